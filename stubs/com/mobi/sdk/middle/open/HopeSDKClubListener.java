package com.mobi.sdk.middle.open;

/** Stand-in for the mobi ad SDK's listener types (shrunk member names kept), which are not served. */
public final class HopeSDKClubListener {

    private HopeSDKClubListener() {
    }

    /** Exit dialog listener: OooO0O0 is the confirm (exit) button, OooO00o the cancel button. */
    public interface DialogListener {
        void OooO0O0();

        void OooO00o();
    }
}
