/*
 * Shows one guide's title and content, taken from the parcel ListActivity put in the launching
 * intent, below banner and native ads. Leaving goes through an interstitial: back shows a spinner,
 * and the activity finishes only after the ad closes or fails.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsazo.movies_download_tea_app.UIComponents.dialogs.LoadingDialog;
import com.ixsazo.movies_download_tea_app.ads.Ads;
import com.ixsazo.movies_download_tea_app.ads.MyInterstitialListener;
import com.ixsazo.movies_download_tea_app.databinding.ActivityGuideDetailsBinding;
import com.ixsazo.movies_download_tea_app.models.GuideModel;

public class GuideDetailsActivity extends AppCompatActivity {
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGuideDetailsBinding binding = ActivityGuideDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Requires the intent to carry a GuideModel under ListActivity.GUIDE_PARCELABLE; the model
        // is read before any view is filled.
        GuideModel guideModel = getIntent().getParcelableExtra(ListActivity.GUIDE_PARCELABLE);

        binding.guideTitle.setText(guideModel.getGuideName());
        binding.guideContent.setText(guideModel.getGuideContent());

        Ads.showBanner(this, binding.bannerContainer);
        Ads.showNative(this, binding.nativeContainer);

        dialog = new LoadingDialog(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through finish in the ad
        // callbacks.
        dialog.show();

        Ads.showInterstitial(this, new MyInterstitialListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onLoad() {
                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                dialog.dismiss();
                finish();
            }
        });
    }
}
