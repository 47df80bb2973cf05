package com.facebook.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.Log;

/**
 * Stand-in for an Audience Network rewarded video (Facebook's ad service can't be had here): it
 * fills as soon as it is loaded; show logs the placement, completes the video, then closes it.
 */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;
    private long loadedAt;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fills at once; Audience Network fetches the video over the network first.
        loaded = true;
        loadedAt = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * A loaded ad expires an hour after it was loaded.
     */
    public boolean isAdInvalidated() {
        return loaded && SystemClock.elapsedRealtime() - loadedAt > DateUtils.HOUR_IN_MILLIS;
    }

    public void show() {
        Log.i("AudienceNetwork", "rewarded video shown " + placementId);
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoCompleted();
            listener.onLoggingImpression(this);
            listener.onRewardedVideoClosed();
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
