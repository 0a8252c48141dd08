package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK's InitializationListener. */
public interface InitializationListener {
    void onInitializationCompleted();
}
