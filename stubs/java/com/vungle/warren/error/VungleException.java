package com.vungle.warren.error;

/** Stand-in for the Vungle SDK's VungleException: carries only a message. */
public class VungleException extends Exception {
    private static final long serialVersionUID = 1L;

    public VungleException(String message) {
        super(message);
    }
}
