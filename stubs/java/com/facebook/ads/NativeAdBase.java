package com.facebook.ads;

/** Stand-in for the Audience Network SDK's NativeAdBase: loads through LoadAdConfig. */
public abstract class NativeAdBase implements Ad {
    private final String placementId;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        LoadAdConfig.load(this, placementId, config);
    }

    /** Stand-in for NativeAdBase.MediaCacheFlag; ignored. */
    public enum MediaCacheFlag {
        ALL
    }
}
