package com.tapdaq.sdk.common;

/** Stand-in for the Tapdaq SDK's TMAdError: carries the failure message. */
public class TMAdError {
    private final String errorMessage;

    public TMAdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
