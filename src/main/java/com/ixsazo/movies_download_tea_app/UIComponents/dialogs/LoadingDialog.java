/*
 * Wraps a non-cancelable progress dialog that callers show and dismiss around slow work; the
 * message-less constructor uses "Loading ...".
 */
package com.ixsazo.movies_download_tea_app.UIComponents.dialogs;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    private ProgressDialog progressDialog;

    public LoadingDialog(Context context) {
        initializeDialog(context, "Loading ...");
    }

    public LoadingDialog(Context context, String message) {
        initializeDialog(context, message);
    }

    public void show() {
        progressDialog.show();
    }

    public void dismiss() {
        progressDialog.dismiss();
    }

    private void initializeDialog(Context context, String message) {
        progressDialog = new ProgressDialog(context);
        // Non-cancelable, so the spinner stays until code calls dismiss, and every path that shows
        // it has to dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
    }
}
