/*
 * Keeps one shared instance and answers initializeSdk later through the listener;
 * setMediationProvider ignores its argument here, unlike the AppLovin SDK, which records the
 * provider.
 */
package com.applovin.sdk;

import android.content.Context;

import standin.StandIn;

/** Stand-in for the AppLovin SDK's AppLovinSdk: initialization always succeeds, later. */
public class AppLovinSdk {
    private static AppLovinSdk instance;

    /** Stand-in for the AppLovin SDK's AppLovinSdk.SdkInitializationListener. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        StandIn.later(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
