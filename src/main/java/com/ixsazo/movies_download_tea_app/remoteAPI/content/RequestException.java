/*
 * Carries the server's message when a content reply sets its error flag.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.content;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
