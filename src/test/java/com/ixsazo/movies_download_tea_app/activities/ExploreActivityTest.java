/*
 * Covers the explore screen once loadSettings has saved the served settings: the loading dialog
 * around the interstitial on entry and before the list, the native ad, the rate dialog's star
 * threshold and colours, sharing, and the privacy policy link. Each test gets a fresh activity
 * from open, which JUnit runs after the server rule has started.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.ixsazo.movies_download_tea_app.ApiServer;
import com.ixsazo.movies_download_tea_app.MainLooper;
import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.UIComponents.dialogs.RateDialog;
import com.ixsazo.movies_download_tea_app.ads.nativeTemplate.TemplateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExploreActivityTest {
    @Rule
    public final ApiServer api = new ApiServer();

    private ExploreActivity activity;

    @Before
    public void open() throws Exception {
        // The activity reads saved settings, the privacy policy URL among them, so they are loaded
        // before it is built.
        ApiServer.loadSettings(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ExploreActivity.class).setup().get();
    }

    @Test
    public void entryInterstitialUnderLoadingDialogNativeAdAndNextOpensList() throws Exception {
        // Setting up runs the main looper, so the entry interstitial has loaded and closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The newest dialog being a ProgressDialog that no longer shows means the entry
        // interstitial came and went; the same dialog object shows again on the next click.
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());
        LinearLayout nativeContainer = activity.findViewById(R.id.nativeContainer);
        assertTrue(nativeContainer.getChildAt(0) instanceof TemplateView);
        // Entering starts nothing; only the next button leads to ListActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.nextButton).performClick();
        // Checked right after the click, before the looper runs, so the dialog must show during
        // the click itself.
        assertTrue("loading dialog while the interstitial loads", loading.isShowing());
        // peek leaves the intent in place so the next line can take and check it.
        assertTrue(MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        assertEquals(ListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void threeStarsOrMoreOpenStorePageFewerShowToast() {
        // 3 is the lowest rating tried that opens the store through a market: URI; 2 starts
        // nothing and shows a toast instead.
        rate(3);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        rate(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Tanks.", ShadowToast.getTextOfLatestToast());
    }

    private void rate(int stars) {
        activity.findViewById(R.id.rateButton).performClick();
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        // This rateButton is looked up inside the dialog, not the activity's button with the same
        // id.
        dialog.findViewById(R.id.rateButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void emptyAndFilledStarsStandOutOnTheRateDialog() {
        activity.findViewById(R.id.rateButton).performClick();
        RatingBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar);
        // With one star set, the first star is filled and the second empty, which the pixel probes
        // below rely on.
        bar.setRating(1);
        // Running the looper lets the dialog lay out and size its views before they are drawn.
        MainLooper.advance(100);
        View layout = (View) bar.getParent();
        Bitmap picture = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(picture));
        // Each star's width is the bar's inner width over five; for a 240 px bar with no padding
        // that is 48, so x falls 24 px into the first star and x + star 24 px into the second.
        int star = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 5;
        int x = bar.getLeft() + bar.getPaddingLeft() + star / 2;
        // Coordinates are relative to the bar's parent, the view drawn into the bitmap.
        int y = bar.getTop() + bar.getHeight() / 2;
        // Pixel (1, 1) is read as the dialog's background.
        int background = picture.getPixel(1, 1);
        int filled = picture.getPixel(x, y);
        int empty = picture.getPixel(x + star, y);
        assertTrue("empty stars show on the background", apart(empty, background));
        assertTrue("filled stars stand apart from empty ones", apart(filled, empty));
    }

    private static boolean apart(int a, int b) {
        // Sums the per-channel differences and needs more than 48; white against grey 128 gives
        // 127 three times, 381, which counts as apart, while 16 per channel gives exactly 48,
        // which does not.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) > 48;
    }

    @Test
    public void shareOffersStoreLinkAndPrivacyPolicyOpensSavedUrl() {
        activity.findViewById(R.id.shareApp).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, so the shared text is read from
        // there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.privacyPolicyBtn).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // This is the privacy policy URL that loadSettings saved from the served data.
        assertEquals("https://example.com/privacy", privacy.getDataString());
    }
}
