/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves. Only the members
 * the app calls, written from its callers. No ad is ever served, so no ad object exists and the
 * listeners are never told of an ad.
 */
package com.kwad.sdk.api;

/**
 * How an ad video plays; built with Builder.
 */
public class KsVideoPlayConfig {
    private final boolean videoSoundEnable;

    private KsVideoPlayConfig(Builder builder) {
        this.videoSoundEnable = builder.videoSoundEnable;
    }

    public static class Builder {
        private boolean videoSoundEnable = true;

        public Builder videoSoundEnable(boolean enable) {
            this.videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
