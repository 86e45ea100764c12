/*
 * Runs the vacation table's SQL on the RoomDatabase it is given: fetchAll reads every row sorted
 * by date into new Vacation objects, insertAll adds a list in one transaction and writes the
 * generated ids back, and deleteAll removes all rows. Each method first asserts it is not inside a
 * suspending transaction.
 */
package app.data.source;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The vacation table's SQL, as Room generates it.
 */
public final class VacationDao_Impl implements VacationDao {
    private final RoomDatabase __db;

    public VacationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<Vacation> fetchAll() {
        __db.assertNotSuspendingTransaction();
        List<Vacation> list = new ArrayList<>();
        // The query sorts by year, month and date, the same order Vacation.compareTo gives, so no
        // sorting is needed in Java.
        try (Cursor cursor = __db.query("SELECT * FROM vacation ORDER BY year, month, date", null)) {
            while (cursor.moveToNext()) {
                Vacation vacation = new Vacation();
                vacation.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                vacation.year = cursor.getInt(cursor.getColumnIndexOrThrow("year"));
                vacation.month = cursor.getInt(cursor.getColumnIndexOrThrow("month"));
                vacation.date = cursor.getInt(cursor.getColumnIndexOrThrow("date"));
                vacation.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                vacation.festivalName = cursor.getString(cursor.getColumnIndexOrThrow("festivalName"));
                list.add(vacation);
            }
        }
        return list;
    }

    @Override
    public void insertAll(List<Vacation> vacations) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            SupportSQLiteStatement stmt = __db.compileStatement(
                    "INSERT INTO vacation (year, month, date, status, festivalName) VALUES (?, ?, ?, ?, ?)");
            for (Vacation vacation : vacations) {
                stmt.bindLong(1, vacation.year);
                stmt.bindLong(2, vacation.month);
                stmt.bindLong(3, vacation.date);
                stmt.bindLong(4, vacation.status);
                if (vacation.festivalName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, vacation.festivalName);
                }
                // Writes the new row id back into the caller's object, so callers see each row's
                // id after the call.
                vacation.id = stmt.executeInsert();
            }
            __db.setTransactionSuccessful();
        } finally {
            // If any insert throws, the transaction ends without setTransactionSuccessful, so none
            // of the list's rows are kept.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        __db.compileStatement("DELETE FROM vacation").executeUpdateDelete();
    }
}
