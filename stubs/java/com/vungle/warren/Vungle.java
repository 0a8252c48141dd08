package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

import standin.StandIn;

/**
 * Stand-in for the Vungle SDK's Vungle: init always succeeds; loadAd answers later on the main
 * looper; playAd reports start, then end, later, as if the person closed the ad at once. No real
 * network is contacted.
 */
public final class Vungle {
    static Context appContext;
    private static final Set<String> loaded = new HashSet<>();

    private Vungle() {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        StandIn.later(callback::onSuccess);
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        answerLoad(placementId, loadError(placementId), callback, () -> loaded.add(placementId));
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        StandIn.later(() -> {
            if (!loaded.remove(placementId)) {
                callback.onError(placementId, new VungleException("Vungle: placement not loaded: " + placementId));
                return;
            }
            callback.onAdStart(placementId);
            callback.onAdEnd(placementId, false, false);
            callback.onAdEnd(placementId);
        });
    }

    static String loadError(String placementId) {
        return StandIn.emptyIdError("Vungle", "placement id", placementId);
    }

    /** Later on the main looper: onError when error is set, else onLoaded (if any) then onAdLoad. */
    static void answerLoad(String placementId, String error, LoadAdCallback callback, Runnable onLoaded) {
        StandIn.later(() -> {
            if (error != null) {
                callback.onError(placementId, new VungleException(error));
            } else {
                if (onLoaded != null) {
                    onLoaded.run();
                }
                callback.onAdLoad(placementId);
            }
        });
    }
}
