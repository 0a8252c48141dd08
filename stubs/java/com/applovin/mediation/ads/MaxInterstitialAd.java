package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

import standin.StandIn;

/**
 * Stand-in for the AppLovin MAX SDK's MaxInterstitialAd: loadAd answers later (failing only for an
 * empty ad unit id); showAd reports displayed then hidden, as if closed at once. No network is
 * contacted.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The listener field is read when the answer runs; the app sets it after loadAd.
        StandIn.later(() -> MaxAdView.answerLoad(adUnitId, listener));
    }

    public void showAd() {
        StandIn.later(() -> {
            if (listener != null) {
                MaxAd ad = new MaxAd(adUnitId);
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
