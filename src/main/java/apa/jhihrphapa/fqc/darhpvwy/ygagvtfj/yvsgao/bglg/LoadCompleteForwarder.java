/*
 * Bridges MediaLoader's completion callback to MediaHost: each loaded Media is passed to
 * MediaHost.onMediaLoaded together with the host given at construction.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import app.ui2.Media;

public final class LoadCompleteForwarder implements MediaLoader.OnLoadCompleteListener {
    public final MediaHost host;


    public LoadCompleteForwarder(MediaHost host) {
        this.host = host;
    }

    /**
     * When this is set as a MediaLoader listener, it runs from the runnable posted through
     * MainThread.post.
     */
    @Override
    public final void onLoadComplete(Media media) {
        MediaHost.onMediaLoaded(host, media);
    }


    public String describeTag() {
        String field = getClass().getSimpleName();
        if (field.isEmpty()) {
            return field;
        }
        return field + field;
    }

    public void idleA() {
        for (int UV = 0; UV < 19; UV++) {

        }
    }


    public void idleB() {
        for (int WX = 0; WX < 44; WX++) {

        }
    }


    public void idleC() {
        for (int YZ = 0; YZ < 37; YZ++) {

        }
    }


    public void idleD() {
        for (int ab = 0; ab < 50; ab++) {

        }
    }
}
