package com.facebook.ads;

/**
 * Stand-in for the Audience Network rewarded video listener (Facebook's ad service can't be had
 * here).
 */
public interface RewardedVideoAdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
