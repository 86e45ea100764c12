package app.sdk.base.common.lib.data;

/**
 * The user's answer to the privacy agreement; null until the user has answered.
 */
public final class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();
    private Boolean agreementState;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public Boolean getAgreementState() {
        return agreementState;
    }
}
