package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.common.TMAdError;

/** Stand-in for the Tapdaq SDK's TMAdListener: every event does nothing unless overridden. */
public class TMAdListener {
    public void didLoad() {
    }

    public void didFailToLoad(TMAdError error) {
    }

    public void didDisplay() {
    }

    public void didFailToDisplay(TMAdError error) {
    }

    public void didClose() {
    }
}
