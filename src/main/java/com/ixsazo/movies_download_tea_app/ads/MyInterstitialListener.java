/*
 * Callback contract through which each ad network reports interstitial load, close and failure.
 */
package com.ixsazo.movies_download_tea_app.ads;

public interface MyInterstitialListener {
    void onLoad();
    void onClose();
    void onError(Exception error);
}
