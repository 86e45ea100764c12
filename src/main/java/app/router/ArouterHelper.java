package app.router;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;

/**
 * The app's page router. None of the routed pages is in the project, so every path is logged and nothing else
 * happens.
 */
public class ArouterHelper {
    private static final String TAG = "ArouterHelper";

    protected ArouterHelper(Context context) {
    }

    public static ArouterHelper with(Context context) {
        return new ArouterHelper(context);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public static class Postcard {
        private final String path;

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withBundle(String key, Bundle value) {
            return this;
        }

        public Postcard withInt(String key, int value) {
            return this;
        }

        public Postcard withParcelable(String key, Parcelable value) {
            return this;
        }

        public Postcard withSerializable(String key, Serializable value) {
            return this;
        }

        /** Skips the interceptors; the router has none. */
        public Postcard greenChannel() {
            return this;
        }

        public void navigation() {
            Log.w(TAG, "no page for " + path);
        }
    }
}
