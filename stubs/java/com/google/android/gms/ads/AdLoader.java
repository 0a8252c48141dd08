package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import standin.StandIn;

/**
 * Stand-in for the Google Mobile Ads SDK's AdLoader: loadAd answers later on the main looper with
 * a made-up native ad (then onAdLoaded), or a failure for an empty ad unit id.
 */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        String error = StandIn.emptyIdError(AdView.NETWORK, "ad unit id", adUnitId);
        StandIn.later(() -> {
            if (error == null && nativeListener != null) {
                nativeListener.onNativeAdLoaded(new NativeAd("AdMob native ad",
                        "Stand-in native ad for ad unit " + adUnitId, "Install"));
            }
            AdListener.answer(adListener, error);
        });
    }

    /** Stand-in for AdLoader.Builder. */
    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
