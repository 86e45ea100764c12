package com.qq.e.ads.nativ;

/** Stand-in for the Tencent GDT SDK's ad size, which is not served. */
public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
