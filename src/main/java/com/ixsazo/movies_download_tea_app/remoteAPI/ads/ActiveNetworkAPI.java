/*
 * Asks the remote API which ad network is active for this package and saves that choice as an
 * integer under "ACTIVE_NET" in the "ADS_PREFS" shared preferences. getActiveNetwork sends one
 * uncached GET request, and the response handler parses the JSON and checks its "error" flag. On
 * success it writes and commits the preference and then calls onStateReceived. A parse failure, a
 * server-reported error or a network error goes to onError instead. Results arrive only through
 * the callback, never as a return value, so callers must read the stored preference after
 * onStateReceived.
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

public class ActiveNetworkAPI {

    public static final String TAG = "ADS_API";

    /**
     * Used to create the queue, read the base-URL resource and open the preferences.
     */
    private final Context context;

    public ActiveNetworkAPI(Context context){
        this.context = context;
    }

    public void getActiveNetwork(ActiveNetworkAPICallback callback){

        // A new Volley queue is created on every call and stopped once its one request has
        // finished, so each call's request threads end with it.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) requestQueue.stop();
        });

        // The path is appended straight to this resource, so the base must end with '/' for the
        // URL to be valid; a base ending in "/api/" gives
        // ".../api/get_active_network.php?package_name=...".
        String baseUrl  = context.getResources().getString(R.string.api_url);
        String query = baseUrl;
        query += "get_active_network.php";
        query += "?";
        query += "package_name=com.ixsazo.movies_download_tea_app";

        Log.d(TAG, "getActiveNetwork: "+query);

        // This constructor issues a GET; the second lambda handles the response body, and
        // callback::onError receives Volley's transport or HTTP errors.
        StringRequest stringRequest = new StringRequest(query, response -> {
            try {
                JSONObject object = new JSONObject(response);

                boolean error = object.getBoolean("error");
                // This is read before the error check, so a response without "message" fails here
                // even when "error" is false.
                String message = object.getString("message");

                if (error) {
                    // Thrown inside the try, so it lands in the catch below and reaches onError
                    // with the server's message.
                    throw new ActiveNetException(message);
                }

                SharedPreferences sharedPreferences = context.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                String activeNetwork = object.getString("active_network");
                // org.json's getString also accepts a numeric value, for example 3 becomes "3"; a
                // non-numeric value makes parseInt throw, and because commit is never reached the
                // stored preference stays unchanged.
                editor.putInt("ACTIVE_NET", Integer.parseInt(activeNetwork));

                // These flags only feed the log; each is true for one code from "0" to "9", so "1"
                // sets only adMobNetworkState, while "10" is still stored but leaves every flag
                // false.
                boolean facebookNetworkState = "0".equals(activeNetwork);
                boolean adMobNetworkState = "1".equals(activeNetwork);
                boolean appodealNetworkState = "2".equals(activeNetwork);
                boolean amazonNetworkState = "3".equals(activeNetwork);
                boolean vungleNetworkState = "4".equals(activeNetwork);
                boolean yandexNetworkState = "5".equals(activeNetwork);
                boolean appLovinNetworkState = "6".equals(activeNetwork);
                boolean ironSrcNetworkState = "7".equals(activeNetwork);
                boolean moPubNetworkState = "8".equals(activeNetwork);
                boolean tapDaqNetworkState = "9".equals(activeNetwork);
                // commit writes synchronously, so the new value is on disk before the success
                // callback runs.
                editor.commit();

                Log.d(TAG, "Ads Status : \n"
                        + "AdMob -> " +adMobNetworkState + "\n"
                        + "Facebook -> " + facebookNetworkState + "\n"
                        + "Appodeal -> " + appodealNetworkState + "\n"
                        + "Amazon -> " + amazonNetworkState + "\n"
                        + "Vungle -> " + vungleNetworkState + "\n"
                        + "Yandex -> " + yandexNetworkState + "\n"
                        + "Applovin -> " + appLovinNetworkState + "\n"
                        + "IronSrc -> " + ironSrcNetworkState + "\n"
                        + "MoPub -> " + moPubNetworkState + "\n"
                        + "Tapdaq -> " + tapDaqNetworkState);

                // No data is passed; listeners read "ACTIVE_NET" from the preferences.
                callback.onStateReceived();
            } catch (Exception e){
                Log.d("API_CALLS", "Get Active network error: "+e.getMessage());
                callback.onError(e);
            }
        }, callback::onError);

        // Turning off the cache makes every call reach the server instead of reusing an earlier
        // answer.
        stringRequest.setShouldCache(false);

        requestQueue.add(stringRequest);
    }

}
