package common;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * The junk path list of type 24: a name and a path below the storage root (starting with a separator).
 */
public final class JunkPathConfig {
    public static final List<Pair<String, String>> PATHS = Arrays.asList(
            new Pair<>("backup cache", "/backup/.cache"),
            new Pair<>("splash cache", "/.splash"),
            new Pair<>("ad cache", "/.adcache"));

    private JunkPathConfig() {
    }
}
