/*
 * Callback for getAdsUnits: a success signal without data, or any failure.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.ads;

public interface AdsUnitsCallback {

    void onAdsUnitsReceived();
    void onError(Exception e);

}
