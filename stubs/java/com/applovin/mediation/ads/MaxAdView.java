package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import standin.StandIn;

/**
 * Stand-in for the AppLovin MAX SDK's MaxAdView: a view holding a solid AppLovin placeholder;
 * loadAd answers later and fails only for an empty ad unit id. No network is contacted.
 */
public class MaxAdView extends FrameLayout {
    static final String NETWORK = "AppLovin";
    private static final int COLOR = 0xFF6A1B9A;

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        int heightDp = format.getAdaptiveSize(null).getHeight();
        addView(StandIn.placeholder(context, NETWORK, COLOR, heightDp));
    }

    public void setExtraParameter(String key, String value) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The listener field is read when the answer runs, so a listener set after loadAd hears it.
        StandIn.later(() -> answerLoad(adUnitId, listener));
    }

    /** Tells the listener (if any) whether the ad unit loaded; shared with MaxInterstitialAd. */
    static void answerLoad(String adUnitId, MaxAdViewAdListener listener) {
        if (listener == null) {
            return;
        }
        String error = StandIn.emptyIdError(NETWORK, "ad unit id", adUnitId);
        if (error != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError(error));
        } else {
            listener.onAdLoaded(new MaxAd(adUnitId));
        }
    }
}
