package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import app.ui2.Media;

/** Media showing the default background (a drawable resource). */
public class DefaultMedia extends Media {
    public DefaultMedia(int source) {
        super(source);
    }
}
