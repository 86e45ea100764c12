package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import app.ui2.Media;

/** Media showing a GIF file. */
public class GifMedia extends Media {
    public GifMedia(String source) {
        super(source);
    }
}
