/*
 * Wires the Yandex Mobile Ads SDK into the app's ad abstraction. A single instance, created on
 * first request, initializes the SDK and then either places banner views into a caller's
 * LinearLayout or loads a full-screen interstitial and shows it at once. Ad unit ids are read from
 * SharedPrefsUtils on every call, so newly stored ids apply to the next ad without rebuilding this
 * object. SDK events are forwarded to the caller's callback, and events the app ignores are left
 * as empty overrides.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.ixsazo.movies_download_tea_app.utils.SharedPrefsUtils;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public class Yandex extends AdsBaseClass {

    final private static String TAG = "ADS";
    private static Yandex instance;

    /**
     * Returns the same object on every call after the first, so all callers share one adapter.
     */
    public static Yandex getInstance() {
        if (instance == null) {
            instance = new Yandex();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // Initialization finishes asynchronously, and its completion callback only logs, so
        // callers get no readiness signal.
        MobileAds.initialize(context, () -> Log.d(TAG, "Yandex initialized."));
    }

    @Override
    void showBanner(final Context context, LinearLayout adContainer, final BannerCallback listener) {
        BannerAdView adView = new BannerAdView(context);

        // The id is looked up per call, so a stored id that changes between calls takes effect on
        // the next banner.
        String yandexBanner = SharedPrefsUtils.getYandexBanner(context);
        Log.d(TAG, "Yandex Native id: " + yandexBanner);
        adView.setAdUnitId(yandexBanner);
        adView.setAdSize(AdSize.BANNER_320x50);
        // Each call adds a fresh view without clearing the container, so calling twice on one
        // container leaves two banners in it.
        adContainer.addView(adView);

        adView.loadAd(new AdRequest.Builder().build());

        // With a null listener the banner still loads and displays; only the callbacks are
        // skipped.
        if (listener != null) {
            adView.setBannerAdEventListener(new BannerAdEventListener() {
                @Override
                public void onAdLoaded() {
                    listener.onLoad();
                }

                @Override
                public void onAdFailedToLoad(AdRequestError error) {
                    // The SDK's failure description is wrapped in a java.lang.Error so the
                    // callback receives a throwable instead of an SDK type.
                    listener.onLoadFail(new Error(error.getDescription()));
                }

                @Override
                public void onAdClicked() {
                    listener.onClick();
                }

                // Leaving and returning to the app, and impressions, are not forwarded to the
                // caller.
                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onReturnedToApplication() {

                }

                @Override
                public void onImpression(ImpressionData impressionData) {

                }
            });
        }

    }

    @Override
    void showNative(final Context context, LinearLayout adContainer, final BannerCallback listener) {
        // Despite the method name, this builds a 300x250 banner view from the rectangle ad unit
        // id, not a native ad.
        BannerAdView adView = new BannerAdView(context);
        String yandexRectangleBanner = SharedPrefsUtils.getYandexRectangleBanner(context);
        Log.d(TAG, "Yandex Native id: " + yandexRectangleBanner);
        adView.setAdUnitId(yandexRectangleBanner);
        adView.setAdSize(AdSize.BANNER_300x250);
        adContainer.addView(adView);

        adView.loadAd(new AdRequest.Builder().build());

        if (listener != null) {
            adView.setBannerAdEventListener(new BannerAdEventListener() {
                @Override
                public void onAdLoaded() {
                    listener.onLoad();
                }

                @Override
                public void onAdFailedToLoad(AdRequestError error) {
                    listener.onLoadFail(new Error(error.getDescription()));
                }

                @Override
                public void onAdClicked() {
                    listener.onClick();
                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onReturnedToApplication() {

                }

                @Override
                public void onImpression(ImpressionData impressionData) {

                }
            });
        }
    }

    @Override
    void showRectangle(final Context context, LinearLayout adContainer, final BannerCallback listener) {
        // Delegates to showNative, so rectangle and native requests share the same ad unit id and
        // 300x250 size.
        showNative(context, adContainer, listener);
    }

    @Override
    void showInterstitial(Context context, MyInterstitialListener listener) {
        // A new interstitial is created and loaded for each request; nothing is cached for later
        // display.
        InterstitialAd interstitialAd = new InterstitialAd(context);

        interstitialAd.setAdUnitId(SharedPrefsUtils.getYandexInterstitial(context));

        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads, before onLoad is reported. Unlike the
                // banner methods, listener is used without a null check, so callers must pass one.
                interstitialAd.show();
                listener.onLoad();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                listener.onError(new Exception(adRequestError.getDescription()));
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdDismissed() {
                // Dismissal is reported as onClose; onAdShown and clicks are not forwarded.
                listener.onClose();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(ImpressionData impressionData) {

            }
        });
    }

}
