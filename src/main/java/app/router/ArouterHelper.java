package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's page router: a path opens the activity registered for it with the extras given; a path with no page
 * is logged and nothing else happens.
 */
public class ArouterHelper {
    private static final String TAG = "ArouterHelper";
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();
    private final Context context;

    protected ArouterHelper(Context context) {
        this.context = context;
    }

    public static void register(String path, Class<? extends Activity> page) {
        ROUTES.put(path, page);
    }

    public static ArouterHelper with(Context context) {
        return new ArouterHelper(context);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withBundle(String key, Bundle value) {
            extras.putBundle(key, value);
            return this;
        }

        public Postcard withInt(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public Postcard withParcelable(String key, Parcelable value) {
            extras.putParcelable(key, value);
            return this;
        }

        public Postcard withSerializable(String key, Serializable value) {
            extras.putSerializable(key, value);
            return this;
        }

        /** Skips the interceptors; the router has none. */
        public Postcard greenChannel() {
            return this;
        }

        public void navigation() {
            Class<? extends Activity> page = ROUTES.get(path);
            if (page == null) {
                Log.w(TAG, "no page for " + path);
                return;
            }
            Intent intent = new Intent(context, page).putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
