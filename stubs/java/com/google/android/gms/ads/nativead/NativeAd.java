package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK's NativeAd: three fixed texts. */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;

    /**
     * Unlike the SDK's abstract NativeAd, this one can be built directly from three texts.
     */
    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
