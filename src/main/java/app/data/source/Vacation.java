package app.data.source;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One day of the vacation table: a rest day (status 1) or a make-up work day, named on the festival itself.
 */
@Entity(tableName = "vacation")
public class Vacation implements Comparable<Vacation> {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int year;
    public int month;
    public int date;
    public int status;
    public String festivalName;

    @Override
    public int compareTo(Vacation o) {
        return Integer.compare(year * 10000 + month * 100 + date, o.year * 10000 + o.month * 100 + o.date);
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + date + " " + status + " " + festivalName;
    }
}
