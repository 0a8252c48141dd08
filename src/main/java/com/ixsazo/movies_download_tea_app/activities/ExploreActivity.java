/*
 * Home screen that shows an interstitial and a native ad on entry, offers rating, sharing and
 * privacy-policy actions, and leads on to ListActivity. A LoadingDialog covers the screen while
 * each interstitial is fetched and is dismissed on load or error. Moving on happens only from the
 * interstitial callbacks: after the ad closes, or right away when it fails.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsazo.movies_download_tea_app.UIComponents.dialogs.LoadingDialog;
import com.ixsazo.movies_download_tea_app.UIComponents.dialogs.RateDialog;
import com.ixsazo.movies_download_tea_app.ads.Ads;
import com.ixsazo.movies_download_tea_app.ads.MyInterstitialListener;
import com.ixsazo.movies_download_tea_app.databinding.ActivityExploreBinding;
import com.ixsazo.movies_download_tea_app.utils.Misc;

public class ExploreActivity extends AppCompatActivity {
    private Activity activity;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExploreBinding binding = ActivityExploreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();

        // On entry, closing the ad does nothing, so the user stays on this screen; load or error
        // only removes the spinner.
        Ads.showInterstitial(activity, new MyInterstitialListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onLoad() {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                loadingDialog.dismiss();
            }
        });

        Ads.showNative(activity, binding.nativeContainer);

        RateDialog rateDialog = new RateDialog(activity);

        rateDialog.setRateListener(rate -> {
            // Ratings of 3 or more open the store page for this package; lower ones only show a
            // toast, e.g. 2.5 stars arrives as 2 and never reaches the store.
            if (rate >= 3) {
                Intent goToMarket;
                final String appPackageName = getPackageName();

                // Fall back to the web store page when no store app can handle the market link
                try {
                    goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(goToMarket);
                }
            } else {
                Toast.makeText(activity, "Tanks.", Toast.LENGTH_SHORT).show();
            }
        });

        // The same dialog instance is reused for every tap on the rate button.
        binding.rateButton.setOnClickListener(v -> rateDialog.show());

        binding.shareApp.setOnClickListener(v -> Misc.share(activity));

        binding.nextButton.setOnClickListener(v -> {
            // The modal spinner blocks further taps until the ad loads or fails.
            loadingDialog.show();

            Ads.showInterstitial(activity, new MyInterstitialListener() {
                @Override
                public void onClose() {
                    // Navigation waits for the ad to close; this activity is not finished, so back
                    // returns here.
                    Intent intent = new Intent(activity, ListActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onLoad() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Exception e) {
                    loadingDialog.dismiss();

                    // A failed ad does not block the user, and the list opens anyway.
                    Intent intent = new Intent(activity, ListActivity.class);
                    startActivity(intent);
                }
            });
        });

        binding.privacyPolicyBtn.setOnClickListener(v -> {
            Misc.openPrivacyPolicy(activity);
        });
    }
}
