/*
 * Checked exception carrying the server's message when the ad-units lookup reports an error.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.ads;

public class AdsUnitsException extends Exception {
    public AdsUnitsException(String message) {
        super(message);
    }
}
