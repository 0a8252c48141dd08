/*
 * Checks ListActivity's guide list served by the ApiServer rule. It checks the row view types,
 * where 1 marks an ad row, and that a tap opens GuideDetailsActivity with the parcelled guide. It
 * also checks that a failed request shows an error dialog whose OK closes the list. rowTypes opens
 * the activity itself, so a test that changes the served answer with api.serve must call serve
 * first. Each call builds a new activity and replaces the activity and list fields.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.movies_download_tea_app.ApiServer;
import com.ixsazo.movies_download_tea_app.MainLooper;
import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.models.GuideModel;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    @Rule
    public final ApiServer api = new ApiServer();

    private ListActivity activity;
    private RecyclerView list;

    @Before
    public void loadSettings() throws Exception {
        ApiServer.loadSettings(RuntimeEnvironment.getApplication());
    }

    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        list = activity.findViewById(R.id.listRecycler);
    }

    /** The row types of the list for the guides served, 1 marking an ad row. */
    private List<Integer> rowTypes() throws InterruptedException {
        open();
        // Reading item types needs an adapter; a null adapter here would throw, so the test waits
        // for one first.
        assertTrue(MainLooper.runUntil(() -> list.getAdapter() != null, 10000));
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    @Test
    public void showsGuidesWithAdRowsAndTapOpensGuideAfterInterstitial() throws Exception {
        // Five served guides give seven rows: an ad row follows each pair of guides, so positions
        // 2 and 5 have type 1.
        assertEquals(Arrays.asList(0, 0, 1, 0, 0, 1, 0), rowTypes());
        // Without an explicit measure and a layout this tall, findViewHolderForAdapterPosition
        // gives null for rows that are not laid out, including positions 0 and 2.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Getting started", ((TextView) first.itemView.findViewById(R.id.guideTitle)).getText().toString());
        LinearLayout adRow = (LinearLayout) list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(MainLooper.runUntil(() -> adRow.getChildCount() == 1, 5000));

        first.itemView.performClick();
        // The next activity starts only after the interstitial step, so the test waits with peek;
        // getNextStartedActivity then takes it off the queue.
        assertTrue(MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideDetailsActivity.class.getName(), details.getComponent().getClassName());
        GuideModel guide = details.getParcelableExtra(ListActivity.GUIDE_PARCELABLE);
        assertEquals("Getting started", guide.getGuideName());
        assertTrue(guide.getGuideContent().startsWith("Open the app"));
    }

    @Test
    public void adRowMarkersForFourAndThreeGuides() throws Exception {
        // Four guides give an ad row after the 2nd and the 4th, so a trailing pair still gets its
        // ad row. Three guides give only one ad row after the 2nd, so a lone last guide does not.
        api.serve(entry -> keepGuides(entry.getJSONArray("content"), 4));
        assertEquals(Arrays.asList(0, 0, 1, 0, 0, 1), rowTypes());
        api.serve(entry -> keepGuides(entry.getJSONArray("content"), 3));
        assertEquals(Arrays.asList(0, 0, 1, 0), rowTypes());
    }

    /**
     * Removes the entry at index count until count entries remain; a count at or above the length
     * leaves the array unchanged.
     */
    private static void keepGuides(JSONArray guides, int count) {
        while (guides.length() > count) guides.remove(count);
    }

    @Test
    public void failedRequestShowsErrorDialogWhoseOkClosesTheList() throws Exception {
        api.serveWithoutPackage();
        open();
        assertTrue(MainLooper.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The neutral button is the dialog's only action; the looper is advanced so work queued by
        // the click runs before isFinishing is read.
        dialog.getButton(Dialog.BUTTON_NEUTRAL).performClick();
        MainLooper.advance(0);
        assertTrue(activity.isFinishing());
    }
}
