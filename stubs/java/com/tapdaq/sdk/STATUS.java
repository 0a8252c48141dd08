package com.tapdaq.sdk;

/** Stand-in for the Tapdaq SDK's STATUS consent flag. */
public enum STATUS {
    TRUE,
    FALSE
}
