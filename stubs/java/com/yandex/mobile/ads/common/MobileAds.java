package com.yandex.mobile.ads.common;

import android.content.Context;

import standin.StandIn;

/** Stand-in for the Yandex Mobile Ads SDK's MobileAds: initialization always completes, later. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        StandIn.later(listener::onInitializationCompleted);
    }
}
