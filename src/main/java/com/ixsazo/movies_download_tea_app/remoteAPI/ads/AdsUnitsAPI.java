/*
 * Fetches the ad unit ids and app keys for this package from the remote API and stores each one as
 * a string in the "ADS_PREFS" shared preferences. The file name is the same one the active-network
 * lookup writes to, but the keys differ. getAdsUnits sends one uncached GET request, checks the
 * response's "error" flag and reads every value from the nested "ad_units" object. It commits them
 * together and then calls onAdsUnitsReceived. Any missing field, server-reported error or network
 * error goes to onError instead, and nothing is written. Callers read the ids from the preferences
 * once the success callback fires.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixsazo.movies_download_tea_app.R;

import org.json.JSONObject;

public class AdsUnitsAPI {

    public static final String TAG = "ADS_API";

    /**
     * Used to create the queue, read the base-URL resource and open the preferences.
     */
    private final Context context;

    public AdsUnitsAPI(Context context){
        this.context = context;
    }

    public void getAdsUnits(AdsUnitsCallback callback){

        // A new Volley queue is created on every call and stopped once its one request has
        // finished, so each call's request threads end with it.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) requestQueue.stop();
        });

        // The base resource must end with '/' because the path is appended without a separator.
        String baseUrl  = context.getResources().getString(R.string.api_url);
        String query = baseUrl;
        query += "get_ads_units.php";
        query += "?";
        query += "package_name=com.ixsazo.movies_download_tea_app";

        Log.d(TAG, "getAdsUnits: "+query);

        // GET request; the first lambda parses the body, and callback::onError receives Volley's
        // transport or HTTP errors.
        StringRequest stringRequest = new StringRequest(query, response -> {
            try {
                JSONObject object = new JSONObject(response);

                boolean error = object.getBoolean("error");
                // Read before the error check, so a body without "message" fails even when "error"
                // is false.
                String message = object.getString("message");

                if (error) {
                    // Caught just below and passed to onError with the server's message.
                    throw new AdsUnitsException(message);
                }

                SharedPreferences sharedPreferences = context.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE);
                // Every put below goes into this one editor, so nothing is persisted until commit.
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // getJSONObject throws if "ad_units" is absent or not an object, which routes to
                // onError before any value is put.
                JSONObject units = object.getJSONObject("ad_units");

                // Each getString throws on a missing key; the exception skips commit, so one
                // absent field leaves all previously stored ids unchanged.
                editor.putString("ADMOB_BANNER", units.getString("admob_banner"));
                // Several JSON names differ from their preference keys; for example an "_inter"
                // suffix becomes "_INTERSTITIAL", and "big_banner" becomes "RECTANGLE_BANNER".
                editor.putString("ADMOB_RECTANGLE", units.getString("admob_rect_banner"));
                editor.putString("ADMOB_NATIVE", units.getString("admob_native"));
                editor.putString("ADMOB_INTERSTITIAL", units.getString("admob_inter"));

                editor.putString("FB_BANNER", units.getString("fb_banner"));
                editor.putString("FB_RECTANGLE_BANNER", units.getString("fb_rect_banner"));
                editor.putString("FB_NATIVE", units.getString("fb_native"));
                editor.putString("FB_INTERSTITIAL", units.getString("fb_inter"));

                // This network takes a single key rather than per-format ids.
                editor.putString("APPODEAL_KEY", units.getString("appodeal_key"));

                editor.putString("VUNGLE_KEY", units.getString("vungle_app_id"));
                editor.putString("VUNGLE_BANNER_ID", units.getString("vungle_banner"));
                editor.putString("VUNGLE_MREC_ID", units.getString("vungle_mrec"));
                editor.putString("VUNGLE_INTERSTITIAL_ID", units.getString("vungle_inter"));

                editor.putString("YANDEX_BANNER", units.getString("yandex_banner"));
                editor.putString("YANDEX_RECTANGLE_BANNER", units.getString("yandex_big_banner"));
                editor.putString("YANDEX_INTERSTITIAL", units.getString("yandex_inter"));

                // This network's ids cover banner, MREC and interstitial, and have no native
                // entry.
                editor.putString("APPLOVIN_BANNER_ID", units.getString("applovin_banner"));
                editor.putString("APPLOVIN_MREC_ID", units.getString("applovin_mrec"));
                editor.putString("APPLOVIN_INTERSTITIAL_ID", units.getString("applovin_inter"));

                editor.putString("IRON_SRC_KEY", units.getString("ironsrc_app_id"));

                // Two values are stored for this network: an app id and a client key.
                editor.putString("TAPDAQ_APP_ID", units.getString("tapdaq_app_id"));
                editor.putString("TAPDAQ_CLIENT_KEY", units.getString("tapdaq_client_key"));

                // Synchronous write, so every id is persisted before the success callback runs.
                editor.commit();

                // The log reads each value again from the JSON, not from the preferences, and runs
                // only after a successful commit.
                Log.d(TAG, "Ids: \n"
                    + "ADMOB_BANNER -> " + units.getString("admob_banner") + "\n"
                    + "ADMOB_RECTANGLE -> " + units.getString("admob_rect_banner") + "\n"
                    + "ADMOB_NATIVE -> " + units.getString("admob_native") + "\n"
                    + "ADMOB_INTERSTITIAL -> " + units.getString("admob_inter") + "\n"

                    + "FB_BANNER -> " + units.getString("fb_banner") + "\n"
                    + "FB_RECTANGLE_BANNER -> " + units.getString("fb_rect_banner") + "\n"
                    + "FB_NATIVE -> " + units.getString("fb_native") + "\n"
                    + "FB_INTERSTITIAL -> " + units.getString("fb_inter") + "\n"

                    + "APPODEAL_KEY -> " + units.getString("appodeal_key") + "\n"

                    + "VUNGLE_KEY -> " + units.getString("vungle_app_id") + "\n"
                    + "VUNGLE_BANNER_ID -> " + units.getString("vungle_banner") + "\n"
                    + "VUNGLE_MREC_ID -> " + units.getString("vungle_mrec") + "\n"
                    + "VUNGLE_INTERSTITIAL_ID -> " + units.getString("vungle_inter") + "\n"

                    + "YANDEX_BANNER -> " + units.getString("yandex_banner") + "\n"
                    + "YANDEX_RECTANGLE_BANNER -> " + units.getString("yandex_big_banner") + "\n"
                    + "YANDEX_INTERSTITIAL -> " + units.getString("yandex_inter") + "\n"

                    + "APPLOVIN_BANNER_ID -> " + units.getString("applovin_banner") + "\n"
                    + "APPLOVIN_MREC_ID -> " + units.getString("applovin_mrec") + "\n"
                    + "APPLOVIN_INTERSTITIAL_ID -> " + units.getString("applovin_inter") + "\n"

                    + "IRON_SRC_KEY -> " + units.getString("ironsrc_app_id") + "\n"

                    + "TAPDAQ_APP_ID -> " + units.getString("tapdaq_app_id") + "\n"
                    + "TAPDAQ_CLIENT_KEY -> " + units.getString("tapdaq_client_key"));

                // No data is passed; listeners read the stored keys from the preferences.
                callback.onAdsUnitsReceived();
            } catch (Exception e){
                Log.d("API_CALLS", "Get Ads units error: "+e.getMessage());
                callback.onError(e);
            }
        }, callback::onError);

        // Disables Volley's cache so each call gets fresh ids from the server.
        stringRequest.setShouldCache(false);

        requestQueue.add(stringRequest);
    }

}
