/*
 * Fetches the guides through ContentAPI from the local server and checks that ListAdapter shows
 * their titles in the served order and reads the caller's list instead of a copy.
 */
package com.ixsazo.movies_download_tea_app.UIComponents.adapters;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsazo.movies_download_tea_app.ApiServer;
import com.ixsazo.movies_download_tea_app.MainLooper;
import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.activities.StartActivity;
import com.ixsazo.movies_download_tea_app.models.GuideModel;
import com.ixsazo.movies_download_tea_app.remoteAPI.content.ContentAPI;
import com.ixsazo.movies_download_tea_app.remoteAPI.content.ContentAPICallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void showsTheTitlesOfTheGuidesFromTheApi() throws Exception {
        // StartActivity supplies the Context for the API request and for inflating rows.
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        List<GuideModel> guides = new ArrayList<>();
        new ContentAPI(activity).getContent(new ContentAPICallback() {
            @Override
            public void onContentReceived(List<GuideModel> received) {
                guides.addAll(received);
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        });
        // The list fills only once the reply arrives, so the looper runs until it is non-empty or
        // 10 s pass.
        assertTrue(MainLooper.runUntil(() -> !guides.isEmpty(), 10000));

        ListView listView = new ListView(activity);
        ListAdapter adapter = new ListAdapter(activity, guides);
        listView.setAdapter(adapter);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView asks getView for a new row each time, so no two positions share a
            // view.
            titles.add(((TextView) adapter.getView(i, null, listView).findViewById(R.id.guideTitle)).getText().toString());
        }
        // The five titles and their order come from the default data file.
        assertEquals(Arrays.asList("Getting started", "Finding a movie", "Saving data", "When something goes wrong", "Privacy"), titles);

        // Removing from guides after the adapter was built drops its count from 5 to 4, showing
        // the adapter keeps this list by reference.
        guides.remove(0);
        assertEquals(4, adapter.getCount());
    }
}
