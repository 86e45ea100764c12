package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import app.ui2.Media;

/** Media showing an image file. */
public class ImageMedia extends Media {
    public ImageMedia(String source) {
        super(source);
    }
}
