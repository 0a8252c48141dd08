package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

import standin.StandIn;

/**
 * Stand-in for the Yandex Mobile Ads SDK's InterstitialAd: nothing is drawn; loadAd answers later
 * on the main looper and show reports shown, then dismissed, later, as if closed at once.
 */
public class InterstitialAd {
    private String adUnitId;
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        String error = StandIn.emptyIdError("Yandex", "ad unit id", adUnitId);
        StandIn.later(() -> {
            InterstitialAdEventListener current = listener;
            if (current == null) {
                return;
            }
            if (error != null) {
                current.onAdFailedToLoad(new AdRequestError(error));
            } else {
                current.onAdLoaded();
            }
        });
    }

    public void show() {
        // Unlike the real SDK's full-screen ad, nothing appears and dismissal follows at once.
        StandIn.later(() -> {
            InterstitialAdEventListener current = listener;
            if (current != null) {
                current.onAdShown();
                current.onAdDismissed();
            }
        });
    }
}
