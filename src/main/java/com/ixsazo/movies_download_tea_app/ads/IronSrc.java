/*
 * Adapts the IronSource mediation SDK to the shared ad interface through a single, lazily created
 * instance. The init and banner methods cast the given Context to Activity, so callers must pass
 * an Activity. Banner, rectangle and native requests all create a LARGE banner, insert it at the
 * top of the layout and forward its events to an optional listener. Interstitials are loaded,
 * shown as soon as they are ready and reported through the interstitial listener.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixsazo.movies_download_tea_app.utils.SharedPrefsUtils;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSrc extends AdsBaseClass {
    /**
     * Holds the one shared instance, which is created on the first getInstance call and reused
     * afterwards.
     */
    private static IronSrc instance;

    public static IronSrc getInstance() {
        if(instance == null){
            instance = new IronSrc();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // The app key comes from SharedPrefsUtils. The completion callback only logs, so nothing
        // waits on it.
        IronSource.init((Activity) context, SharedPrefsUtils.getIronSrcKey(context),()-> Log.d(TAG, "IronSrc initialized."));
    }

    @Override
    void showBanner(Context context, LinearLayout linearLayout, final BannerCallback listener) {
        // LARGE is also used for rectangles, so banner and rectangle requests produce the same
        // size.
        IronSourceBannerLayout banner = IronSource.createBanner((Activity) context,ISBannerSize.LARGE);
        // Index 0 places the banner above any existing children of the layout.
        linearLayout.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Loading starts before the listener is attached. With a null listener the method returns
        // with the banner loading but no callbacks set.
        IronSource.loadBanner(banner);
        if(listener == null)return;
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
              listener.onLoad();
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                listener.onLoadFail(new Error(ironSourceError.getErrorMessage()));
            }

            @Override
            public void onBannerAdClicked() {
                listener.onClick();
            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {
                // Dismissing the full-screen view opened from the banner is reported as closed().
                listener.closed();
            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });
    }

    @Override
    void showNative(Context context, LinearLayout linearLayout, BannerCallback listener) {
        // Native requests are not built separately; they reuse the rectangle path.
        showRectangle(context, linearLayout, listener);
    }

    @Override
    void showRectangle(Context context, LinearLayout linearLayout, final BannerCallback listener) {
        // Identical to showBanner, including the LARGE size.
        IronSourceBannerLayout banner = IronSource.createBanner((Activity) context,ISBannerSize.LARGE);
        linearLayout.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        IronSource.loadBanner(banner);
        if(listener == null)return;
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
              listener.onLoad();
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                listener.onLoadFail(new Error(ironSourceError.getErrorMessage()));
            }

            @Override
            public void onBannerAdClicked() {
                listener.onClick();
            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {
                listener.closed();
            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });

    }

    @Override
    void showInterstitial(Context context, MyInterstitialListener listener) {
        // The listener is registered on the IronSource class rather than on an ad object, so each
        // call replaces the one set before it. It must be non-null. When the ad is ready it is
        // shown at once and then onLoad is sent; load failures and show failures both become
        // onError.
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial();
                listener.onLoad();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                listener.onError(new Exception(ironSourceError.getErrorMessage()));
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                listener.onClose();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                listener.onError(new Exception(ironSourceError.getErrorMessage()));
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
    }
}
