/*
 * Receives the result of ContentAPI.getContent: the parsed guide list, or the exception that
 * stopped it.
 */
package com.ixsazo.movies_download_tea_app.remoteAPI.content;

import com.ixsazo.movies_download_tea_app.models.GuideModel;

import java.util.List;

public interface ContentAPICallback {
    void onContentReceived(List<GuideModel> guides);
    void onError(Exception e);
}
