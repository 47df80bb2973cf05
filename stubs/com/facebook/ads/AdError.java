package com.facebook.ads;

/**
 * Stand-in for an Audience Network load error (Facebook's ad service can't be had here).
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
