/*
 * Callback run once the target activity has been started after an interstitial.
 */
package com.ixsazo.movies_download_tea_app.ads;

public interface ActivityStartCallback {
    void onStart();
}
