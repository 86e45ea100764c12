/*
 * Fills a map from clean type to the folders scanned for it, once, when the class loads.
 */
package app.cleaner.core.feature.base.config.extra;

import android.util.SparseArray;

/**
 * The extra junk folders of types 13 to 20, relative to the storage root.
 */
public final class ExtraCleanFileConfig {
    /**
     * Keyed by clean type, and each value holds one path that starts with a slash so it joins onto
     * a root; for example, a root plus "/Music/.cache" for type 14.
     */
    public static final SparseArray<String[]> CLEAN_FILE_LIST = new SparseArray<>();

    static {
        CLEAN_FILE_LIST.put(13, new String[]{"/Download/.cache"});
        CLEAN_FILE_LIST.put(14, new String[]{"/Music/.cache"});
        CLEAN_FILE_LIST.put(15, new String[]{"/Movies/.cache"});
        CLEAN_FILE_LIST.put(16, new String[]{"/Pictures/.cache"});
        CLEAN_FILE_LIST.put(17, new String[]{"/Documents/.cache"});
        CLEAN_FILE_LIST.put(18, new String[]{"/DCIM/.cache"});
        CLEAN_FILE_LIST.put(19, new String[]{"/Podcasts/.cache"});
        CLEAN_FILE_LIST.put(20, new String[]{"/Ringtones/.cache"});
    }

    private ExtraCleanFileConfig() {
    }
}
