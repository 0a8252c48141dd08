package com.facebook.ads;

import android.content.Context;

import standin.StandIn;

/**
 * Stand-in for the Audience Network SDK's InterstitialAd: nothing is drawn; show reports
 * displayed, then dismissed, later on the main looper, as if the person closed it at once.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private AdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config == null ? null : config.listener;
        LoadAdConfig.load(this, placementId, config);
    }

    public void show() {
        StandIn.later(() -> {
            if (listener instanceof InterstitialAdListener) {
                ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
                ((InterstitialAdListener) listener).onInterstitialDismissed(this);
            }
        });
    }

    /** Drops the listener; the ad reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
