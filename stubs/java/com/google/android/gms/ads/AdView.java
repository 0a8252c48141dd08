package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

/**
 * Stand-in for the Google Mobile Ads SDK's AdView: a frame holding a solid AdMob placeholder; no
 * real network is contacted and loadAd answers later on the main looper.
 */
public class AdView extends FrameLayout {
    static final String NETWORK = "AdMob";
    static final int COLOR = 0xFF1A73E8;

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setAdSize(AdSize.BANNER);
    }

    /** Replaces the placeholder with one of the size's height. */
    public void setAdSize(AdSize size) {
        // Can be set again here; the SDK allows setting the size only once.
        adSize = size;
        removeAllViews();
        addView(StandIn.placeholder(getContext(), NETWORK, COLOR, size.heightDp));
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        String error = StandIn.emptyIdError(NETWORK, "ad unit id", adUnitId);
        StandIn.later(() -> AdListener.answer(adListener, error));
    }
}
