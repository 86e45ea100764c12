package app.cleaner.core.feature.base.util.file.scan.tool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pool on which the cleaner calls its observers.
 */
public final class ThreadPoolProvider {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private ThreadPoolProvider() {
    }

    public static ExecutorService getThreadPool() {
        return POOL;
    }
}
