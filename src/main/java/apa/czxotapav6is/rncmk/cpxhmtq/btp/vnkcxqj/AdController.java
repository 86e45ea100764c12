package apa.czxotapav6is.rncmk.cpxhmtq.btp.vnkcxqj;

/**
 * The listeners of the ad placements.
 */
public class AdController {

    /** A native ad placement: told when the user closes the ad. */
    public interface NativeAdListener {
        void onClosed();
    }
}
