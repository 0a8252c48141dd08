package com.ironsource.mediationsdk;

/** Stand-in for the ironSource SDK's ISBannerSize: a fixed height in dp per size. */
public enum ISBannerSize {
    LARGE(90);

    final int heightDp;

    ISBannerSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
