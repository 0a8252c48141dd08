package com.tapdaq.sdk;

import android.app.Activity;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

import standin.StandIn;

/**
 * Stand-in for the Tapdaq SDK's Tapdaq: initialize always succeeds, later; loads answer later and
 * fail while no app id or client key was given; showInterstitial reports displayed then closed, as
 * if closed at once. No network is contacted.
 */
public class Tapdaq {
    static final String NETWORK = "Tapdaq";

    private static Tapdaq instance;

    private final TapdaqConfig config = new TapdaqConfig();
    private String appId;
    private String clientKey;
    private TMAdListener interstitialListener;

    public static Tapdaq getInstance() {
        if (instance == null) {
            instance = new Tapdaq();
        }
        return instance;
    }

    public TapdaqConfig config() {
        return config;
    }

    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config,
            TMInitListener listener) {
        this.appId = appId;
        this.clientKey = clientKey;
        StandIn.later(listener::didInitialise);
    }

    public void loadInterstitial(Activity activity, TMAdListener listener) {
        interstitialListener = listener;
        answerLoad(listener);
    }

    /** Display events go to the given listener, or else to the one given to loadInterstitial. */
    public void showInterstitial(Activity activity, TMAdListener listener) {
        TMAdListener target = listener != null ? listener : interstitialListener;
        StandIn.later(() -> {
            if (target != null) {
                target.didDisplay();
                target.didClose();
            }
        });
    }

    /** Tells the listener later whether a load succeeds; shared with TMBannerAdView. */
    void answerLoad(TMAdListener listener) {
        StandIn.later(() -> {
            String error = StandIn.emptyIdError(NETWORK, "app id", appId);
            if (error == null) {
                error = StandIn.emptyIdError(NETWORK, "client key", clientKey);
            }
            if (error != null) {
                listener.didFailToLoad(new TMAdError(error));
            } else {
                listener.didLoad();
            }
        });
    }
}
