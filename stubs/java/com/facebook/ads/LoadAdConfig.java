package com.facebook.ads;

import standin.StandIn;

/**
 * Stand-in for the Audience Network SDK's load config, shared by AdView, InterstitialAd and
 * NativeAd: holds the listener and answers the load later on the main looper.
 */
public class LoadAdConfig {
    static final String NETWORK = "Audience Network";
    static final int COLOR = 0xFF3B5998;

    final AdListener listener;

    private LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    /** Reports onAdLoaded, or onError for an empty placement id, to config's listener if any. */
    static void load(Ad ad, String placementId, LoadAdConfig config) {
        String error = StandIn.emptyIdError(NETWORK, "placement id", placementId);
        AdListener listener = config == null ? null : config.listener;
        if (listener == null) {
            return;
        }
        StandIn.later(() -> {
            if (error != null) {
                listener.onError(ad, new AdError(error));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    /** Stand-in for the load config builder every ad's buildLoadAdConfig returns. */
    public static class Builder {
        private AdListener listener;

        Builder() {
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
