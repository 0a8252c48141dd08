package com.ixsazo.movies_download_tea_app.remoteAPI.ads;

/**
 * Checked exception carrying the server's message when the app-status lookup reports an error.
 */
public class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }

}
