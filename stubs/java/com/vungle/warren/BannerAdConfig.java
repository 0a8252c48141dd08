package com.vungle.warren;

/** Stand-in for the Vungle SDK's BannerAdConfig: adds the banner size. */
public class BannerAdConfig extends AdConfig {
    AdSize adSize = AdSize.BANNER;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }
}
