/*
 * Carries a year, month and day across a Parcel. writeToParcel() writes them in that order.
 * createFromParcel() reads them back in the same order, because Java evaluates the constructor
 * arguments left to right. The values are not range-checked.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A day chosen on the calendar, handed to the good-day pages.
 */
public class GoodDayDate implements Parcelable {
    public final int year;
    public final int month;
    public final int day;

    public GoodDayDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    public static final Creator<GoodDayDate> CREATOR = new Creator<GoodDayDate>() {
        @Override
        public GoodDayDate createFromParcel(Parcel in) {
            // Changing the write order above without this read order would swap the fields.
            return new GoodDayDate(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public GoodDayDate[] newArray(int size) {
            return new GoodDayDate[size];
        }
    };
}
