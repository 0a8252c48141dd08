package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.StandIn;

/** Stand-in for the Audience Network SDK's NativeAdView: renders a solid placeholder. */
public final class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd) {
        return StandIn.placeholder(context, LoadAdConfig.NETWORK, LoadAdConfig.COLOR, 250);
    }
}
