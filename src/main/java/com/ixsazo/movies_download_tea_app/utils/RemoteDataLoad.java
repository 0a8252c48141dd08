package com.ixsazo.movies_download_tea_app.utils;

import android.content.Context;

import com.ixsazo.movies_download_tea_app.models.MyApplicationModel;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.ActiveNetworkAPI;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.ActiveNetworkAPICallback;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.AdsUnitsAPI;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.AdsUnitsCallback;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.AppStatusAPI;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.AppStatusAPICallback;

/**
 * Starts three independent requests and reports onLoad only after all three have succeeded, in any
 * order.
 */
public class RemoteDataLoad {

    final static int MAX_COUNT = 3;
    /**
     * Shared across calls and reset by each getData call, so every load counts its own three
     * successes.
     */
    static int counter = 0;

    /**
     * Set only by the status request, so onLoad may pass whatever it last held if that request ran
     * on an earlier call.
     */
    static MyApplicationModel applicationModel;

    public static void getData(Context context, DataLoadListener dataLoadListener) {
        counter = 0;
        AdsUnitsAPI adsUnitsAPI = new AdsUnitsAPI(context);
        ActiveNetworkAPI activeNetworkAPI = new ActiveNetworkAPI(context);
        AppStatusAPI appStatusAPI = new AppStatusAPI(context);

        adsUnitsAPI.getAdsUnits(new AdsUnitsCallback() {
            @Override
            public void onAdsUnitsReceived() {
                // Each success adds one; onLoad fires when the third success makes the count reach
                // MAX_COUNT.
                ++counter;
                if(counter == MAX_COUNT) {
                    dataLoadListener.onLoad(applicationModel);
                }
            }

            @Override
            public void onError(Exception e) {
                // Each failure is reported on its own, so the listener can see onError more than
                // once and onLoad never follows.
                dataLoadListener.onError(e);
            }
        });

        activeNetworkAPI.getActiveNetwork(new ActiveNetworkAPICallback() {
            @Override
            public void onStateReceived() {
                ++counter;
                if(counter == MAX_COUNT) {
                    dataLoadListener.onLoad(applicationModel);
                }
            }

            @Override
            public void onError(Exception e) {
                dataLoadListener.onError(e);
            }
        });

        appStatusAPI.getStatus(new AppStatusAPICallback() {
            @Override
            public void onStatusReceived(MyApplicationModel applicationModel) {
                // Stored before the counter check so onLoad receives this model when this is the
                // last of the three to finish.
                RemoteDataLoad.applicationModel = applicationModel;
                SharedPrefsUtils.saveAppStatus(context, applicationModel);
                ++counter;
                if(counter == MAX_COUNT) {
                    dataLoadListener.onLoad(RemoteDataLoad.applicationModel);
                }
            }

            @Override
            public void onError(Exception e) {
                dataLoadListener.onError(e);
            }
        });
    }
}
