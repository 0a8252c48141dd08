package com.ixsazo.movies_download_tea_app.ads.nativeTemplate;

/**
 * Style for TemplateView; the builder sets nothing, so the template keeps its layout's look.
 */
public class NativeTemplateStyle {

    public static class Builder {
        /**
         * Returns a style with nothing set, and TemplateView.setStyles ignores it anyway.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
