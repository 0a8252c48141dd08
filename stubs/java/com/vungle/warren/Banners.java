package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK's Banners: loadBanner answers later on the main looper; getBanner
 * draws with the context given to Vungle.init, so a banner load fails before init.
 */
public final class Banners {
    private Banners() {
    }

    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback callback) {
        String error = Vungle.appContext == null ? "Vungle: init was not called" : Vungle.loadError(placementId);
        Vungle.answerLoad(placementId, error, callback, null);
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        if (Vungle.appContext == null) {
            throw new IllegalStateException("Vungle.init was not called");
        }
        return new VungleBanner(Vungle.appContext, config.adSize.heightDp);
    }
}
