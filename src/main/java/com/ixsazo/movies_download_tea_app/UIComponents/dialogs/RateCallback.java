/*
 * Callback with a single hook for when a rating has been given.
 */
package com.ixsazo.movies_download_tea_app.UIComponents.dialogs;

public interface RateCallback {
    void onRateGiven();
}
