/*
 * Adapts the Tapdaq SDK to the shared ad interface through a single, lazily created instance.
 * Initialization applies fixed privacy settings together with credentials from SharedPrefsUtils.
 * Every call casts the Context to Activity, so callers must pass one. Banner and rectangle
 * requests insert a view at the top of the layout and load a standard or medium ad into it, native
 * requests reuse the rectangle path, and interstitials are shown as soon as they load.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixsazo.movies_download_tea_app.utils.SharedPrefsUtils;
import com.tapdaq.sdk.STATUS;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public class TapDaq extends AdsBaseClass {
    /**
     * Holds the one shared instance, which is created on the first getInstance call.
     */
    private static TapDaq instance;

    public static TapDaq getInstance() {
        if(instance == null){
            instance = new TapDaq();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        final TapdaqConfig config = Tapdaq.getInstance()
                .config();
        // The privacy flags are set on the config before initialize receives it: the user is
        // marked as subject to GDPR, with consent given, and as not age-restricted.
        config.setUserSubjectToGdprStatus(STATUS.TRUE);
        config.setConsentStatus(STATUS.TRUE);
        config.setAgeRestrictedUserStatus(STATUS.FALSE);
        // The app id and client key are read from SharedPrefsUtils on each init call.
        String tapDaqAppId = SharedPrefsUtils.getTapDaqAppId(context);
        String tapDaqClientKey = SharedPrefsUtils.getTapDaqClientKey(context);
        Tapdaq.getInstance().initialize((Activity)context, tapDaqAppId, tapDaqClientKey, config, new TMInitListener() {
            @Override
            public void didInitialise() {
                super.didInitialise();
               Log.d(TAG, "Tapdaq initialized.");

            }
        });
    }

    @Override
    void showBanner(Context context, LinearLayout linearLayout, final BannerCallback listener) {
        TMBannerAdView tmBannerAdView = new TMBannerAdView(context);
        // Index 0 puts the ad view above the layout's existing children. The view is added before
        // loading, so it stays there even if loading fails.
        linearLayout.addView(tmBannerAdView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Load failures and display failures both reach the listener as onLoadFail. Clicks and
        // closes are not forwarded.
        tmBannerAdView.load((Activity) context, TMBannerAdSizes.STANDARD, new TMAdListener() {
            @Override
            public void didLoad() {
                super.didLoad();
               if(listener != null){
                   listener.onLoad();
               }
            }

            @Override
            public void didDisplay() {
                super.didDisplay();
            }

            @Override
            public void didFailToDisplay(TMAdError tmAdError) {
                super.didFailToDisplay(tmAdError);
                if(listener != null){
                    listener.onLoadFail(new Error(tmAdError.getErrorMessage()));
                }
            }

            @Override
            public void didFailToLoad(TMAdError tmAdError) {
                super.didFailToLoad(tmAdError);
                if(listener != null){
                    listener.onLoadFail(new Error(tmAdError.getErrorMessage()));
                }
            }
        });
    }

    @Override
    void showNative(Context context, LinearLayout linearLayout, BannerCallback listener) {
        // Native requests reuse the rectangle path.
        showRectangle(context, linearLayout, listener);
    }

    @Override
    void showRectangle(Context context, LinearLayout linearLayout, final BannerCallback listener) {
        TMBannerAdView tmBannerAdView = new TMBannerAdView(context);
        linearLayout.addView(tmBannerAdView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // This follows the same flow as showBanner, with the MEDIUM size instead of STANDARD.
        tmBannerAdView.load((Activity)context, TMBannerAdSizes.MEDIUM, new TMAdListener() {
            @Override
            public void didLoad() {
                super.didLoad();
                if(listener != null){
                    listener.onLoad();
                }

            }

            @Override
            public void didDisplay() {
                super.didDisplay();

            }

            @Override
            public void didFailToDisplay(TMAdError tmAdError) {
                super.didFailToDisplay(tmAdError);
                if(listener != null){
                    listener.onLoadFail(new Error(tmAdError.getErrorMessage()));
                }
            }

            @Override
            public void didFailToLoad(TMAdError tmAdError) {
                super.didFailToLoad(tmAdError);
                if(listener != null){
                    listener.onLoadFail(new Error(tmAdError.getErrorMessage()));
                }
            }
        });
    }

    /**
     * The listener must be non-null, because every callback calls it unchecked. Unlike the other
     * networks here, onLoad is sent before the ad is shown. showInterstitial is given a null
     * listener, so the caller hears only what arrives through the load listener.
     */
    @Override
    void showInterstitial(Context context, final  MyInterstitialListener listener) {
        Tapdaq.getInstance().loadInterstitial((Activity)context, new TMAdListener() {
            @Override
            public void didLoad() {
                super.didLoad();
                listener.onLoad();
                Log.d(TAG, "Tapdaq interstitial Loaded.");
                Tapdaq.getInstance().showInterstitial((Activity)context, null);
            }

            @Override
            public void didFailToDisplay(TMAdError tmAdError) {
                super.didFailToDisplay(tmAdError);
                listener.onError(new Exception(tmAdError.getErrorMessage()));
                Log.d(TAG, "Tapdaq interstitial Failed to Display: "+tmAdError.getErrorMessage());

            }

            @Override
            public void didClose() {
                super.didClose();
                listener.onClose();
            }

            @Override
            public void didFailToLoad(TMAdError tmAdError) {
                super.didFailToLoad(tmAdError);
                listener.onError(new Exception(tmAdError.getErrorMessage()));
                Log.d(TAG, "Tapdaq interstitial Failed to load: "+tmAdError.getErrorMessage());

            }
        });
    }
}
