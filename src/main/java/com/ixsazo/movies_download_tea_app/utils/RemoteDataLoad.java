/*
 * Starts three remote requests at once (ad units, active network and app status) and calls a
 * DataLoadListener once all three have succeeded. Every success increments a counter on an
 * instance created for that getData call, and the success that brings the counter to MAX_COUNT
 * calls onLoad with the status model. The status callback also saves that model to shared
 * preferences. Each error is passed to the listener right away and adds nothing to the counter, so
 * onLoad is not reached after a failure.
 */
package com.ixsazo.movies_download_tea_app.utils;

import android.content.Context;

import com.ixsazo.movies_download_tea_app.models.MyApplicationModel;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.ActiveNetworkAPI;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.ActiveNetworkAPICallback;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.AdsUnitsAPI;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.AdsUnitsCallback;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.AppStatusAPI;
import com.ixsazo.movies_download_tea_app.remoteAPI.ads.AppStatusAPICallback;

public class RemoteDataLoad {

    /**
     * Must equal the number of requests getData starts; adding a request without raising it would
     * fire onLoad before the last one returns.
     */
    final static int MAX_COUNT = 3;
    /**
     * Held by each getData call's own instance, so every load counts its own three successes.
     */
    int counter = 0;

    /**
     * Set only by this load's status request, which onLoad always waits for.
     */
    MyApplicationModel applicationModel;

    public static void getData(Context context, DataLoadListener dataLoadListener) {
        RemoteDataLoad load = new RemoteDataLoad();
        AdsUnitsAPI adsUnitsAPI = new AdsUnitsAPI(context);
        ActiveNetworkAPI activeNetworkAPI = new ActiveNetworkAPI(context);
        AppStatusAPI appStatusAPI = new AppStatusAPI(context);

        adsUnitsAPI.getAdsUnits(new AdsUnitsCallback() {
            @Override
            public void onAdsUnitsReceived() {
                // Whichever success comes last fires onLoad. For example, if status, network and
                // ads arrive in that order, the counts go 1, 2, 3 and this ads callback is the one
                // that calls onLoad.
                ++load.counter;
                if(load.counter == MAX_COUNT) {
                    dataLoadListener.onLoad(load.applicationModel);
                }
            }

            @Override
            public void onError(Exception e) {
                // Forwarded without touching the counter, so the other requests may still succeed,
                // but onLoad stays unreached.
                dataLoadListener.onError(e);
            }
        });

        activeNetworkAPI.getActiveNetwork(new ActiveNetworkAPICallback() {
            @Override
            public void onStateReceived() {
                ++load.counter;
                if(load.counter == MAX_COUNT) {
                    dataLoadListener.onLoad(load.applicationModel);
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
                // Stored before the increment, so if this is the third success, onLoad receives
                // the model rather than null.
                load.applicationModel = applicationModel;
                // The save uses commit, which writes synchronously, so the stored status is
                // readable through SharedPrefsUtils by the time onLoad runs.
                SharedPrefsUtils.saveAppStatus(context, applicationModel);
                ++load.counter;
                if(load.counter == MAX_COUNT) {
                    dataLoadListener.onLoad(load.applicationModel);
                }
            }

            @Override
            public void onError(Exception e) {
                dataLoadListener.onError(e);
            }
        });
    }
}
