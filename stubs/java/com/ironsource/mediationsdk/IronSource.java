package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import standin.StandIn;

/**
 * Stand-in for the ironSource SDK's IronSource: loads answer later and fail only while no app key
 * was given to init; showInterstitial reports opened, show succeeded, then closed, as if closed at
 * once. No network is contacted.
 */
public class IronSource {
    static final String NETWORK = "ironSource";

    private static String appKey;
    private static InterstitialListener interstitialListener;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, InitializationListener listener) {
        IronSource.appKey = appKey;
        StandIn.later(listener::onInitializationComplete);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        StandIn.later(() -> {
            BannerListener listener = banner.getBannerListener();
            if (listener == null) {
                return;
            }
            IronSourceError error = loadError();
            if (error != null) {
                listener.onBannerAdLoadFailed(error);
            } else {
                listener.onBannerAdLoaded();
            }
        });
    }

    /** The listener is global; each call replaces the previous one. */
    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        // The listener is read when the answer runs; the app sets it after loadInterstitial.
        StandIn.later(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            IronSourceError error = loadError();
            if (error != null) {
                listener.onInterstitialAdLoadFailed(error);
            } else {
                listener.onInterstitialAdReady();
            }
        });
    }

    public static void showInterstitial() {
        StandIn.later(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                listener.onInterstitialAdClosed();
            }
        });
    }

    /** The error a load gets while no app key was given to init, or null. */
    private static IronSourceError loadError() {
        String message = StandIn.emptyIdError(NETWORK, "app key", appKey);
        return message == null ? null : new IronSourceError(message);
    }
}
