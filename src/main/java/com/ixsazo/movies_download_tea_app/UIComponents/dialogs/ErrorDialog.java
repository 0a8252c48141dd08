/*
 * Shows a modal error alert whose text depends on the exception's type rather than its message,
 * then notifies an optional listener when the user presses OK.
 */
package com.ixsazo.movies_download_tea_app.UIComponents.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.ixsazo.movies_download_tea_app.R;

import org.json.JSONException;

public class ErrorDialog {
    public static void showErrorDialog(Activity activity, Exception exception, DialogListener listener) {
        String errorMessage = getExceptionMessage(exception);
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();

        alertDialog.setTitle(activity.getResources().getString(R.string.error));
        alertDialog.setMessage(errorMessage);
        // Not cancelable, so back presses and outside taps cannot close it; only the OK button
        // dismisses it and reaches the listener.
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, activity.getResources().getString(android.R.string.ok), (dialog, which) -> {
            dialog.dismiss();

            if (listener != null)
                listener.onDialogClose();
        });

        alertDialog.show();
    }

    /**
     * Checked in order: a VolleyError gives the network message, a JSONException the server
     * message, and any other exception (or null) the generic one.
     */
    private static String getExceptionMessage(Exception exception) {
        if (exception instanceof VolleyError)
            return "Check your network connection.";
        else if (exception instanceof JSONException) {
            return "Error in the backend server, try again later.";
        } else {
            return "An error occurred, Please try again later";
        }
    }
}
