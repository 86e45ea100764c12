/*
 * Returns the first non-null background worker found by walking AppModules.getModules() in order,
 * or null when no module supplies one; the single instance is reached through
 * Companion.getInstance().
 */
package app.client.core.module;

import apa.jhihrphapa.fqc.zzzf.BackgroundWorker;
import shared.AppModules;

/**
 * Finds the background worker among the registered modules.
 */
public final class ModuleRegistry {
    public static final Companion Companion = new Companion();
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    public static final class Companion {
        public ModuleRegistry getInstance() {
            return INSTANCE;
        }
    }

    public BackgroundWorker getWorker() {
        for (AppModules.Module module : AppModules.getModules()) {
            BackgroundWorker worker = module.getWorker();
            if (worker != null) {
                return worker;
            }
        }
        return null;
    }
}
