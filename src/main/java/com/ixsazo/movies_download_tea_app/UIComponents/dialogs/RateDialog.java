/*
 * Full-width rating dialog that reports the star count to optional listeners on every rating
 * change, when the rate button is pressed, and when cancel is pressed. The constructor looks up
 * the layout views, sizes the window and wires all handlers. Both button handlers notify their
 * listener before dismissing the dialog. The setters return the dialog, so listeners can be
 * chained before show.
 */
package com.ixsazo.movies_download_tea_app.UIComponents.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.ixsazo.movies_download_tea_app.R;

public class RateDialog extends Dialog {
    /**
     * Each listener is optional; every handler skips a null one, so the dialog works with none
     * set.
     */
    private RateListener rateListener;
    private RateChangeListener rateChangeListener;
    private RateCancelListener rateCancelListener;
    private final RatingBar ratingBar;

    public RateDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Material_Dialog);

        this.setContentView(R.layout.rate_dialog_layout);
        // A transparent window background leaves only the layout's own drawing visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button rateButton = findViewById(R.id.rateButton);
        Button cancelButton = findViewById(R.id.cancelButton);
        ratingBar = findViewById(R.id.rating_bar);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        params.copyFrom(getWindow().getAttributes());
        // Width is 90% of the screen width, e.g. 1080 px gives 972 px; the cast drops any
        // fractional pixel.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.getWindow().setAttributes(params);

        rateButton.setOnClickListener(v -> {
            if (rateListener != null) {
                // The rating is truncated to an int, so 3.5 stars is reported as 3; the listener
                // runs before the dismiss.
                rateListener.onRate((int) ratingBar.getRating());
            }

            this.dismiss();
        });

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rateChangeListener != null) {
                // Fires for user and programmatic changes alike, since fromUser is not checked.
                rateChangeListener.onRateChange((int) rating);
            }
        });

        cancelButton.setOnClickListener(v -> {
            if (rateCancelListener != null) {
                rateCancelListener.onRateCanceled();
            }

            this.dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public RateDialog setRateListener(RateListener rateListener) {
        this.rateListener = rateListener;
        return this;
    }

    public RateDialog setRateChangeListener(RateChangeListener rateChangeListener) {
        this.rateChangeListener = rateChangeListener;
        return this;
    }

    public RateDialog setRateCancelListener(RateCancelListener rateCancelListener) {
        this.rateCancelListener = rateCancelListener;
        return this;
    }

    public interface RateListener {
        void onRate(int rate);
    }

    public interface RateChangeListener {
        void onRateChange(int rate);
    }

    public interface RateCancelListener {
        void onRateCanceled();
    }
}
