package common;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

import app.cleaner.core.feature.base.model.entity.FileInfo;

/**
 * Lists the installed apps that are not part of the system, each with its package file and label.
 */
public final class AppScanner {

    private AppScanner() {
    }

    public static void scanApps(Application app, List<FileInfo> list, int cleanType, long scanTime) {
        PackageManager pm = app.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            long size = info.sourceDir == null ? 0 : new File(info.sourceDir).length();
            list.add(new FileInfo(info.sourceDir, info.loadLabel(pm).toString(), size, cleanType, scanTime));
        }
    }
}
