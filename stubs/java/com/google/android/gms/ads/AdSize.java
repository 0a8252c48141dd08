package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdSize: only the placeholder height in dp. */
public final class AdSize {
    public static final AdSize FULL_BANNER = new AdSize(50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
