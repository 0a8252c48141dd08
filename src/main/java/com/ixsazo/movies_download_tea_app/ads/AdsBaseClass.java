/*
 * Contract that each network class implements: init, plus banner, native, rectangle and
 * interstitial display. The abstract methods are package-private, so only this package calls them.
 * The two-argument variants pass a null listener, so implementations must accept null.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AdsBaseClass {
    /**
     * Shared log tag used by the subclasses.
     */
    public static final String TAG = "ADS";

    abstract void init(Context context);

    abstract void showBanner(Context context, LinearLayout adContainer, BannerCallback adListener);

    void showBanner(Context context, LinearLayout adContainer) {
        showBanner(context, adContainer, null);
    }

    abstract void showInterstitial(Context context, MyInterstitialListener listener);

    abstract void showNative(Context context, LinearLayout adContainer, BannerCallback adListener);

    void showNative(Context context, LinearLayout adContainer) {
        showNative(context, adContainer, null);
    }

    abstract void showRectangle(Context context, LinearLayout adContainer, BannerCallback adListener);

    void showRectangle(Context context, LinearLayout adContainer) {
        showRectangle(context, adContainer, null);
    }
}
