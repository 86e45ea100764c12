/*
 * Reads, bulk-inserts and clears vacation rows; VacationDao_Impl runs the SQL.
 */
package app.data.source;

import java.util.List;

/**
 * The vacation table.
 */
public interface VacationDao {
    List<Vacation> fetchAll();

    void insertAll(List<Vacation> vacations);

    void deleteAll();
}
