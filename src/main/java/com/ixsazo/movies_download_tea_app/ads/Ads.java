/*
 * Static facade that picks an ad network from the integer returned by
 * SharedPrefsUtils.getActiveNet and forwards each call to that network's singleton. Every method
 * reads the setting again, so a changed value redirects later calls. Codes 0, 1, 4, 5, 6, 7 and 9
 * are mapped, and any other value makes no call at all. The two-argument overloads pass a null
 * listener.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.ixsazo.movies_download_tea_app.utils.SharedPrefsUtils;

public class Ads {

    /**
     * Only the network selected at call time is initialized; a network chosen later is not
     * initialized from here.
     */
    public static void init(Context context) {
        // Example: a stored value of 6 initializes the AppLovin SDK, while a value of 2 matches no
        // case and initializes nothing.
        switch (SharedPrefsUtils.getActiveNet(context)) {
            case 0:
                Facebook.getInstance().init(context);
                break;
            case 1:
                AdMob.getInstance().init(context);
                break;
            case 4:
                VungleAds.getInstance().init(context);
                break;
            case 5:
                Yandex.getInstance().init(context);
                break;
            case 6:
                Applovin.getInstance().init(context);
                break;
            case 7:
                IronSrc.getInstance().init(context);
                break;
            case 9:
                TapDaq.getInstance().init(context);
                break;
        }
    }

    public static void showBanner(Context context, LinearLayout adContainer, BannerCallback adListener) {
        // Read once into a local, so the logged value and the network actually called are the
        // same.
        int net = SharedPrefsUtils.getActiveNet(context);
        Log.d("ADS", "showBanner: " + net);

        switch (net) {
            case 0:
                Facebook.getInstance().showBanner(context, adContainer, adListener);
                break;
            case 1:
                AdMob.getInstance().showBanner(context, adContainer, adListener);
                break;
            case 4:
                VungleAds.getInstance().showBanner(context, adContainer, adListener);
                break;
            case 5:
                Yandex.getInstance().showBanner(context, adContainer, adListener);
                break;
            case 6:
                Applovin.getInstance().showBanner(context, adContainer, adListener);
                break;
            case 7:
                IronSrc.getInstance().showBanner(context, adContainer, adListener);
                break;
            case 9:
                TapDaq.getInstance().showBanner(context, adContainer, adListener);
                break;
        }
    }

    public static void showBanner(Context context, LinearLayout adContainer) {
        // Null means the network class either skips attaching a listener or null-checks each
        // forward, depending on the class.
        showBanner(context, adContainer, null);
    }

    public static void showNative(Context context, LinearLayout adContainer, BannerCallback adListener) {
        // Same code mapping as showBanner; each network picks its own native format, for example
        // AppLovin renders an MREC view.
        switch (SharedPrefsUtils.getActiveNet(context)) {
            case 0:
                Facebook.getInstance().showNative(context, adContainer, adListener);
                break;
            case 1:
                AdMob.getInstance().showNative(context, adContainer, adListener);
                break;
            case 4:
                VungleAds.getInstance().showNative(context, adContainer, adListener);
                break;
            case 5:
                Yandex.getInstance().showNative(context, adContainer, adListener);
                break;
            case 6:
                Applovin.getInstance().showNative(context, adContainer, adListener);
                break;
            case 7:
                IronSrc.getInstance().showNative(context, adContainer, adListener);
                break;
            case 9:
                TapDaq.getInstance().showNative(context, adContainer, adListener);
                break;
        }
    }

    public static void showNative(Context context, LinearLayout adContainer) {
        showNative(context, adContainer, null);
    }

    public static void showRectangle(Context context, LinearLayout adContainer, BannerCallback adListener) {
        // For AppLovin this reaches the same MREC path as showNative.
        switch (SharedPrefsUtils.getActiveNet(context)) {
            case 0:
                Facebook.getInstance().showRectangle(context, adContainer, adListener);
                break;
            case 1:
                AdMob.getInstance().showRectangle(context, adContainer, adListener);
                break;
            case 4:
                VungleAds.getInstance().showRectangle(context, adContainer, adListener);
                break;
            case 5:
                Yandex.getInstance().showRectangle(context, adContainer, adListener);
                break;
            case 6:
                Applovin.getInstance().showRectangle(context, adContainer, adListener);
                break;
            case 7:
                IronSrc.getInstance().showRectangle(context, adContainer, adListener);
                break;
            case 9:
                TapDaq.getInstance().showRectangle(context, adContainer, adListener);
                break;
        }
    }

    public static void showRectangle(Context context, LinearLayout adContainer) {
        showRectangle(context, adContainer, null);
    }


    /**
     * Callers that wait on the listener, such as ActivityStarter, depend on the code matching a
     * case, because the listener is only invoked by the chosen network class.
     */
    public static void showInterstitial(Context context, MyInterstitialListener listener) {
        switch (SharedPrefsUtils.getActiveNet(context)) {
            case 0:
                Facebook.getInstance().showInterstitial(context, listener);
                break;
            case 1:
                AdMob.getInstance().showInterstitial(context, listener);
                break;
            case 4:
                VungleAds.getInstance().showInterstitial(context, listener);
                break;
            case 5:
                Yandex.getInstance().showInterstitial(context, listener);
                break;
            case 6:
                Applovin.getInstance().showInterstitial(context, listener);
                break;
            case 7:
                IronSrc.getInstance().showInterstitial(context, listener);
                break;
            case 9:
                TapDaq.getInstance().showInterstitial(context, listener);
                break;
        }
    }
}
