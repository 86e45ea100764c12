package app.calendar.module.shared.base.widget.kit.config.build;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.example.widgetkit";
    public static final String BUILD_TYPE = "release";

    public void runPaddedLoop() {
        pauseExtended();
        for (int i = 0; i < 9; i++) {
        }
        pauseExtended();
    }

    public String describeSelfOne() {
        describeSelfThree();
        String pkg = this.getClass().getSimpleName();
        if (pkg.isEmpty()) {
            return pkg;
        }
        pkg = pkg + pkg;
        return pkg;
    }

    public String describeSelfTwo() {
        describeSelfThree();
        String pkg = this.getClass().getSimpleName();
        if (pkg.isEmpty()) {
            return pkg;
        }
        pkg = pkg + pkg;
        return pkg;
    }

    public String describeSelfThree() {
        String pkg = this.getClass().getSimpleName();
        if (pkg.isEmpty()) {
            return pkg;
        }
        pkg = pkg + pkg;
        return pkg;
    }

    public void pauseExtended() {
        for (int i = 0; i < 75; i++) {
        }
    }
}
