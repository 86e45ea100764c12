package app.cleaner.core.feature.base.constant.type;

/**
 * The clean types the cleaner scans: 2 app data, 3 to 11 the configured junk folders, 13 to 20 the extra
 * folders, 21 empty folders, 22 temporary and log files, 23 installation packages, 24 the junk path list,
 * 25 installed apps.
 */
public interface CleanTypes {
    int[] ALL_TYPE = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25};
}
