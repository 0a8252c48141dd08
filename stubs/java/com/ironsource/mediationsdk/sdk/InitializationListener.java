package com.ironsource.mediationsdk.sdk;

/** Stand-in for the ironSource SDK's InitializationListener, passed to IronSource.init. */
public interface InitializationListener {
    void onInitializationComplete();
}
