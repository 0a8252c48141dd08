package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;

import standin.StandIn;

/**
 * Stand-in for the Tapdaq SDK's TMBannerAdView: load shows a solid Tapdaq placeholder of the
 * requested size and answers later, failing only while Tapdaq has no app id or client key. No
 * network is contacted.
 */
public class TMBannerAdView extends FrameLayout {
    public TMBannerAdView(Context context) {
        super(context);
    }

    public void load(Activity activity, TMBannerAdSizes size, TMAdListener listener) {
        removeAllViews();
        addView(StandIn.placeholder(getContext(), Tapdaq.NETWORK, 0xFF00695C, size.getHeight()));
        Tapdaq.getInstance().answerLoad(listener);
    }
}
