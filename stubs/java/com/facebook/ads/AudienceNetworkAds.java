package com.facebook.ads;

import android.content.Context;

import standin.StandIn;

/** Stand-in for the Audience Network SDK's AudienceNetworkAds: init always succeeds, later. */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    /** Stand-in for AudienceNetworkAds.InitSettingsBuilder. */
    public static class InitSettingsBuilder {
        private InitListener listener;

        InitSettingsBuilder() {
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Without a listener this does nothing, unlike the SDK, which still initializes; with one,
         * it always reports success, later.
         */
        public void initialize() {
            InitListener current = listener;
            if (current != null) {
                StandIn.later(() -> current.onInitialized(new InitResult()));
            }
        }
    }

    /** Stand-in for AudienceNetworkAds.InitListener. */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** Stand-in for AudienceNetworkAds.InitResult: always a success. */
    public static class InitResult {
        InitResult() {
        }

        public String getMessage() {
            return "Initialization success (stand-in, no network contacted)";
        }
    }
}
