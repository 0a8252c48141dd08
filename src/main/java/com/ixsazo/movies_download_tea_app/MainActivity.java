/*
 * Keeps the splash screen up until RemoteDataLoad reports the app model, then routes on its
 * status. Status -1 or 0 opens MaintenanceActivity with the status details and closes this screen.
 * Status 1 starts ads and shows a native ad two seconds later. The explore button opens
 * ExploreActivity whatever the load result, and onDestroy cancels any ad post still pending.
 */
package com.ixsazo.movies_download_tea_app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.ixsazo.movies_download_tea_app.UIComponents.dialogs.ErrorDialog;
import com.ixsazo.movies_download_tea_app.activities.ExploreActivity;
import com.ixsazo.movies_download_tea_app.activities.MaintenanceActivity;
import com.ixsazo.movies_download_tea_app.ads.Ads;
import com.ixsazo.movies_download_tea_app.databinding.ActivityMainBinding;
import com.ixsazo.movies_download_tea_app.models.MyApplicationModel;
import com.ixsazo.movies_download_tea_app.utils.DataLoadListener;
import com.ixsazo.movies_download_tea_app.utils.RemoteDataLoad;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    private Intent intent;
    /**
     * Read by the splash keep-on-screen condition, so the splash stays visible while this is true;
     * only onLoad sets it to false.
     */
    private boolean isLoading = true;
    /**
     * Lets the anonymous listener and lambdas refer to this screen, where a bare this inside the
     * listener would mean the listener.
     */
    private Activity activity;
    /** Holds the delayed native ad, which is dropped when this screen is destroyed. */
    private Handler handler;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start time for the two splash duration logs; the second one, in onLoad, measures how
        // long the remote load took.
        long start = System.currentTimeMillis();

        Log.d(TAG, "onCreate: Splash started -> " + (System.currentTimeMillis() - start));
        SplashScreen.installSplashScreen(this).setKeepOnScreenCondition(() -> isLoading);

        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;


        // start get cloud data
        RemoteDataLoad.getData(this, new DataLoadListener() {
            @Override
            public void onLoad(MyApplicationModel data) {
                Log.d(TAG, "onLoad: " + data.toString());
                isLoading = false;
                // Stop splash screen time
                Log.d(TAG, "onCreate: Splash finished -> " + (System.currentTimeMillis() - start));
                // Only -1, 0 and 1 have branches; any other status just ends the splash and leaves
                // this screen as it is.
                switch (data.getAppStatus()) {

                    case -1:
                    case 0:
                        // This local intent shadows the field that holds the explore intent.
                        Intent intent = new Intent(activity, MaintenanceActivity.class);
                        intent.putExtra("APP_STATUS", data.getAppStatus());
                        intent.putExtra("APP_STATUS_TEXT", data.getStatusText());
                        intent.putExtra("APP_STATUS_IMG_URL", data.getStatusImg());
                        intent.putExtra("APP_STATUS_BTN_URL", data.getStatusLink());
                        startActivity(intent);
                        // Finishing here means pressing back on the maintenance screen does not
                        // return to this one.
                        finish();
                        break;
                    case 1:
                        // init ads
                        Ads.init(activity);
                        // display native ad view
                        handler = new Handler();
                        //Show after 2 second
                        handler.postDelayed(() -> Ads.showNative(activity, binding.nativeContainer), 2000);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onError(Exception e) {
                ErrorDialog.showErrorDialog(MainActivity.this, e, null);
                Log.d(TAG, "onError: " + e.getMessage());
            }
        });

        // Set up right away, independent of the remote load, so the button is wired before any
        // status arrives.
        intent = new Intent(this, ExploreActivity.class);
        binding.exploreBtn.setOnClickListener(v -> startActivity(intent));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because the handler exists only after a status 1 load.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

}
