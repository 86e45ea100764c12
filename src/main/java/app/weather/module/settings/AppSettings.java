package app.weather.module.settings;

import apa.jhihrphapa.fqc.lchgsifn.fij.ivkeip.PrefStore;

/** The user's settings. */
public final class AppSettings {
    private static final String KEY_LINKAGE = "linkage_enabled";

    private AppSettings() {
    }

    /** Whether the weather pages scroll on into the feed below them (on unless turned off). */
    public static boolean isLinkageEnabled() {
        return Boolean.parseBoolean(PrefStore.getString(KEY_LINKAGE, "true"));
    }
}
