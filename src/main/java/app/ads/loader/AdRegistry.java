/*
 * Single shared record. register keeps the application, and the two record methods add app names
 * to insertion-ordered collections under the instance lock. A second download of the same app name
 * replaces its file name but keeps its first position. A repeated install is ignored.
 */
package app.ads.loader;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Records the apps that ads downloaded (app name to file) and installed.
 */
public class AdRegistry {
    private static final AdRegistry INSTANCE = new AdRegistry();
    public Application application;
    public final Map<String, String> downloads = new LinkedHashMap<>();
    public final Set<String> installed = new LinkedHashSet<>();

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Application application) {
        this.application = application;
    }

    public synchronized void recordDownloadFinished(String appName, String fileName) {
        downloads.put(appName, fileName);
    }

    public synchronized void recordInstalled(String appName) {
        installed.add(appName);
    }
}
