package shared;

import apa.jhihrphapa.fqc.zzzf.BackgroundWorker;

/**
 * The module every start registers; it brings no background work.
 */
public final class DefaultModule implements AppModules.Module {
    public static final Companion Companion = new Companion();
    private static final DefaultModule INSTANCE = new DefaultModule();

    public static final class Companion {
        public DefaultModule create() {
            return INSTANCE;
        }
    }

    @Override
    public BackgroundWorker getWorker() {
        return null;
    }
}
