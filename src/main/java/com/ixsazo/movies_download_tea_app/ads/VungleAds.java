/*
 * Adapts the Vungle SDK to the shared ad interface through a single, lazily created instance.
 * Banner and MREC requests are posted to run two seconds later on the main looper. They add a view
 * to the layout only once the load callback fires, so a failed load leaves the layout untouched.
 * Each load pairs a LoadAdCallback, which places the view, with a PlayAdCallback, which reports
 * errors and clicks from the showing ad. Interstitials are loaded, checked for playability and
 * played, with start and end mapped to onLoad and onClose.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ixsazo.movies_download_tea_app.utils.SharedPrefsUtils;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

public class VungleAds extends AdsBaseClass {
    /**
     * Holds the one shared instance, which is created on the first getInstance call.
     */
    private static VungleAds instance;

    public static VungleAds getInstance() {
        if(instance == null){
           instance = new VungleAds();
        }
        return instance;
    }

    @Override
    public void init(final Context context) {
        // Init uses the app id from SharedPrefsUtils and the application context. Success and
        // failure are only logged and auto-cache notices are ignored, so nothing tells callers
        // when the SDK is ready.
        Vungle.init(SharedPrefsUtils.getVungleAppId(context), context.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "Vungle initialized.");
            }

            @Override
            public void onError(VungleException e) {
                Log.d(TAG, "Vungle initialization failed: "+e.getLocalizedMessage());

            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {

            }
        });
    }

    @Override
    void showBanner(Context context, LinearLayout linearLayout, final BannerCallback listener) {

        // The whole banner request runs 2000 ms later on the main looper. The listener therefore
        // hears nothing for at least two seconds, and the Context and layout are kept until then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            final String vungleBannerId = SharedPrefsUtils.getVungleBannerId(context);
            BannerAdConfig bannerAdConfig = new BannerAdConfig();
            bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);

            // Most play events are ignored. Only errors while showing, sent as onLoadFail, and
            // clicks are forwarded.
            final PlayAdCallback playAdCallback = new PlayAdCallback() {
                @Override
                public void creativeId(String id) {

                }

                @Override
                public void onAdViewed(String placementId) {

                }

                @Override
                public void onAdStart(String placementId) {

                }

                @Override
                public void onAdEnd(String placementId) {

                }

                @Override
                public void onAdEnd(String placementId, boolean installed, boolean ctaClicked) {

                }

                @Override
                public void onAdRewarded(String placementId) {

                }

                @Override
                public void onAdLeftApplication(String placementId) {

                }

                @Override
                public void onError(String placementId, VungleException ex) {
                    if(listener != null){
                        listener.onLoadFail(new Error(ex.getLocalizedMessage()));
                    }
                }

                @Override
                public void onAdClick(String placementId) {
                    if(listener != null){
                        listener.onClick();
                    }
                }
            };

            Banners.loadBanner(vungleBannerId, bannerAdConfig, new LoadAdCallback() {
                @Override
                public void onAdLoad(final String placementId) {
                    // getBanner uses the same placement id and config as loadBanner. The view
                    // joins the layout only here, after a successful load.
                    VungleBanner vungleBanner = Banners.getBanner(vungleBannerId, bannerAdConfig, playAdCallback);
                    linearLayout.addView(vungleBanner);
                    if(listener != null){
                        listener.onLoad();
                    }
                }

                @Override
                public void onError(String placementId, VungleException ex) {
                    if(listener != null){
                        listener.onLoadFail(new Error(ex.getLocalizedMessage()));
                    }
                }
            });
        }, 2000);
    }

    @Override
    void showNative(Context context, LinearLayout linearLayout, BannerCallback listener) {
        // The callbacks are built before the delayed load because the load callback refers to the
        // play callback. As in showBanner, only play errors and clicks are forwarded.
        final PlayAdCallback playAdCallback = new PlayAdCallback() {
            @Override
            public void creativeId(String id) {

            }

            @Override
            public void onAdViewed(String placementId) {

            }

            @Override
            public void onAdStart(String placementId) {

            }

            @Override
            public void onAdEnd(String placementId) {

            }

            @Override
            public void onAdEnd(String placementId, boolean installed, boolean ctaClicked) {

            }

            @Override
            public void onAdRewarded(String placementId) {

            }

            @Override
            public void onAdLeftApplication(String placementId) {

            }

            @Override
            public void onError(String placementId, VungleException ex) {
               if(listener != null){
                    listener.onLoadFail(new Error(ex.getLocalizedMessage()));
                }
            }

            @Override
            public void onAdClick(String placementId) {
                if(listener != null){
                    listener.onClick();
                }
            }
        };

        final LoadAdCallback loadAdCallback = new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                // A fresh MREC config, this time muted, is used to fetch the view. The placement
                // id comes from the callback rather than being read again.
                final BannerAdConfig adConfig = new BannerAdConfig();
                adConfig.setAdSize(AdConfig.AdSize.VUNGLE_MREC);
                adConfig.setMuted(true);
                VungleBanner vungleBanner = Banners.getBanner(placementId, adConfig, playAdCallback);
                linearLayout.addView(vungleBanner);
                // A layout hidden beforehand becomes visible only once an MREC ad has been placed
                // in it.
                linearLayout.setVisibility(View.VISIBLE);
                if(listener != null){
                    listener.onLoad();
                }
            }

            @Override
            public void onError(String placementId, VungleException ex) {
                if(listener != null){
                    listener.onLoadFail(new Error(ex.getLocalizedMessage()));
                }
            }
        };

        // This uses the same 2000 ms main-looper delay as showBanner. The load config sets only
        // the MREC size, without muting.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            final BannerAdConfig adConfig = new BannerAdConfig();
            adConfig.setAdSize(AdConfig.AdSize.VUNGLE_MREC);

            Banners.loadBanner(SharedPrefsUtils.getVungleMRECId(context), adConfig, loadAdCallback);
        }, 2000);
    }

    @Override
    void showRectangle(Context context, LinearLayout linearLayout, BannerCallback listener) {
        // Rectangle requests reuse the MREC path of showNative.
        showNative(context, linearLayout, listener);
    }

    /**
     * The listener must be non-null, because every callback calls it unchecked. Loading starts at
     * once with the interstitial placement from SharedPrefsUtils, and a successful load leads
     * straight to playAd with sound on.
     */
    @Override
    void showInterstitial(Context context, final MyInterstitialListener listener) {
        Vungle.loadAd(SharedPrefsUtils.getVungleInterstitialId(context), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                // If the loaded ad cannot be played, the listener is told so as an error.
                if (!Vungle.canPlayAd(placementId)) {
                    listener.onError(new Exception("Vungle ad cannot be played: " + placementId));
                    return;
                }

                AdConfig config = new AdConfig();
                config.setMuted(false);
                Vungle.playAd(placementId, config, new PlayAdCallback() {
                    @Override
                    public void creativeId(String id) {

                    }

                    @Override
                    public void onAdViewed(String placementId) {

                    }

                    @Override
                    public void onAdStart(String placementId) {
                             // onLoad is sent when playback starts, not when loading finishes.
                             listener.onLoad();
                    }

                    @Override
                    public void onAdEnd(String placementId) {
                        // The single-argument onAdEnd reports closing; the three-argument overload
                        // below does nothing.
                        listener.onClose();

                    }

                    @Override
                    public void onAdEnd(String placementId, boolean complete, boolean isCTAClicked) {

                    }

                    @Override
                    public void onAdRewarded(String placementId) {

                    }

                    @Override
                    public void onAdLeftApplication(String placementId) {

                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                        // Play errors, like the load errors below, become onError and are logged.
                        listener.onError(new Exception(exception.getLocalizedMessage()));
                        Log.d(TAG, "Vungle Interstitial Ad Error: "+exception.getLocalizedMessage());
                    }

                    @Override
                    public void onAdClick(String placementId) {

                    }
                });

            }

            @Override
            public void onError(String placementId, VungleException exception) {
                listener.onError(new Exception(exception.getLocalizedMessage()));
                Log.d(TAG, "Vungle Interstitial Ad Error: "+exception.getLocalizedMessage());

            }
        });
    }

}
