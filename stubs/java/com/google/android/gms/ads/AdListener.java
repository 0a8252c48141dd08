package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdListener: every event has an empty body. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    /** Reports a load to listener (which may be null): failed when error is set, loaded otherwise. */
    static void answer(AdListener listener, String error) {
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onAdFailedToLoad(new LoadAdError(error));
        } else {
            listener.onAdLoaded();
        }
    }
}
