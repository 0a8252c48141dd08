package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK's AppLovinSdkUtils: dp conversion and the adaptive Size. */
public class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    /** Stand-in for AppLovinSdkUtils.Size: only the height (in dp) is kept. */
    public static class Size {
        private final int height;

        public Size(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
