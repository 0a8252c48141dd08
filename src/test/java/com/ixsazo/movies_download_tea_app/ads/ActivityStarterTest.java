/*
 * Checks the three ActivityStarter.startActivity overloads from a StartActivity host. Each
 * overload shows a loading dialog, runs the interstitial step and then starts the target. One
 * overload also passes a bundle under a given key, and another also calls a given callback. The
 * same sequence runs with a working interstitial and with an empty unit id, where the target must
 * still start.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ixsazo.movies_download_tea_app.ApiServer;
import com.ixsazo.movies_download_tea_app.MainLooper;
import com.ixsazo.movies_download_tea_app.activities.ExploreActivity;
import com.ixsazo.movies_download_tea_app.activities.GuideDetailsActivity;
import com.ixsazo.movies_download_tea_app.activities.ListActivity;
import com.ixsazo.movies_download_tea_app.activities.StartActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityStarterTest {
    @Rule
    public final ApiServer api = new ApiServer();

    private Activity host;
    /**
     * Reused by every overload call in a test; JUnit makes a new instance per test, so the bundle
     * and the flag start fresh each time.
     */
    private final Bundle bundle = new Bundle();
    private final AtomicBoolean called = new AtomicBoolean();

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(StartActivity.class).setup().get();
        // loadSettings takes the host as its context, so it can only run once the host exists.
        ApiServer.loadSettings(host);
        bundle.putString("guide", "Privacy");
    }

    @Test
    public void eachOverloadOpensTheActivityWhenTheInterstitialCloses() {
        assertEachOverloadOpens(true);
    }

    @Test
    public void anInterstitialErrorStillOpensTheActivity() {
        host.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).edit().putString("ADMOB_INTERSTITIAL", "").commit();
        assertEachOverloadOpens(false);
    }

    private void assertEachOverloadOpens(boolean adShows) {
        ActivityStarter.startActivity(host, ListActivity.class);
        assertStarted(ListActivity.class, started(adShows));

        // The fourth argument is the extra key: the bundle must come back under GUIDE with its
        // guide entry still Privacy.
        ActivityStarter.startActivity(host, GuideDetailsActivity.class, bundle, "GUIDE");
        Intent withBundle = started(adShows);
        assertStarted(GuideDetailsActivity.class, withBundle);
        assertEquals("Privacy", withBundle.getBundleExtra("GUIDE").getString("guide"));

        ActivityStarter.startActivity(host, ExploreActivity.class, () -> called.set(true));
        assertStarted(ExploreActivity.class, started(adShows));
        // The callback must have run by the time the target activity has been started.
        assertTrue(called.get());
    }

    /** Runs the main looper until the loading dialog goes; when the ad shows, nothing starts before it closes. */
    private Intent started(boolean adShows) {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // At most 20 single tasks, so a dialog that never closes fails the next assert instead of
        // looping forever.
        for (int i = 0; i < 20 && loading.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(loading.isShowing());
        // When the ad shows, nothing may start while only the dialog's tasks have run; otherwise
        // the start may already be queued, so only the final intent is checked.
        if (adShows) assertNull(shadowOf(host).getNextStartedActivity());
        // A null intent after this step makes assertStarted throw a NullPointerException rather
        // than fail an assertion.
        MainLooper.advance(100);
        return shadowOf(host).getNextStartedActivity();
    }

    private static void assertStarted(Class<? extends Activity> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }
}
