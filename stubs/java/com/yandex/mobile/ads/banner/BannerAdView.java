package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

import standin.StandIn;

/**
 * Stand-in for the Yandex Mobile Ads SDK's BannerAdView: a frame holding a solid Yandex
 * placeholder; no real network is contacted and loadAd answers later on the main looper.
 */
public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
        setAdSize(AdSize.BANNER_320x50);
    }

    /** Replaces the placeholder with one of the size's height. */
    public void setAdSize(AdSize size) {
        removeAllViews();
        addView(StandIn.placeholder(getContext(), "Yandex", 0xFFD32F2F, size.heightDp));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored here; the real SDK sends it along when fetching an ad.
     */
    public void loadAd(AdRequest request) {
        String error = StandIn.emptyIdError("Yandex", "ad unit id", adUnitId);
        StandIn.later(() -> {
            BannerAdEventListener current = listener;
            if (current == null) {
                return;
            }
            if (error != null) {
                current.onAdFailedToLoad(new AdRequestError(error));
            } else {
                current.onAdLoaded();
            }
        });
    }
}
