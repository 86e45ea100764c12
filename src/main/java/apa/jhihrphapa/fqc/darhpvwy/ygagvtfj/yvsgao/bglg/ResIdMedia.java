package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import app.ui2.Media;

/** Media showing a drawable resource. */
public class ResIdMedia extends Media {
    public ResIdMedia(int source) {
        super(source);
    }
}
