/*
 * Hands out a Room database built on first use and tied to the current application context, a
 * shared single-thread executor for network work, and thin helpers for holiday requests and
 * vacation rows. The database is rebuilt whenever AppContextHolder returns a different context.
 * The vacation helpers run their DAO calls on the calling thread.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

import android.content.Context;

import androidx.room.Room;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.calendar.module.shared.base.network.api.response.holiday.HolidayResponse;
import app.data.source.AppCommDB;
import app.data.source.Vacation;
import app.network.holiday.HolidayRequestManager;
import app.sdk.base.common.lib.util.AppContextHolder;
import app.ui2.HolidayCallback;

/**
 * The app's common database (made on first use), its executors and the holiday request.
 */
public final class AppDatabaseProvider {
    private static volatile AppCommDB appCommDB;
    private static Context dbContext;
    private static final AppExecutors EXECUTORS = new AppExecutors();

    private AppDatabaseProvider() {
    }

    public static class AppExecutors {
        private final Executor networkIO = Executors.newSingleThreadExecutor();

        public Executor networkIO() {
            return networkIO;
        }
    }

    public static AppCommDB getAppCommDB() {
        // The whole check runs under the class lock, so concurrent first calls build one database,
        // not two.
        synchronized (AppDatabaseProvider.class) {
            // One database per application context.
            if (appCommDB == null || dbContext != AppContextHolder.getContext()) {
                // The old instance is closed before it is replaced, so only one stays open at a
                // time.
                if (appCommDB != null) {
                    appCommDB.close();
                }
                dbContext = AppContextHolder.getContext();
                appCommDB = Room.databaseBuilder(dbContext, AppCommDB.class, "app_comm.db").build();
            }
            return appCommDB;
        }
    }

    public static AppExecutors getAppExecutors() {
        return EXECUTORS;
    }

    /**
     * Delegates to the HolidayRequestManager singleton, asking it to parse the answer as a
     * HolidayResponse for the callback.
     */
    public static void requestHoliday(Context context, String type, String since, HolidayCallback<HolidayResponse> callback) {
        HolidayRequestManager.getInstance().request(type, since, HolidayResponse.class, callback);
    }

    public static void deleteAllVacations() {
        getAppCommDB().vacationsDao().deleteAll();
    }

    public static void addVacations(List<Vacation> vacations) {
        getAppCommDB().vacationsDao().insertAll(vacations);
    }
}
