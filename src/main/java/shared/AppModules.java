/*
 * A static registry of modules, each exposing a BackgroundWorker.
 */
package shared;

import java.util.ArrayList;
import java.util.List;

import apa.jhihrphapa.fqc.zzzf.BackgroundWorker;

/**
 * The app's registered modules.
 */
public final class AppModules {
    private static final List<Module> MODULES = new ArrayList<>();

    private AppModules() {
    }

    public interface Module {
        BackgroundWorker getWorker();
    }

    public static void register(Module module) {
        // Uses equals to skip duplicates and keeps the order of registration.
        if (!MODULES.contains(module)) {
            MODULES.add(module);
        }
    }

    public static List<Module> getModules() {
        // Returns the registry's own list, so a change made by a caller changes the registry.
        return MODULES;
    }
}
