/*
 * Callback for getActiveNetwork: a success signal without data, or any failure.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.ads;

public interface ActiveNetworkAPICallback {

    void onStateReceived();
    void onError(Exception e);

}
