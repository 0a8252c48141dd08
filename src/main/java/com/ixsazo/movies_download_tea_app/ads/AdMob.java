/*
 * Implements AdsBaseClass on the Google Mobile Ads SDK, as a lazily created singleton that Ads
 * dispatches to when the active network code is 1. Banner and rectangle calls create an AdView in
 * their own size with a unit id from SharedPrefsUtils, add it to the container and start loading.
 * Native calls build an AdLoader that inflates a TemplateView for each delivered ad. Interstitials
 * are loaded and shown at once, with load failure, show failure and dismissal forwarded to
 * MyInterstitialListener.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.ads.nativeTemplate.NativeTemplateStyle;
import com.ixsazo.movies_download_tea_app.ads.nativeTemplate.TemplateView;
import com.ixsazo.movies_download_tea_app.utils.SharedPrefsUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMob extends AdsBaseClass {
    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static AdMob instance;

    public static AdMob getInstance() {
        if (instance == null) {
            instance = new AdMob();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // The initialization result is only logged, not checked.
        MobileAds.initialize(context, initializationStatus -> Log.d(TAG, "AdMob initialized."));
    }

    @Override
    public void showBanner(Context context, LinearLayout adContainer, BannerCallback adListener) {
        AdView adView = new AdView(context);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(SharedPrefsUtils.getAdmobBanner(context));
        // The view is added before loading, so the container holds an empty AdView until the ad
        // arrives or fails.
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Attach Ad Listener
        if (adListener == null) return;
        // A null listener returned above, so the ad loads with no listener; otherwise each event
        // is forwarded after the base handler runs, and errors are wrapped in java.lang.Error to
        // match BannerCallback.onLoadFail.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adListener.closed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                adListener.onLoadFail(new Error(adError.getMessage()));
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adListener.onLoad();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adListener.onClick();
            }
        });
    }

    @Override
    void showNative(Context context, LinearLayout adContainer, BannerCallback adListener) {
        new AdLoader.Builder(context, SharedPrefsUtils.getAdmobNative(context))
                .forNativeAd(nativeAd -> {

                    // Show the ad.
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    // The cast requires context to be an Activity, otherwise a ClassCastException
                    // is thrown when an ad arrives; inflating with a null parent leaves the view
                    // detached until addView below.
                    TemplateView template = (TemplateView) ((Activity) context).getLayoutInflater().inflate(R.layout.native_template_layout, null);

                    template.setVisibility(View.VISIBLE);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);

                    // Each delivered native ad appends another template; the container is not
                    // cleared first.
                    adContainer.addView(template);
                })
                .withAdListener(new AdListener() {

                    // Unlike the banner path, this listener is always attached, and each forward
                    // is null-checked instead.
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (adListener != null) adListener.onClick();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (adListener != null) adListener.closed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);

                        if (adListener != null) adListener.onLoadFail(new Error(adError.getMessage()));
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // AdMob ad loaded.
                        if (adListener != null) adListener.onLoad();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    void showRectangle(Context context, LinearLayout adContainer, BannerCallback adListener) {
        AdView adView = new AdView(context);

        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // Same flow as showBanner, but with the 300x250 medium rectangle size and its own unit id.
        adView.setAdUnitId(SharedPrefsUtils.getAdmobRectangleBanner(context));
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Attach Ad Listener
        if (adListener == null) return;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adListener.closed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                adListener.onLoadFail(new Error(adError.getMessage()));
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adListener.onLoad();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adListener.onClick();
            }
        });
    }

    @Override
    void showInterstitial(Context context, MyInterstitialListener listener) {
        AdRequest adRequest = new AdRequest.Builder().build();
        String id = SharedPrefsUtils.getAdmobInterstitial(context);
        // Built before the load so onAdLoaded can attach it; dismissal maps to onClose and a
        // failure to show maps to onError.
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();

                listener.onClose();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);

                listener.onError(new Exception(adError.getMessage()));
            }
        };

        // On load failure no ad is shown and only onError is reported, so ActivityStarter takes
        // its error path.
        InterstitialAd.load(context, id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        listener.onError(new Exception(adError.getMessage()));
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        super.onAdLoaded(loadedAd);
                        // The ad is shown as soon as it loads and onLoad fires afterwards; the
                        // cast requires an Activity context.
                        loadedAd.show((Activity) context);
                        listener.onLoad();
                        loadedAd.setFullScreenContentCallback(callback);
                    }
                });
    }
}
