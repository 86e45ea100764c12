package com.mobi.sdk.middle.open;

import android.app.Activity;
import android.app.AlertDialog;

import adstub.PlaceholderAd;

/**
 * Stand-in for the mobi ad SDK's entry, which is not served: the exit dialog, showing the placeholder ad with a
 * confirm and a cancel button.
 */
public final class HopeSDKClub {

    private HopeSDKClub() {
    }

    public static final class Dialog {

        private Dialog() {
        }

        public static void preloadDialogAd(Activity activity, String adId) {
        }

        public static void showExitDialog(Activity activity, String adId, HopeSDKClubListener.DialogListener listener) {
            new AlertDialog.Builder(activity)
                    .setView(PlaceholderAd.view(activity))
                    .setPositiveButton(android.R.string.ok, (d, w) -> listener.OooO0O0())
                    .setNegativeButton(android.R.string.cancel, (d, w) -> listener.OooO00o())
                    .show();
        }
    }
}
