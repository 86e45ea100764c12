package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import app.ui2.Media;

/** Media showing a video file. */
public class VideoMedia extends Media {
    public VideoMedia(String source) {
        super(source);
    }
}
