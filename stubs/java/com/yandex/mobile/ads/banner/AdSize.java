package com.yandex.mobile.ads.banner;

/** Stand-in for the Yandex Mobile Ads SDK's AdSize: only the placeholder height in dp. */
public final class AdSize {
    public static final AdSize BANNER_320x50 = new AdSize(50);
    public static final AdSize BANNER_300x250 = new AdSize(250);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
