package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an Audience Network interstitial (Facebook's ad service can't be had here): with
 * no network it fills as soon as it is loaded, and show logs the placement, then displays and
 * dismisses it at once.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fills at once; Audience Network loads over the network, reporting later.
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        Log.i("AudienceNetwork", "interstitial shown " + placementId);
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
