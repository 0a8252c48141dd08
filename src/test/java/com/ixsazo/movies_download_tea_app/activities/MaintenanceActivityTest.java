/*
 * Reaches MaintenanceActivity through the splash with a given appStatus in the served app object.
 * The test waits for MainActivity to finish and replays the intent it started into
 * MaintenanceActivity. For status 0 it checks the status text, the image loaded by Glide and a
 * link button that opens an ACTION_VIEW intent. For status -1 it checks that the link is hidden.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsazo.movies_download_tea_app.ApiServer;
import com.ixsazo.movies_download_tea_app.MainActivity;
import com.ixsazo.movies_download_tea_app.MainLooper;
import com.ixsazo.movies_download_tea_app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /** Opens the maintenance screen the way the splash does for this status. */
    private MaintenanceActivity open(int status) throws Exception {
        // appStatus sits inside the served app object; setting it here decides which status the
        // splash passes on.
        api.serve(entry -> entry.getJSONObject("app").put("appStatus", status));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MainLooper.runUntil(main::isFinishing, 10000));
        // Reusing the splash's own intent gives the maintenance screen exactly the extras the
        // splash chose for this status.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MaintenanceActivity.class, intent).setup().get();
    }

    @Test
    public void showsStatusTextImageAndOpensLink() throws Exception {
        MaintenanceActivity activity = open(0);

        assertEquals("The app is up and running.", ((TextView) activity.findViewById(R.id.status_text)).getText().toString());
        ImageView image = activity.findViewById(R.id.maintenance_img);
        // Glide loads asynchronously, so the drawable is set only after the looper runs for a
        // while.
        assertTrue("Glide loads the status image", MainLooper.runUntil(() -> image.getDrawable() != null, 10000));

        View link = activity.findViewById(R.id.link_btn);
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        // The click starts the activity synchronously, so the intent can be read without waiting.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/status", opened.getDataString());
    }

    @Test
    public void statusMinusOneHidesLink() throws Exception {
        assertEquals(View.GONE, open(-1).findViewById(R.id.link_btn).getVisibility());
    }
}
