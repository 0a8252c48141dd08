package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxAd: names the ad unit that answered. */
public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
