package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxError: carries the failure message. */
public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
