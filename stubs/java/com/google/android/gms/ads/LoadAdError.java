package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's LoadAdError: the error a failed load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
