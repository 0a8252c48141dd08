/*
 * Runs RemoteDataLoad.getData against the ApiServer rule and records every onLoad and onError. For
 * an unknown package it expects three errors and no model. Two overlapping loads must each deliver
 * one model. An answer with a missing ad unit key and a non-numeric network must give two errors,
 * load nothing new and leave the saved ADS_PREFS values as the first load left them.
 */
package com.ixsazo.movies_download_tea_app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsazo.movies_download_tea_app.ApiServer;
import com.ixsazo.movies_download_tea_app.MainLooper;
import com.ixsazo.movies_download_tea_app.models.MyApplicationModel;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.ActiveNetException;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.AdsUnitsException;

import org.json.JSONException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RemoteDataLoadTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * Reads the same ADS_PREFS the load writes, so the test can check what was saved.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE);
    private final List<Exception> errors = new ArrayList<>();
    /**
     * Never cleared, so counts add up across loads within one test.
     */
    private final List<MyApplicationModel> loads = new ArrayList<>();

    /** Runs one load until its three requests have answered. */
    private void load() throws InterruptedException {
        // Only errors are reset; loads keeps its earlier entries, which is why the last test still
        // expects a total of 1 after its second load.
        errors.clear();
        start();
        // The condition is never true, so this just runs the looper for the full 1500, and the
        // false result is ignored.
        MainLooper.runUntil(() -> false, 1500);
    }

    private void start() {
        RemoteDataLoad.getData(context, new DataLoadListener() {
            @Override
            public void onLoad(MyApplicationModel applicationModel) {
                loads.add(applicationModel);
            }

            @Override
            public void onError(Exception e) {
                errors.add(e);
            }
        });
    }

    @Test
    public void eachFailureIsReportedWithTheServersMessageAndNothingLoads() throws Exception {
        api.serveWithoutPackage();
        load();

        // Three errors: one each for the ActiveNetException and AdsUnitsException paths, and the
        // JSONException explained below.
        assertEquals(3, errors.size());
        assertTrue(loads.isEmpty());
        String unknown = "Unknown package: " + context.getPackageName();
        for (Exception e : errors) {
            if (e instanceof ActiveNetException || e instanceof AdsUnitsException) {
                assertEquals(unknown, e.getMessage());
            } else {
                // The status request reads "app" before it checks "error".
                assertTrue(e instanceof JSONException);
            }
        }
    }

    @Test
    public void twoLoadsAtOnceEachLoadOnce() throws Exception {
        // Both loads start before the looper runs, so their requests overlap; each must still call
        // onLoad exactly once.
        start();
        start();
        MainLooper.runUntil(() -> false, 1500);
        assertTrue(errors.isEmpty());
        assertEquals(2, loads.size());
    }

    @Test
    public void missingAdUnitKeyOrNonNumericNetworkSavesNothingNewAndNeverLoads() throws Exception {
        load();
        assertEquals(1, loads.size());
        api.serve(entry -> {
            // put returns the same JSONObject, so one statement changes the banner unit and drops
            // the tapdaq key.
            entry.getJSONObject("ad_units").put("admob_banner", "new-banner").remove("tapdaq_client_key");
            // A name where a number is expected, which the test expects to fail the network
            // request.
            entry.put("active_network", "AdMob");
        });
        load();

        assertEquals(2, errors.size());
        assertEquals("no load while two requests failed", 1, loads.size());
        // The values from the first load survive: the banner stays as first saved and ACTIVE_NET
        // stays 1, so the failed load saves neither field.
        assertEquals("admob-banner-test", prefs.getString("ADMOB_BANNER", null));
        assertEquals(1, prefs.getInt("ACTIVE_NET", -1));
    }
}
