package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import app.ui2.Media;

/** Media showing a file at a path. */
public class PathMedia extends Media {
    public PathMedia(String source) {
        super(source);
    }
}
