package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

/** Stand-in for the AppLovin MAX SDK's MaxAdFormat: a fixed height in dp per format. */
public enum MaxAdFormat {
    BANNER(50),
    MREC(250);

    private final int heightDp;

    MaxAdFormat(int heightDp) {
        this.heightDp = heightDp;
    }

    /** The stand-in's size does not depend on the activity, which may be null. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return new AppLovinSdkUtils.Size(heightDp);
    }
}
