package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

/**
 * Stand-in for the Audience Network SDK's AdView: a frame holding a solid Audience Network
 * placeholder; no real network is contacted.
 */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        addView(StandIn.placeholder(context, LoadAdConfig.NETWORK, LoadAdConfig.COLOR, size.heightDp));
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(LoadAdConfig config) {
        LoadAdConfig.load(this, placementId, config);
    }
}
