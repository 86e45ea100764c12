package app.device.ids;

import android.provider.Settings;

import app.sdk.base.common.lib.util.AppContextHolder;

/**
 * The device's id (Android id) sent with the app's requests; "" when there is none.
 */
public final class CommonIds {

    private CommonIds() {
    }

    public static String getIds() {
        String id = Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
