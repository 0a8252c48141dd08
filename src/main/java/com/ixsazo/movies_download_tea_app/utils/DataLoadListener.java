/*
 * Receives the outcome of RemoteDataLoad.getData: the loaded application model, or each error
 * reported.
 */
package com.ixsazo.movies_download_tea_app.utils;

import com.ixsazo.movies_download_tea_app.models.MyApplicationModel;

public interface DataLoadListener {
    void onLoad(MyApplicationModel applicationModel);
    void onError(Exception e);
}
