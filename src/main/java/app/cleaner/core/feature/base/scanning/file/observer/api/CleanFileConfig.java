/*
 * Fills a map from clean type to the junk folders scanned for it, once, when the class loads.
 */
package app.cleaner.core.feature.base.scanning.file.observer.api;

import android.util.SparseArray;

/**
 * The junk folders of types 3 to 11, relative to the storage root.
 */
public final class CleanFileConfig {
    /**
     * Keyed by clean type, and each value holds one or more paths that start with a slash so they
     * join onto a root; types 6 and 7 have two each, so a root yields both root plus "/tmp" and
     * root plus "/temp" for type 6.
     */
    public static final SparseArray<String[]> CLEAN_FILE_LIST = new SparseArray<>();

    static {
        CLEAN_FILE_LIST.put(3, new String[]{"/DCIM/.thumbnails"});
        CLEAN_FILE_LIST.put(4, new String[]{"/Pictures/.thumbnails"});
        CLEAN_FILE_LIST.put(5, new String[]{"/.cache"});
        CLEAN_FILE_LIST.put(6, new String[]{"/tmp", "/temp"});
        CLEAN_FILE_LIST.put(7, new String[]{"/log", "/logs"});
        CLEAN_FILE_LIST.put(8, new String[]{"/LOST.DIR"});
        CLEAN_FILE_LIST.put(9, new String[]{"/Download/.temp"});
        CLEAN_FILE_LIST.put(10, new String[]{"/Android/media/.cache"});
        CLEAN_FILE_LIST.put(11, new String[]{"/crash"});
    }

    private CleanFileConfig() {
    }
}
