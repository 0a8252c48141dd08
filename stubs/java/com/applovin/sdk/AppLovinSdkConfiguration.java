package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's AppLovinSdkConfiguration: handed to the init listener, empty. */
public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
