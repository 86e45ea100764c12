package apa.sdk.core.network.http.client;

import android.content.Intent;

/**
 * The system broadcasts the app listens to.
 */
public final class SystemActions {
    public static final String SCREEN_OFF = Intent.ACTION_SCREEN_OFF;
    public static final String USER_PRESENT = Intent.ACTION_USER_PRESENT;

    private SystemActions() {
    }
}
