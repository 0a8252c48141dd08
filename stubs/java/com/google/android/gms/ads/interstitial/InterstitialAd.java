package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.StandIn;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: nothing is drawn; show reports shown,
 * then dismissed, later on the main looper, as if the person closed it at once.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        String error = StandIn.emptyIdError("AdMob", "ad unit id", adUnitId);
        StandIn.later(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(new LoadAdError(error));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        StandIn.later(() -> {
            FullScreenContentCallback current = callback;
            if (current != null) {
                current.onAdShowedFullScreenContent();
                current.onAdDismissedFullScreenContent();
            }
        });
    }
}
