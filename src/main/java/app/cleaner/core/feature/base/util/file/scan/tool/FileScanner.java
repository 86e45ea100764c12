package app.cleaner.core.feature.base.util.file.scan.tool;

import android.os.Environment;
import android.util.SparseArray;

import java.io.File;
import java.util.List;

import app.cleaner.core.feature.base.model.entity.FileInfo;
import app.cleaner.core.feature.base.scanning.file.observer.api.CleanObservers.FileObserver;

/**
 * Walks folders and adds what a clean type finds to a list of FileInfo; each method answers the total size
 * added. The observers handed in are the cleaner's; the scan itself calls none of them.
 */
public final class FileScanner {
    private static final int EMPTY_FOLDER = 21;
    private static final int TEMP_FILE = 22;
    private static final int PACKAGE_FILE = 23;

    private FileScanner() {
    }

    /**
     * App data: the files in the cache folder of every app's folder under Android/data.
     */
    public static long getAppDataFile(List<FileInfo> list, int cleanType, long scanTime, boolean recursive,
                                      SparseArray<List<FileObserver>> observers) {
        File[] apps = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
        long size = 0;
        if (apps != null) {
            for (File app : apps) {
                size += addFiles(new File(app, "cache"), list, cleanType, scanTime, recursive);
            }
        }
        return size;
    }

    /**
     * Every file in the folders root + path of the given paths.
     */
    public static long getFileInfoList(String root, String[] paths, List<FileInfo> list, int cleanType, long scanTime,
                                       boolean recursive, int depth, SparseArray<List<FileObserver>> observers) {
        long size = 0;
        if (paths != null) {
            for (String path : paths) {
                size += addFiles(new File(root + path), list, cleanType, scanTime, recursive);
            }
        }
        return size;
    }

    /**
     * Rubbish under dir, by clean type: empty folders (21), temporary and log files (22), installation
     * packages (23), any other type every file. maxDepth 0 means no limit; depth is the level of dir.
     */
    public static long getRubbishData(File dir, List<FileInfo> list, int cleanType, long scanTime, boolean recursive,
                                      int maxDepth, int depth) {
        File[] children = dir.listFiles();
        if (children == null) {
            return 0;
        }
        if (children.length == 0 && depth > 0 && cleanType == EMPTY_FOLDER) {
            list.add(new FileInfo(dir.getAbsolutePath(), dir.getName(), 0, cleanType, scanTime));
            return 0;
        }
        long size = 0;
        for (File child : children) {
            if (child.isDirectory()) {
                if ((recursive || depth == 0) && (maxDepth == 0 || depth + 1 < maxDepth)) {
                    size += getRubbishData(child, list, cleanType, scanTime, recursive, maxDepth, depth + 1);
                }
            } else if (isRubbish(child.getName().toLowerCase(), cleanType)) {
                list.add(new FileInfo(child.getAbsolutePath(), child.getName(), child.length(), cleanType, scanTime));
                size += child.length();
            }
        }
        return size;
    }

    private static boolean isRubbish(String name, int cleanType) {
        switch (cleanType) {
            case EMPTY_FOLDER:
                return false;
            case TEMP_FILE:
                return name.endsWith(".tmp") || name.endsWith(".temp") || name.endsWith(".log");
            case PACKAGE_FILE:
                return name.endsWith(".apk");
            default:
                return true;
        }
    }

    private static long addFiles(File dir, List<FileInfo> list, int cleanType, long scanTime, boolean recursive) {
        File[] children = dir.listFiles();
        long size = 0;
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    if (recursive) {
                        size += addFiles(child, list, cleanType, scanTime, true);
                    }
                } else {
                    list.add(new FileInfo(child.getAbsolutePath(), child.getName(), child.length(), cleanType, scanTime));
                    size += child.length();
                }
            }
        }
        return size;
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static boolean deleteFile(String path) {
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
