package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Stand-in for the Vungle SDK's PlayAdCallback. */
public interface PlayAdCallback {
    void creativeId(String id);

    void onAdViewed(String placementId);

    void onAdStart(String placementId);

    void onAdEnd(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean ctaClicked);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onError(String placementId, VungleException exception);

    void onAdClick(String placementId);
}
