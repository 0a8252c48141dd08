package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdSize: the ad's width and placeholder height in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int getWidth() {
        return widthDp;
    }
}
