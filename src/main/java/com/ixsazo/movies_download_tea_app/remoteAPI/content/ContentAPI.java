/*
 * Fetches guide content from a remote endpoint with Volley and passes it to a ContentAPICallback.
 * getContent builds a single-use request queue and requests a URL made from the api_url string
 * resource plus a fixed path and query. It then parses the JSON reply and either delivers the
 * parsed GuideModel list or reports an exception. Network failures go straight to onError, and so
 * does a reply that sets its error flag or fails to parse.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.content;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.models.GuideModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ContentAPI {

    private static final String CONTENT_API = "CONTENT_API";
    private final Context context;
    /**
     * Replaced on every successful reply; it holds the most recently delivered list.
     */
    private List<GuideModel> guidesList;

    public ContentAPI(Context context) {
        this.context = context;
    }

    public void getContent(final ContentAPICallback callback){
        // Stopped once its one request has finished, so its request threads end with it.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) queue.stop();
        });

        String url = context.getResources().getString(R.string.api_url) +
                "get_content.php" +
                "?package_name=com.ixsazo.movies_download_tea_app";

        final StringRequest stringRequest = new StringRequest(
                url,
                response -> {
                    try {
                        JSONObject result = new JSONObject(response);

                        // The flag is read before the content, so a failure reported by the server
                        // reaches the callback as a RequestException carrying the server's own
                        // message.
                        boolean error = result.getBoolean("error");
                        String message = result.getString("message");

                        if (error) throw new RequestException(message);

                        Gson gson = new GsonBuilder().create();
                        String guidesJSON = result.getJSONArray("content").toString();


                        // toString(2) pretty-prints with a two-space indent and can throw
                        // JSONException; because it sits inside the try, a failure here sends the
                        // call to onError.
                        Log.d(CONTENT_API,
                                "Content: \n "
                                        + result.getJSONArray("content")
                                        .toString(2));

                        // Arrays.asList returns a fixed-size view of the parsed array, so callers
                        // can replace elements but not add or remove them.
                        guidesList = Arrays.asList(gson.fromJson(guidesJSON, GuideModel[].class));

                        callback.onContentReceived(guidesList);
                    } catch (Exception e) {
                        Log.d("API_CALLS", "Get content error: " + e.getMessage());
                        callback.onError(e);
                    }
                },
                callback::onError);
        // Turns off Volley's response cache so that every call reaches the server.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }
}
