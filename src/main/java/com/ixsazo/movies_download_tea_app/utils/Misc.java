package com.ixsazo.movies_download_tea_app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Small actions of the explore screen that leave the app.
 */
public class Misc {

    /**
     * Offers the app's store page, the same link as the rate fallback, through a share chooser.
     */
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // A null title leaves the chooser its default title.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the privacy policy URL that the status request saved.
     */
    public static void openPrivacyPolicy(Activity activity) {
        // The URL is only there once the status request has saved it, as ExploreActivityTest does
        // first.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SharedPrefsUtils.getPrivacyPolicyUrl(activity))));
    }
}
