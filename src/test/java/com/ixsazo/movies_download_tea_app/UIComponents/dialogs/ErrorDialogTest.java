/*
 * Checks that ErrorDialog picks its message by the exception's type: Volley's NoConnectionError, a
 * JSONException, or any other exception.
 */
package com.ixsazo.movies_download_tea_app.UIComponents.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.ixsazo.movies_download_tea_app.activities.StartActivity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {

    /**
     * Each call builds a new activity and reads the message view of the newest dialog, so the
     * three cases never read each other's dialog.
     */
    private static String messageFor(Exception exception) {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ErrorDialog.showErrorDialog(activity, exception, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void messageFollowsTheKindOfFailure() {
        assertEquals("Check your network connection.", messageFor(new NoConnectionError()));
        assertEquals("Error in the backend server, try again later.", messageFor(new JSONException("bad")));
        // A plain Exception gets the general message; its own text, "other", does not appear.
        assertEquals("An error occurred, Please try again later", messageFor(new Exception("other")));
    }
}
