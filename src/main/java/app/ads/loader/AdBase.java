/*
 * Groups four sets of integer ad codes (format, placement state, open/close state and
 * start/stop/pause/resume action), each in a small nested class that wraps one int with a
 * constructor and a getter. Each nested class declares its own source-only Source marker and puts
 * it on its field, constructor parameter and getter. The tag methods return the runtime class's
 * simple name written twice, and the spin methods run empty counting loops.
 */
package app.ads.loader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AdBase {
    public String getTagA() {
        // The result of getTagB is dropped, and the same string is computed again below, so
        // getTagA and getTagB return equal values.
        getTagB();
        String adfinished = this.getClass().getSimpleName();
        // Doubles the runtime class's simple name, so AdBase itself gives AdBaseAdBase and a
        // subclass gets its own name doubled. An anonymous subclass has an empty simple name, so
        // the empty string comes back unchanged.
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public String getTagB() {
        String adfinished = this.getClass().getSimpleName();
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public String getTagC() {
        getTagA();
        String adfinished = this.getClass().getSimpleName();
        String version = adfinished.isEmpty() ? adfinished : adfinished + adfinished;
        return version;
    }

    public static class AdFormat {

        @Source
        public final int v;

        /**
         * SOURCE retention means the compiler drops this marker, so it has no effect at run time
         * and the field still accepts any int.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Source {
        }

        public AdFormat(@Source int value) {
            this.v = value;
        }

        public static final int NONE = 0;
        public static final int BANNER = 1;
        public static final int SPLASH = 2;
        public static final int INTERSTITIAL = 3;
        public static final int NATIVE = 4;
        public static final int REWARD = 5;
        /**
         * LAST is 7 and DRAW is 6, so the declaration order does not follow the numeric order.
         */
        public static final int LAST = 7;
        public static final int DRAW = 6;
        public static final int ERROR = 8;
        @Source
        public int getValue() {
            return v;
        }
    }
    public static class AdPlacement {

        @Source
        public final int v;

        @Retention(RetentionPolicy.SOURCE)
        public @interface Source {
        }

        public AdPlacement(@Source int value) {
            this.v = value;
        }

        // 闲置的状态
        public static final int IDLE = 0;

        // 正在加载的状态
        public static final int LOADING = 1;

        // 加载完成的状态，可投放的状态
        public static final int READY = 2;

        public static final int SHOWING = 3;

        // 加载失败的状态
        public static final int FAILED = 4;

        public static final int CLOSED = 5;

        @Source
        public int getValue() {
            return v;
        }
    }

    public static class AdState {
        @Source
        public final int v;

        @Retention(RetentionPolicy.SOURCE)
        public @interface Source {
        }

        public AdState(@Source int value) {
            this.v = value;
        }

        public static final int OPEN = 0;
        public static final int CLOSE = 1;

        @Source
        public int getValue() {
            return v;
        }
    }

    public static class AdAction {

        @Source
        public final int v;

        @Retention(RetentionPolicy.SOURCE)
        public @interface Source {
        }

        public AdAction(@Source int value) {
            this.v = value;
        }

        public static final int START = 0;
        public static final int STOP = 1;
        public static final int PAUSE = 2;
        public static final int RESUME = 3;

        @Source
        public int getValue() {
            return v;
        }
    }
    public void spinA() {
        // The loop body is empty and no state changes, so spinA only runs 51 iterations.
        int finish = 51;
        for (int adfinished = 0; adfinished < finish; adfinished++) {
        }
    }
    public void spinB() {
        int finish = 30;
        for (int adfinished = 0; adfinished < finish; adfinished++) {
        }
    }
}
