/*
 * Pairs an int resource id with a precipitation flag. Both are set only in the constructor and
 * read through the two getters. The name methods all return the simple class name written twice,
 * and reach nameTwo through chains such as nameThree to nameFive to nameTwo whose results are
 * ignored.
 */
package app.weather.core.ui.forecast.daily.view;

public class Skycon {

    /**
     * Stored as given. Nothing here checks that it refers to an existing resource.
     */
    private int resId;

    private boolean precipitation;

    public Skycon(int resId, boolean precipitation) {
        this.resId = resId;
        this.precipitation = precipitation;
    }

    public int getResId() {
        return resId;
    }

    public boolean isPrecipitation() {
        return precipitation;
    }

    public void pulseA() {
        for (int i = 0; i < 15; i++) {}
    }

    public void pulseB() {
        for (int i = 0; i < 88; i++) {}
    }

    /**
     * Returns "SkyconSkycon" for this class. A subclass gets its own simple name doubled, and an
     * empty name is returned unchanged.
     */
    public String nameFive() {
        nameTwo();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String nameOne() {
        nameTwo();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String nameTwo() {
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String nameThree() {
        nameFive();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }

    public String nameFour() {
        nameFive();
        String a = getClass().getSimpleName();
        if (a.isEmpty()) {
            return a;
        }
        return a + a;
    }
}
