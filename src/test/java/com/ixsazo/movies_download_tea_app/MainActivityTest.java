/*
 * Drives MainActivity against the local API server: what each app status does, the 2 s delay
 * before the native ad, and the error dialog when the app's entry is missing. Each test builds the
 * activity and then runs the main looper itself, because the splash waits on a reply from another
 * process that arrives only while the looper is polled in real time.
 */
package com.ixsazo.movies_download_tea_app;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsazo.movies_download_tea_app.activities.ExploreActivity;
import com.ixsazo.movies_download_tea_app.activities.MaintenanceActivity;
import com.ixsazo.movies_download_tea_app.ads.nativeTemplate.TemplateView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final ApiServer api = new ApiServer();

    private static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // runUntil polls with real sleeps; 10 s is the budget before the launch counts as failed.
        assertTrue("splash ended", MainLooper.runUntil(() -> AppStart.splashEnded(activity), 10000));
        return activity;
    }

    @Test
    public void statusOneSavesSettingsShowsNativeAdAndOpensExplore() throws Exception {
        MainActivity activity = launch();

        // The preference file name and keys must match what the app writes; the expected values
        // come from the default data file.
        SharedPreferences prefs = activity.getSharedPreferences("ADS_PREFS", 0);
        assertEquals(1, prefs.getInt("ACTIVE_NET", -1));
        assertEquals("admob-banner-test", prefs.getString("ADMOB_BANNER", null));
        assertEquals("https://example.com/privacy", prefs.getString("PRIVACY_POLICY_URL", null));

        LinearLayout nativeContainer = activity.findViewById(R.id.nativeContainer);
        // 1.5 s of looper time stays under the 2 s delay, so the container is still empty; the
        // next 1 s passes the mark, and runUntil then waits for the ad load that follows.
        MainLooper.advance(1500);
        assertEquals("no native ad before 2 s", 0, nativeContainer.getChildCount());
        MainLooper.advance(1000);
        assertTrue(MainLooper.runUntil(() -> nativeContainer.getChildCount() > 0, 5000));
        TemplateView template = (TemplateView) nativeContainer.getChildAt(0);
        assertEquals("AdMob native ad", ((TextView) template.findViewById(R.id.primary)).getText().toString());

        activity.findViewById(R.id.exploreBtn).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the previous call.
        assertEquals(ExploreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondLaunchInOneProcessEndsItsSplashToo() throws Exception {
        launch();
        // Launching twice in one test checks that state left in the process by the first launch
        // does not keep the second splash up.
        launch();
    }

    @Test
    public void statusRoutesToMaintenanceOrStays() throws Exception {
        // Each status is served as a fresh entry, and both must pass status, text, image and link
        // to MaintenanceActivity as extras and finish MainActivity.
        for (int status : new int[]{0, -1}) {
            api.serve(entry -> entry.getJSONObject("app").put("appStatus", status).put("statusText", "Status " + status));
            MainActivity activity = launch();
            Intent maintenance = shadowOf(activity).getNextStartedActivity();
            assertEquals(MaintenanceActivity.class.getName(), maintenance.getComponent().getClassName());
            assertEquals(status, maintenance.getIntExtra("APP_STATUS", 99));
            assertEquals("Status " + status, maintenance.getStringExtra("APP_STATUS_TEXT"));
            // Only the end of the image URL is compared, leaving its host unchecked.
            assertTrue(maintenance.getStringExtra("APP_STATUS_IMG_URL").endsWith("/status.png"));
            assertEquals("https://example.com/status", maintenance.getStringExtra("APP_STATUS_BTN_URL"));
            assertTrue(activity.isFinishing());
        }

        // Any other status, 2 here, keeps MainActivity open with nothing started and no ad, even
        // after the 2.5 s that shows one for status 1.
        api.serve(entry -> entry.getJSONObject("app").put("appStatus", 2));
        MainActivity activity = launch();
        MainLooper.advance(2500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("no ads for another status", 0, ((LinearLayout) activity.findViewById(R.id.nativeContainer)).getChildCount());
    }

    @Test
    public void failedRequestShowsErrorDialogAndKeepsSplash() throws Exception {
        api.serveWithoutPackage();
        // launch() is avoided because it asserts that the splash ends, which must not happen here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(MainLooper.runUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error), shadowOf(dialog).getTitle().toString());
        assertFalse(AppStart.splashEnded(activity));
    }
}
