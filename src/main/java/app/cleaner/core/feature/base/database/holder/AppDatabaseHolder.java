package app.cleaner.core.feature.base.database.holder;

import androidx.room.Room;

import app.cleaner.core.feature.base.database.AppDatabase;
import app.sdk.base.common.lib.util.AppContextHolder;

/**
 * Opens the cleaner's database once, on the app's context. The cleaner reads it on the main thread too
 * (loadCleanFileData, the end of deleteFiles), so main-thread queries are allowed.
 */
public final class AppDatabaseHolder {
    private static volatile AppDatabaseHolder sInstance;
    private final AppDatabase appDatabase;

    private AppDatabaseHolder() {
        appDatabase = Room.databaseBuilder(AppContextHolder.getContext(), AppDatabase.class, AppDatabase.NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static AppDatabaseHolder getInstance() {
        if (sInstance == null) {
            synchronized (AppDatabaseHolder.class) {
                if (sInstance == null) {
                    sInstance = new AppDatabaseHolder();
                }
            }
        }
        return sInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
