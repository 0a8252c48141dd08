package com.ixsazo.movies_download_tea_app;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the paused main looper of a Robolectric test the way the app's own main thread would.
 */
public final class MainLooper {
    private MainLooper() {
    }

    /** Runs the main looper until done holds, while the stand-in API answers; false on time-out. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // idle runs only tasks due now. The sleep gives the server's reply time to arrive.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            // Ten milliseconds between looper runs keeps the loop from spinning while the reply is
            // on its way.
            Thread.sleep(10);
        }
        return false;
    }

    /** Lets the app's delayed work (the 2 s native ad, Vungle's 2 s banners) run. */
    public static void advance(long millis) {
        // Moves the looper clock forward and runs the tasks that fall due up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
