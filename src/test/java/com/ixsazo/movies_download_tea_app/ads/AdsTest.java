/*
 * Checks the Ads calls for each supported ACTIVE_NET value. Banner, native and rectangle must fill
 * fresh containers with views whose text names the network, and the interstitial must report load
 * and then close. An empty AdMob interstitial unit must give only an error. An unknown net value
 * must leave the containers empty and report no events. Each value is committed to ADS_PREFS
 * before init and the show calls run.
 */
package com.ixsazo.movies_download_tea_app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsazo.movies_download_tea_app.ApiServer;
import com.ixsazo.movies_download_tea_app.MainLooper;
import com.ixsazo.movies_download_tea_app.activities.StartActivity;
import com.ixsazo.movies_download_tea_app.ads.nativeTemplate.TemplateView;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Index-aligned with NAMES: NETS[i] is the ACTIVE_NET value whose network name NAMES[i] must
     * appear in every container; for example, 1 pairs with AdMob.
     */
    private static final int[] NETS = {0, 1, 4, 5, 6, 7, 9};
    private static final String[] NAMES = {"Audience Network", "AdMob", "Vungle", "Yandex", "AppLovin", "ironSource", "Tapdaq"};

    @Rule
    public final ApiServer api = new ApiServer();

    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ApiServer.loadSettings(activity);
        prefs = activity.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE);
    }

    @Test
    public void eachNetworkFillsTheContainersAndShowsTheInterstitial() {
        for (int i = 0; i < NETS.length; i++) {
            // The value is committed before showAll, so init and every show call in this round use
            // the same network.
            prefs.edit().putInt("ACTIVE_NET", NETS[i]).commit();
            LinearLayout[] containers = showAll();
            List<String> events = showInterstitial();
            // Gives the interstitial's queued load and close callbacks time to arrive before the
            // event list is read.
            MainLooper.advance(2500);

            // The network name is the assertion message, so a wrong event order names the network
            // that broke.
            assertEquals(NAMES[i], "[load, close]", events.toString());
            for (LinearLayout container : containers) {
                assertTrue(NAMES[i] + ": " + text(container), text(container).contains(NAMES[i]));
            }
            if (NETS[i] == 1) {
                // AdSize width is in dp, the same unit as screenWidthDp, so the AdMob banner must
                // be no wider than the screen.
                int widthDp = ((AdView) containers[0].getChildAt(0)).getAdSize().getWidth();
                assertTrue("the banner fits the screen", widthDp <= activity.getResources().getConfiguration().screenWidthDp);
                assertTrue(containers[1].getChildAt(0) instanceof TemplateView);
                assertTrue(text(containers[1]).startsWith("AdMob native ad"));
            }
        }
    }

    @Test
    public void anEmptyAdUnitIdIsAnErrorAndNeverCloses() {
        // Both values go in one commit, so the interstitial runs on AdMob with an empty unit id.
        prefs.edit().putInt("ACTIVE_NET", 1).putString("ADMOB_INTERSTITIAL", "").commit();
        List<String> events = showInterstitial();
        MainLooper.advance(100);
        // Only the error arrives: there is no load and no close, even after the looper moves on.
        assertEquals("[error: AdMob: empty ad unit id]", events.toString());
    }

    @Test
    public void anUnknownNetworkDoesNothing() {
        // 3 is not in NETS, so no network handles it.
        prefs.edit().putInt("ACTIVE_NET", 3).commit();
        LinearLayout[] containers = showAll();
        List<String> events = showInterstitial();
        MainLooper.advance(2500);
        for (LinearLayout container : containers) {
            assertEquals(0, container.getChildCount());
        }
        assertTrue(events.isEmpty());
    }

    /** Banner, native and rectangle, each in a fresh container. */
    private LinearLayout[] showAll() {
        // New containers each call, so child counts and text never carry over from the previous
        // network.
        LinearLayout[] containers = {new LinearLayout(activity), new LinearLayout(activity), new LinearLayout(activity)};
        Ads.init(activity);
        Ads.showBanner(activity, containers[0]);
        Ads.showNative(activity, containers[1]);
        Ads.showRectangle(activity, containers[2]);
        return containers;
    }

    private List<String> showInterstitial() {
        List<String> events = new ArrayList<>();
        // The listener records events in the order they are called, so the list shows both which
        // events happened and their order.
        Ads.showInterstitial(activity, new MyInterstitialListener() {
            @Override
            public void onLoad() {
                events.add("load");
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onError(Exception error) {
                events.add("error: " + error.getMessage());
            }
        });
        return events;
    }

    /**
     * Joins the text of every TextView depth-first, each followed by a space, and other leaves add
     * nothing. For example, a group whose two TextViews read AdMob and Ad gives "AdMob Ad ".
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
