/*
 * Shows a loading dialog, asks Ads to show an interstitial on the active network, and starts the
 * requested activity only after the ad closes or fails. The dialog is dismissed as soon as the ad
 * loads or errors, so it covers only the wait for the ad. All three overloads share this flow. The
 * second also runs a callback after starting, and the third attaches a Bundle under a given key.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixsazo.movies_download_tea_app.UIComponents.dialogs.LoadingDialog;

public class ActivityStarter {
    public static void startActivity(Context context, Class<? extends Activity> activityClass) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        Intent intent = new Intent(context, activityClass);

        loadingDialog.show();
        Ads.showInterstitial(context, new MyInterstitialListener() {
            @Override
            public void onLoad() {
                // Only dismisses here; the activity is started from onClose, so it opens once the
                // user has left the ad.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                // A load or show failure is the other path that starts the activity, so the user
                // is not left on the dialog.
                loadingDialog.dismiss();
                context.startActivity(intent);
            }

            @Override
            public void onClose() {
                context.startActivity(intent);
            }
        });
    }

    public static void startActivity(Context context, Class<? extends Activity> activityClass, ActivityStartCallback callback) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        Intent intent = new Intent(context, activityClass);

        loadingDialog.show();
        Ads.showInterstitial(context, new MyInterstitialListener() {
            @Override
            public void onLoad() {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                loadingDialog.dismiss();
                context.startActivity(intent);
                // The callback runs right after startActivity returns, on both paths that start
                // the activity.
                callback.onStart();
            }

            @Override
            public void onClose() {
                context.startActivity(intent);
                callback.onStart();
            }
        });

    }


    public static void startActivity(Context context, Class<? extends Activity> activityClass, Bundle bundle, String key) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        Intent intent = new Intent(context, activityClass);
        // The whole Bundle is stored as one extra under key, so the target must read it with
        // getBundleExtra(key) rather than as separate extras.
        intent.putExtra(key, bundle);

        loadingDialog.show();
        Ads.showInterstitial(context, new MyInterstitialListener() {
            @Override
            public void onLoad() {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                loadingDialog.dismiss();
                context.startActivity(intent);
            }

            @Override
            public void onClose() {
                context.startActivity(intent);
            }
        });
    }
}
