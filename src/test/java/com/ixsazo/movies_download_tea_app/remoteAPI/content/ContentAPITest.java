/*
 * Checks that a server error for this package reaches ContentAPI.getContent's onError as a
 * RequestException carrying the server's message; onContentReceived must not be called.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.content;

import android.content.Context;

import com.ixsazo.movies_download_tea_app.ApiServer;
import com.ixsazo.movies_download_tea_app.MainLooper;
import com.ixsazo.movies_download_tea_app.models.GuideModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContentAPITest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void errorAnswerReachesOnErrorWithTheServersMessage() throws Exception {
        api.serveWithoutPackage();
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Exception> error = new AtomicReference<>();
        new ContentAPI(context).getContent(new ContentAPICallback() {
            @Override
            public void onContentReceived(List<GuideModel> guides) {
                throw new AssertionError("no content for an unknown package");
            }

            @Override
            public void onError(Exception e) {
                error.set(e);
            }
        });

        // The callback arrives asynchronously, so the test runs the looper until the reference is
        // set, up to 10000.
        assertTrue(MainLooper.runUntil(() -> error.get() != null, 10000));
        assertTrue(error.get() instanceof RequestException);
        // The expected text embeds the running package name, so it matches whatever application id
        // the test runs under.
        assertEquals("Unknown package: " + context.getPackageName(), error.get().getMessage());
    }
}
