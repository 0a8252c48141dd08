/*
 * JUnit rule that starts a python3 server process before each test and stops it after, serving the
 * JSON file named on its command line. Tests call serve to swap in edited data: each call writes a
 * temporary file and restarts the process, so one server runs at a time. loadSettings drives the
 * app's RemoteDataLoad against whatever is being served and runs the main looper until the
 * callback fires.
 */
package com.ixsazo.movies_download_tea_app;

import android.content.Context;
import android.net.Uri;

import com.ixsazo.movies_download_tea_app.models.MyApplicationModel;
import com.ixsazo.movies_download_tea_app.utils.DataLoadListener;
import com.ixsazo.movies_download_tea_app.utils.RemoteDataLoad;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the stand-in API (stubs/api_server.py) for one test on the port that R.string.api_url names,
 * with the stand-in data or a changed copy of it.
 */
public class ApiServer extends ExternalResource {
    private Process process;
    private int port;

    @Override
    protected void before() throws Exception {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url));
        // Uri.getPort returns -1 when the URL names no port, so api_url needs an explicit one for
        // the server to listen where the app connects.
        port = url.getPort();
        restart("stubs/api_data.json");
    }

    @Override
    protected void after() {
        stop();
    }

    /** Serves the stand-in data with this app's entry changed. */
    public void serve(Change change) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/api_data.json")), StandardCharsets.UTF_8));
        // The edit applies to the entry keyed by the app's package name; if the data lacks that
        // key, getJSONObject throws JSONException before anything is served.
        change.apply(data.getJSONObject(RuntimeEnvironment.getApplication().getPackageName()));
        serve(data);
    }

    /** Serves data that lacks this app's package. */
    public void serveWithoutPackage() throws Exception {
        serve(new JSONObject());
    }

    private void serve(JSONObject data) throws Exception {
        Path file = Files.createTempFile("api_data", ".json");
        // The file is deleted when the JVM exits, not when the test ends.
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        restart(file.toString());
    }

    /** Loads the settings the way the splash does and waits for them; fails on an error. */
    public static void loadSettings(Context context) throws Exception {
        AtomicBoolean loaded = new AtomicBoolean();
        RemoteDataLoad.getData(context, new DataLoadListener() {
            @Override
            public void onLoad(MyApplicationModel applicationModel) {
                loaded.set(true);
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        });
        if (!MainLooper.runUntil(loaded::get, 10000)) throw new AssertionError("settings did not load");
    }

    /** Serves this data file from now on. */
    private void restart(String dataFile) throws Exception {
        // Stopping first frees the port before the new process binds it.
        stop();
        process = new ProcessBuilder("python3", "stubs/api_server.py", dataFile, "--port", String.valueOf(port))
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        // Up to 200 tries 25 ms apart give the process about 5 s; a successful connect only shows
        // the port is listening, and the socket is closed at once.
        for (int i = 0; i < 200; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(25);
            }
        }
        throw new IllegalStateException("The stand-in API did not start on port " + port);
    }

    public interface Change {
        void apply(JSONObject entry) throws Exception;
    }

    public void stop() {
        if (process == null) return;
        process.destroy();
        // Waiting for exit keeps a following restart from racing the old process for the port; on
        // interrupt the flag is restored and the reference is still cleared.
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        process = null;
    }
}
