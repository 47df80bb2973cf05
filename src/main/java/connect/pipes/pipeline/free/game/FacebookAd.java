/*
 * Manages Audience Network interstitial and rewarded video ads for the Unity player activity, in
 * two parallel sets named High and Mid. onCreate initializes the SDK, then creates all four ads
 * and starts loading them, each with a listener that requests a new ad after a dismissal, close or
 * completion. The tryShow methods show an ad only when it is loaded and not invalidated; for an
 * invalidated ad they start a reload and return false. The ready methods make the same test with
 * no side effects, and onDestroy releases all four ads.
 */
package connect.pipes.pipeline.free.game;

import android.os.Bundle;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class FacebookAd extends UnityPlayerActivity {
    /**
     * Tag for the rewarded-video listeners only; the interstitial listeners and the show methods
     * log under their own fixed tag.
     */
    private final String TAG = FacebookAd.class.getSimpleName();
    /**
     * Each ad field stays null until onCreate builds it, and every show and ready method checks
     * for null before use.
     */
    private InterstitialAd interstitialAd = null;
    private InterstitialAd interstitialAdMid = null;
    /**
     * onDestroy sets both rewarded fields back to null after destroying them, so later ready or
     * show calls return false for them.
     */
    private RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd rewardedVideoAdMid;

    @Override
    protected  void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before any ad object is created, and each of the four init calls
        // then starts its ad's first load.
        AudienceNetworkAds.initialize(this);
        initHighIn();
        initMidIn();
        initHighRe();
        initMidRe();
    }

    /**
     * Builds the High rewarded video and keeps it reloading. A completed view grants the reward
     * and requests the next ad, and a close requests one too, so when both callbacks fire two
     * loads are requested.
     */
    void initHighRe()
    {
        rewardedVideoAd = new RewardedVideoAd(this, AD.facebookReward);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // A failed load is only logged and not retried here. The ad stays unloaded, so the
                // show and ready methods return false for it.
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d(TAG, "Rewarded video completed!");
                // Call method to give reward
                videoAdComplete();
                // Load the next video
                rewardedVideoAd.loadAd();
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d(TAG, "Rewarded video ad closed!");
                rewardedVideoAd.loadAd();
            }
        });
        rewardedVideoAd.loadAd();
    }

    /**
     * Same listener pattern as initHighRe, applied to the Mid rewarded video. A completed view
     * here also calls videoAdComplete, so both sets record the same reward.
     */
    void initMidRe()
    {
        rewardedVideoAdMid = new RewardedVideoAd(this, AD.facebookMidReward);
        rewardedVideoAdMid.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d(TAG, "Rewarded video completed!");
                // Call method to give reward
                videoAdComplete();
                // Load the next video
                rewardedVideoAdMid.loadAd();
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d(TAG, "Rewarded video ad closed!");
                rewardedVideoAdMid.loadAd();
            }
        });
        rewardedVideoAdMid.loadAd();
    }

    /**
     * Builds the High interstitial. Its listener logs every event and reloads only on dismissal,
     * and a load error is logged with no retry.
     */
    void initHighIn()
    {
        interstitialAd = new InterstitialAd(this,AD.facebookIn);
        interstitialAd.setAdListener(new InterstitialAdListener(){
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("fff", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("fff", "Interstitial ad dismissed.");
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("fff", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("fff", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("fff", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("fff", "Interstitial ad impression logged!");
            }
        });
        // The interstitial is reloaded after each dismissal, and by tryShowFacebookAd when it
        // finds the ad invalidated.
        interstitialAd.loadAd();
    }

    /**
     * Mirror of initHighIn for the Mid interstitial, which tryShowFacebookAdMid shows and reloads.
     */
    void initMidIn()
    {
        interstitialAdMid = new InterstitialAd(this,AD.facebookMidIn);
        interstitialAdMid.setAdListener(new InterstitialAdListener(){
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("fff", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("fff", "Interstitial ad dismissed.");
                interstitialAdMid.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("fff", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("fff", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("fff", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("fff", "Interstitial ad impression logged!");
            }
        });
        interstitialAdMid.loadAd();
    }







    /**
     * Returns true only when the High interstitial was shown. It returns false when the ad is
     * missing, not yet loaded or invalidated, and for an invalidated ad it first starts a new
     * load.
     */
    public boolean tryShowFacebookAd()
    {
        if(interstitialAd != null && interstitialAd.isAdLoaded())
        {
            if (interstitialAd.isAdInvalidated())
            {
                interstitialAd.loadAd();
                return false;
            } else
            {
                interstitialAd.show();
                Log.e("fff","show facebook ad");
                // Both interstitial sets report this same analytics event, so it counts High and
                // Mid shows together; the rewarded show methods send no event.
                MobclickAgent.onEvent(this,"in_ad_showed");

                return true;
            }
        }
        return false;
    }

    /**
     * Same checks and results as tryShowFacebookAd, applied to the Mid interstitial.
     */
    public boolean tryShowFacebookAdMid()
    {
        if(interstitialAdMid != null && interstitialAdMid.isAdLoaded())
        {
            if (interstitialAdMid.isAdInvalidated())
            {
                interstitialAdMid.loadAd();
                return false;
            } else
            {
                interstitialAdMid.show();
                Log.e("fff","show facebook ad mid");
                MobclickAgent.onEvent(this,"in_ad_showed");
                return true;
            }
        }
        return false;
    }

    /**
     * Like the interstitial, an invalidated rewarded video is reloaded here and false returned;
     * after a view it reloads through the complete or closed callbacks.
     */
    public boolean tryShowFacebookRewardVideo()
    {
        if(rewardedVideoAd != null && rewardedVideoAd.isAdLoaded())
        {
            if (rewardedVideoAd.isAdInvalidated())
            {
                rewardedVideoAd.loadAd();
                return false;
            } else
            {
                rewardedVideoAd.show();

                return true;
            }
        }
        return false;
    }

    /**
     * Same gating as tryShowFacebookRewardVideo, applied to the Mid video, which reloads through
     * its own listener after a view.
     */
    public boolean tryShowFacebookRewardVideoMid()
    {
        if(rewardedVideoAdMid != null && rewardedVideoAdMid.isAdLoaded())
        {
            if (rewardedVideoAdMid.isAdInvalidated())
            {
                rewardedVideoAdMid.loadAd();
                return false;
            } else
            {
                rewardedVideoAdMid.show();

                return true;
            }
        }
        return false;
    }

    /**
     * Amounts to loaded and not invalidated. Unlike tryShowFacebookRewardVideo it starts no reload
     * for an invalidated ad, so polling it leaves the ad unchanged until a show attempt.
     */
    public boolean isFacebookVideoReady()
    {
        if(rewardedVideoAd != null && rewardedVideoAd.isAdLoaded())
        {
            if (rewardedVideoAd.isAdInvalidated())
            {
                return false;
            } else
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test for the Mid video; a true result here says nothing about the High video.
     */
    public boolean isFacebookVideoMidReady()
    {
        if(rewardedVideoAdMid != null && rewardedVideoAdMid.isAdLoaded())
        {
            if (rewardedVideoAdMid.isAdInvalidated())
            {
                return false;
            } else
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Releases all four ads before the activity's own teardown in super.onDestroy. The
     * interstitial fields keep their destroyed objects, while the rewarded fields are cleared.
     */
    @Override
    protected  void onDestroy()
    {
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        if (interstitialAdMid != null)
        {
            interstitialAdMid.destroy();
        }
        if (rewardedVideoAd != null)
        {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        if (rewardedVideoAdMid != null)
        {
            rewardedVideoAdMid.destroy();
            rewardedVideoAdMid = null;
        }
        super.onDestroy();
    }

    /**
     * Called from the completion callback of both rewarded videos. It records a bonus through
     * Umeng's game agent and counts a watched-video event in analytics.
     */
    public void videoAdComplete()
    {
        Log.e("","videoAdComplete");
        UMGameAgent.bonus(1.0,1);
        MobclickAgent.onEvent(this,"video_watched");

    }
}
