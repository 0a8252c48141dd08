/*
 * Checked exception carrying the server's message when the active-network lookup reports an error.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.ads;

public class ActiveNetException extends Exception {
    public ActiveNetException(String message) {
        super(message);
    }
}
