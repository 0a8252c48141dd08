package com.tapdaq.sdk.listeners;

/** Stand-in for the Tapdaq SDK's TMInitListener: does nothing unless overridden. */
public class TMInitListener {
    public void didInitialise() {
    }
}
