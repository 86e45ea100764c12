package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import app.ui2.Media;

/**
 * Shows the media a MediaLoader loads for it (through a LoadCompleteForwarder).
 */
public interface MediaHost {
    void onMediaLoaded(Media media);

    static void onMediaLoaded(MediaHost host, Media media) {
        host.onMediaLoaded(media);
    }
}
