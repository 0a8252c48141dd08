package com.vungle.warren;

/** Stand-in for the Vungle SDK's AdConfig: the mute flag is stored and ignored. */
public class AdConfig {
    private boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** Stand-in for AdConfig.AdSize: only the placeholder height in dp. */
    public enum AdSize {
        BANNER(50), VUNGLE_MREC(250);

        final int heightDp;

        AdSize(int heightDp) {
            this.heightDp = heightDp;
        }
    }
}
