package com.tapdaq.sdk.common;

/** Stand-in for the Tapdaq SDK's TMBannerAdSizes: a fixed height in dp per size. */
public enum TMBannerAdSizes {
    STANDARD(50),
    MEDIUM(250);

    private final int height;

    TMBannerAdSizes(int height) {
        this.height = height;
    }

    /** The height in dp. */
    public int getHeight() {
        return height;
    }
}
