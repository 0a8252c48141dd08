/*
 * Callback a dialog invokes once it has been closed, so the caller can react.
 */
package com.ixsazo.movies_download_tea_app.UIComponents.dialogs;

public interface DialogListener {
    void onDialogClose();
}
