package app.sdk.core.module.base.util.reflect.classes.loader;

/**
 * Looks a class up by name.
 */
public final class ClassChecker {

    private ClassChecker() {
    }

    public static Class loadClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
