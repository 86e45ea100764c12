/*
 * Reads the active network from the system connectivity service; isConnected needs a network that
 * is present and connected, and describe returns its text.
 */
package app.ui2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.sdk.base.common.lib.util.AppContextHolder;

public final class NetworkState {
    private NetworkState() {
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, which isConnected reads as not connected and describe
        // prints as null.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static String describe() {
        return String.valueOf(activeNetwork());
    }
}
