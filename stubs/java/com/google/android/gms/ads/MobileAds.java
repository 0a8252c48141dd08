package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import standin.StandIn;

/** Stand-in for the Google Mobile Ads SDK's MobileAds: initialization always succeeds, later. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandIn.later(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
