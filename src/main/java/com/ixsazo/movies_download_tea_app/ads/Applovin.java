/*
 * Implements AdsBaseClass on AppLovin MAX, as a lazily created singleton that Ads selects when the
 * active network code is 6. Banners use an adaptive-height MaxAdView, native and rectangle both
 * load a 300x250 dp MREC view, and interstitials load and then show as soon as they are ready.
 * Unit ids come from SharedPrefsUtils. The banner and interstitial paths cast the context to
 * Activity, so callers must pass one.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.utils.SharedPrefsUtils;

public class Applovin extends AdsBaseClass {
    private static Applovin instance;

    public static Applovin getInstance() {
        if (instance == null) {
            instance = new Applovin();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // The mediation provider is set before initializeSdk, and initialization only logs
        // completion.
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context, configuration -> Log.d(TAG, "Applovin initialized."));
    }

    @Override
    void showBanner(Context context, LinearLayout adContainer, BannerCallback adListener) {
        MaxAdView adView = new MaxAdView(SharedPrefsUtils.getApplovinBannerId(context), context);

        // The adaptive height comes back in dp and is converted for the screen density; for
        // example, 50 dp at density 2 gives 100 px.
        int heightPx = AppLovinSdkUtils.dpToPx(context, MaxAdFormat.BANNER.getAdaptiveSize((Activity) context).getHeight());
        // Width fills the container and height is fixed to the computed adaptive value.
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

        // Asks MAX for an adaptive banner that matches the height computed above.
        adView.setExtraParameter("adaptive_banner", "true");
        adView.setBackgroundColor(context.getResources().getColor(R.color.white));

        if (adListener != null) {
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd ad) {
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.d(TAG, "Applovin Banner Loaded.");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d(TAG, "Applovin Banner Load Failed: " + error.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.d(TAG, "Applovin Banner Display Failed: " + error.getMessage());
                }
            });
        }


        // Added before loadAd, so the white view takes up its height while the ad loads.
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    void showNative(Context context, LinearLayout adContainer, BannerCallback adListener) {
        // Uses the native unit id but the MREC format, so the result is a 300x250 view rather than
        // a native template.
        MaxAdView adView = new MaxAdView(SharedPrefsUtils.getApplovinNativeId(context), MaxAdFormat.MREC, context);

        // Fixed 300x250 dp MREC size converted to pixels; at density 3 that is 900x750 px.
        int width = AppLovinSdkUtils.dpToPx(context, 300);
        int heightPx = AppLovinSdkUtils.dpToPx(context, 250);

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
        adView.setBackgroundColor(context.getResources().getColor(R.color.white));

        adContainer.addView(adView);
        adView.loadAd();

        // Attach Ad Listener
        if (adListener == null) return;
        // Load and display failures both map to onLoadFail and a click maps to onClick; closed is
        // not called from this listener.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d(TAG, "Applovin MREC Ad Loaded.");
                adListener.onLoad();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                adListener.onClick();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(TAG, "Applovin MREC Load Failed: " + error.getMessage());
                adListener.onLoadFail(new Error(error.getMessage()));
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d(TAG, "Applovin MREC Display Failed: " + error.getMessage());
                adListener.onLoadFail(new Error(error.getMessage()));
            }
        });
    }

    @Override
    void showRectangle(Context context, LinearLayout adContainer, BannerCallback adListener) {
        // Rectangle and native share one MREC path, so both use the native unit id.
        showNative(context, adContainer, adListener);
    }

    @Override
    void showInterstitial(Context context, MyInterstitialListener listener) {
        // A new interstitial object is created on every call; the cast requires an Activity
        // context.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(SharedPrefsUtils.getApplovinInterstitialId(context), (Activity) context);
        interstitialAd.loadAd();

        // A loaded ad is shown at once and then onLoad fires; load or display failure maps to
        // onError, which ActivityStarter treats as the signal to proceed.
        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                interstitialAd.showAd();
                listener.onLoad();
                Log.d(TAG, "Applovin Interstitial Ad Loaded: " + ad.getAdUnitId());
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Hiding the ad after it is displayed is what lets ActivityStarter start its
                // activity.
                listener.onClose();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                listener.onError(new Exception(error.getMessage()));
                Log.d(TAG, "Applovin Interstitial ad load failed: " + error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d(TAG, "Applovin interstitial Ad Display Failed: " + error.getMessage());
                listener.onError(new Exception(error.getMessage()));
            }
        });
    }
}
