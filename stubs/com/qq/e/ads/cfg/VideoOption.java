/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No ad is ever served: ad objects stay empty (not valid, no
 * price), and loads answer through the listeners' own failure callbacks.
 */
package com.qq.e.ads.cfg;

/**
 * Video playing options of an ad; built with Builder.
 */
public class VideoOption {
    private final boolean autoPlayMuted;
    private final boolean detailPageMuted;

    private VideoOption(Builder builder) {
        this.autoPlayMuted = builder.autoPlayMuted;
        this.detailPageMuted = builder.detailPageMuted;
    }

    public static final class Builder {
        private boolean autoPlayMuted = true;
        private boolean detailPageMuted;

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
