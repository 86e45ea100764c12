package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import android.text.TextUtils;

/**
 * What background media to load: the resource type and hash, and the default to show without it.
 */
public class MediaParams {
    private final int type;
    private final String hash;
    private final int defaultSource;

    public MediaParams(int type, String hash, int defaultSource) {
        this.type = type;
        this.hash = hash;
        this.defaultSource = defaultSource;
    }

    public int getType() {
        return type;
    }

    public String getHash() {
        return hash;
    }

    public int getDefaultSource() {
        return defaultSource;
    }

    public boolean isSameAs(MediaParams other) {
        return other != null && type == other.type && defaultSource == other.defaultSource && TextUtils.equals(hash, other.hash);
    }
}
