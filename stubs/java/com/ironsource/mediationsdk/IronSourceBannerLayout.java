package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

import standin.StandIn;

/**
 * Stand-in for the ironSource SDK's IronSourceBannerLayout: a view holding a solid ironSource
 * placeholder of the banner size's height. No network is contacted.
 */
public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener bannerListener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        addView(StandIn.placeholder(activity, IronSource.NETWORK, 0xFFE65100, size.heightDp));
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    BannerListener getBannerListener() {
        return bannerListener;
    }
}
