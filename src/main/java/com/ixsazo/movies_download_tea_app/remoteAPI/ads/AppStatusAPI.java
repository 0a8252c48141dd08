/*
 * Fetches this package's app record from the remote API and hands it to the caller as a
 * MyApplicationModel. getStatus sends one uncached GET request and checks the "error" flag. It
 * turns the "app" object into the model with Gson and passes the model to onStatusReceived. Unlike
 * the two ad lookups, nothing is written to shared preferences. Any parse failure, server-reported
 * error or network error goes to onError.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.ads;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.models.MyApplicationModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class AppStatusAPI {

    public static final String TAG = "APP_STATUS_TAG";
    private static final String STATUS_API = "STATUS_API";

    private final Context context;

    public AppStatusAPI(Context context){
        this.context = context;
    }

    /**
     * The result arrives asynchronously through the callback, and a new queue is created for each
     * call.
     */
    public void getStatus(AppStatusAPICallback callback){

        // A new Volley queue is created on every call and stopped once its one request has
        // finished, so each call's request threads end with it.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) requestQueue.stop();
        });

        // The path is appended directly, so this base URL must end with '/'.
        String baseUrl  = context.getResources().getString(R.string.api_url);
        String query = baseUrl;
        query += "get_app.php";
        query += "?";
        query += "package_name=com.ixsazo.movies_download_tea_app";

        Log.d(TAG, "getStatus: "+query);

        StringRequest stringRequest = new StringRequest(query, response -> {
            try {
                JSONObject object = new JSONObject(response);

                boolean error = object.getBoolean("error");
                String message = object.getString("message");
                // This runs before the error check, so a response whose "app" is missing or not an
                // object reaches onError as a JSON exception even when "error" is true.
                String appJSON = object.getJSONObject("app").toString();

                if (error) {
                    // Caught below and passed to onError with the server's message.
                    throw new RequestException(message);
                }

                Gson gson = new GsonBuilder().create();
                // The "app" object was turned back into a string above so Gson can bind it to the
                // model class.
                MyApplicationModel model = gson.fromJson(appJSON, MyApplicationModel.class);

                // The model goes straight to the caller; no copy of it is kept here.
                callback.onStatusReceived(model);
            } catch (Exception e){
                Log.d("API_CALLS", "Get status error: "+e.getMessage());
                callback.onError(e);
            }
        }, callback::onError);

        // No caching, so each status check reaches the server.
        stringRequest.setShouldCache(false);

        requestQueue.add(stringRequest);
    }

}
