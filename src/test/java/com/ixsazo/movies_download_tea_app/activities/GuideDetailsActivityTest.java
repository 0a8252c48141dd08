/*
 * Drives GuideDetailsActivity under Robolectric with a guide parcelled into its launch intent. It
 * checks that the title and content are shown and that the banner and native containers each get
 * one ad view. It also checks that back first shows a loading dialog and finishes only after the
 * interstitial step ends. open runs before every test, so settings are loaded before each activity
 * is built.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixsazo.movies_download_tea_app.ApiServer;
import com.ixsazo.movies_download_tea_app.MainLooper;
import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.models.GuideModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GuideDetailsActivityTest {
    @Rule
    public final ApiServer api = new ApiServer();

    private GuideDetailsActivity activity;

    @Before
    public void open() throws Exception {
        // Runs before the activity is created, so whatever it stores is already in place when
        // setup runs onCreate.
        ApiServer.loadSettings(RuntimeEnvironment.getApplication());
        // The two JSON fields are exactly the strings the first test later reads back from the
        // title and content views.
        GuideModel guide = new Gson().fromJson("{\"guideName\":\"Saving data\",\"guideContent\":\"Use Wi-Fi.\"}", GuideModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideDetailsActivity.class)
                .putExtra(ListActivity.GUIDE_PARCELABLE, guide);
        activity = Robolectric.buildActivity(GuideDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsGuideWithBannerAndNativeAdsAndBackClosesAfterInterstitial() throws Exception {
        assertEquals("Saving data", ((TextView) activity.findViewById(R.id.guideTitle)).getText().toString());
        assertEquals("Use Wi-Fi.", ((TextView) activity.findViewById(R.id.guideContent)).getText().toString());
        LinearLayout banner = activity.findViewById(R.id.bannerContainer);
        LinearLayout nativeAd = activity.findViewById(R.id.nativeContainer);
        assertTrue(MainLooper.runUntil(() -> banner.getChildCount() == 1 && nativeAd.getChildCount() == 1, 5000));

        // Back does not finish at once: the loading dialog must be showing and isFinishing must
        // still be false, until the interstitial step ends.
        activity.onBackPressed();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(MainLooper.runUntil(activity::isFinishing, 5000));
        assertFalse(loading.isShowing());
    }

    @Test
    public void emptyInterstitialUnitStillLetsBackClose() throws Exception {
        // commit writes synchronously, so the empty unit id is saved before onBackPressed reads
        // it; with no ad unit, back must still finish within the 5000 budget.
        activity.getSharedPreferences("ADS_PREFS", 0).edit().putString("ADMOB_INTERSTITIAL", "").commit();
        activity.onBackPressed();
        assertTrue(MainLooper.runUntil(activity::isFinishing, 5000));
    }
}
