/*
 * Events that a banner, native or rectangle ad reports back to its caller.
 */
package com.ixsazo.movies_download_tea_app.ads;

public interface BannerCallback {
    void onLoad();
    void onLoadFail(Error error);
    void onClick();
    void closed();
}
