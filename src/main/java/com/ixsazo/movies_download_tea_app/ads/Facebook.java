/*
 * Adapts the Facebook Audience Network SDK to the shared ad interface through a single, lazily
 * created instance. Each show method builds an ad object, using a placement id read from
 * SharedPrefsUtils, loads it and forwards the SDK callbacks to the caller's listener. Banner and
 * rectangle views are added to the layout before loading, while native ads are rendered and added
 * only after they load. Interstitials are shown as soon as they load and are destroyed once
 * dismissed or failed.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.ixsazo.movies_download_tea_app.utils.SharedPrefsUtils;

public class Facebook extends AdsBaseClass {
    /**
     * Holds the one shared instance, which is created on the first getInstance call and reused for
     * every later call.
     */
    private static Facebook instance;

    public static Facebook getInstance() {
        if(instance == null){
            instance = new Facebook();
        }
        return instance;
    }


    @Override
    public void init(Context context) {
        // Initialization runs asynchronously and its listener only logs the SDK's result message,
        // so no show call waits for it to finish.
        AudienceNetworkAds.buildInitSettings(context)
                .withInitListener(initResult -> {
                    String message = initResult.getMessage();
                    Log.d(TAG, "Facebook initialized: "+message);
                }).initialize();
    }


    @Override
    void showBanner(final Context context, LinearLayout linearLayout, final BannerCallback listener) {
        // The view joins the layout at once, before any ad has loaded, so it stays in the layout
        // even when loading fails.
        AdView adView = new AdView(context, SharedPrefsUtils.getFbBanner(context), AdSize.BANNER_HEIGHT_50);
        linearLayout.addView(adView);
        if(listener != null){
            // SDK errors reach the listener as onLoadFail, wrapped in an Error that carries the
            // SDK message; impressions are ignored.
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    listener.onLoadFail(new Error(adError.getErrorMessage()));
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    listener.onLoad();
                }
                @Override
                public void onAdClicked(Ad ad) {
                    listener.onClick();
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            adView.loadAd(adView.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build());
        }else {
            // Without a listener the ad still loads, but no callbacks are wired.
            adView.loadAd();
        }
    }

    @Override
    void showNative(Context context, LinearLayout linearLayout, final BannerCallback listener) {
        // The placement id is read from SharedPrefsUtils twice, once for the ad and once for the
        // log line.
        NativeAd nativeAd = new NativeAd(context, SharedPrefsUtils.getFbNative(context));
        Log.d(TAG, "showFbNative: "+SharedPrefsUtils.getFbNative(context));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if(listener != null)
                    listener.onLoadFail(new Error(adError.getErrorMessage()));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if(listener != null)
                    listener.onLoad();
                // Rendering uses the SDK's default template and happens only after a successful
                // load. The view fills the layout's width and gets a fixed height of 800, which
                // LayoutParams treats as raw pixels.
                View adView = NativeAdView.render(context, nativeAd);
                linearLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));

            }

            @Override
            public void onAdClicked(Ad ad) {
                if(listener != null)
                    listener.onClick();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        // MediaCacheFlag.ALL asks the SDK to pre-cache all of the ad's media.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build());
    }

    @Override
    void showRectangle(Context context, LinearLayout linearLayout, final BannerCallback listener) {
        // This follows the same flow as showBanner, but with the 250-dp rectangle size and the
        // rectangle placement id.
        AdView adView = new AdView(context, SharedPrefsUtils.getFbRectangleBanner(context), AdSize.RECTANGLE_HEIGHT_250);
        linearLayout.addView(adView);

        if(listener != null){
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    listener.onLoadFail(new Error(adError.getErrorMessage()));
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    listener.onLoad();

                }
                @Override
                public void onAdClicked(Ad ad) {
                    listener.onClick();
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            adView.loadAd(adView.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build());
        }else {
            adView.loadAd();
        }

    }

    /**
     * The listener must be non-null, because every forwarded callback calls it without a check.
     * The ad is shown from onAdLoaded, before the listener's onLoad is sent. After dismissal or an
     * error it is destroyed, so each call works with its own fresh InterstitialAd.
     */
    @Override
    void showInterstitial(Context context, MyInterstitialListener listener) {
            InterstitialAd interstitialAd = new InterstitialAd(context, SharedPrefsUtils.getFbInterstitial(context));

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                listener.onClose();
                interstitialAd.destroy();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    listener.onError(new Exception(adError.getErrorMessage()));
                    interstitialAd.destroy();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                    listener.onLoad();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };


        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build());
        }
}
