package com.ixsazo.movies_download_tea_app.ads.nativeTemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsazo.movies_download_tea_app.R;

/**
 * Root of native_template_layout: shows an AdMob native ad's headline, body and call to action
 * inside the SDK's NativeAdView.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * NativeTemplateStyle carries no settings yet, so there is nothing to apply.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Fills the three text views, then registers them with the NativeAdView so the SDK links them
     * to this ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
        // The layout must have all four ids. A missing one gives null, and the calls below throw.
        NativeAdView nativeAdView = findViewById(R.id.native_ad_view);
        TextView primary = findViewById(R.id.primary);
        TextView body = findViewById(R.id.body);
        Button cta = findViewById(R.id.cta);

        primary.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        cta.setText(nativeAd.getCallToAction());

        nativeAdView.setHeadlineView(primary);
        nativeAdView.setBodyView(body);
        nativeAdView.setCallToActionView(cta);
        // Called last, after the asset views are registered on the NativeAdView.
        nativeAdView.setNativeAd(nativeAd);
    }
}
