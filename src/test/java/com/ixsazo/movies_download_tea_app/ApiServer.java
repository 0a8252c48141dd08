package com.ixsazo.movies_download_tea_app;

import android.net.Uri;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.Socket;

/**
 * Runs the stand-in API (stubs/api_server.py) for one test on the port that R.string.api_url names.
 */
public class ApiServer extends ExternalResource {
    private Process process;
    private int port;

    @Override
    protected void before() throws Exception {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url));
        port = url.getPort();
        restart("stubs/api_data.json");
    }

    @Override
    protected void after() {
        stop();
    }

    /** Serves another data file from now on. */
    public void restart(String dataFile) throws Exception {
        stop();
        process = new ProcessBuilder("python3", "stubs/api_server.py", dataFile, "--port", String.valueOf(port))
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        for (int i = 0; i < 200; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(25);
            }
        }
        throw new IllegalStateException("The stand-in API did not start on port " + port);
    }

    private void stop() {
        if (process == null) return;
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        process = null;
    }
}
