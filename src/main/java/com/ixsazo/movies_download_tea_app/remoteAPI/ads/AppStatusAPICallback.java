package com.ixsazo.movies_download_tea_app.remoteAPI.ads;

import com.ixsazo.movies_download_tea_app.models.MyApplicationModel;

/**
 * Callback for getStatus: the parsed app model on success, or the failure.
 */
public interface AppStatusAPICallback {

    void onStatusReceived(MyApplicationModel model);
    void onError(Exception e);

}
