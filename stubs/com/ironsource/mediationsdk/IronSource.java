/*
 * Every call succeeds at once and synchronously, with no network; the real IronSource SDK loads
 * ads asynchronously and reports failures through the listeners.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for IronSource's mediation SDK (IronSource can't be had here). With no network the
 * interstitial is ready as soon as it is loaded, and the rewarded video and the offerwall are
 * available once init has named their units. Each show logs its placement, then opens and closes
 * at once; a rewarded video first rewards. The offerwall credits nothing: credits come from a real
 * offerwall only.
 */
public class IronSource {
    private static final String TAG = "IronSource";

    public enum AD_UNIT {OFFERWALL, INTERSTITIAL, REWARDED_VIDEO, BANNER}

    private static final Set<AD_UNIT> adUnits = EnumSet.noneOf(AD_UNIT.class);
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static OfferwallListener offerwallListener;
    private static boolean interstitialReady;

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        Log.i(TAG, "init " + Arrays.toString(units));
        adUnits.addAll(Arrays.asList(units));
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    /**
     * Ready is reported before this returns; the real SDK fires onInterstitialAdReady only after a
     * network load, or onInterstitialAdLoadFailed.
     */
    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdReady();
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        Log.i(TAG, "interstitial shown " + placementName);
        interstitialReady = false;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        }
    }

    /**
     * True once init named the unit, with no ad loaded, unlike the real SDK.
     */
    public static boolean isRewardedVideoAvailable() {
        return adUnits.contains(AD_UNIT.REWARDED_VIDEO);
    }

    public static void showRewardedVideo(String placementName) {
        Log.i(TAG, "rewarded video shown " + placementName);
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdClosed();
        }
    }

    public static boolean isOfferwallAvailable() {
        return adUnits.contains(AD_UNIT.OFFERWALL);
    }

    public static void showOfferwall(String placementName) {
        Log.i(TAG, "offerwall shown " + placementName);
        if (offerwallListener != null) {
            offerwallListener.onOfferwallOpened();
            offerwallListener.onOfferwallClosed();
        }
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }
}
