/*
 * Keeps only the load timeout from the builder, while the size, preload, sound, button and
 * download setters store nothing.
 */
package com.bytedance.msdk.api.v2.slot;

/** Stand-in for the GroMore (msdk) SDK's splash slot, which is not served: only the load timeout is used. */
public class GMAdSlotSplash {
    public final int timeOut;

    GMAdSlotSplash(int timeOut) {
        this.timeOut = timeOut;
    }

    public static class Builder {
        private int timeOut;

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setSplashPreLoad(boolean preload) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(timeOut);
        }
    }
}
