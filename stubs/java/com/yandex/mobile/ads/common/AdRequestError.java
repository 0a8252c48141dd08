package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK's AdRequestError: carries only a description. */
public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
