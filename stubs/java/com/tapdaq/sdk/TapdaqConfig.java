package com.tapdaq.sdk;

/** Stand-in for the Tapdaq SDK's TapdaqConfig: the privacy flags are accepted and change nothing. */
public class TapdaqConfig {
    TapdaqConfig() {
    }

    public void setUserSubjectToGdprStatus(STATUS status) {
    }

    public void setConsentStatus(STATUS status) {
    }

    public void setAgeRestrictedUserStatus(STATUS status) {
    }
}
