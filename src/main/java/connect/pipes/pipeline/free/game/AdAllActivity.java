/*
 * Runs the game's ads from one activity: AdMob interstitials and rewarded videos in three tiers
 * (hi, mid and default), IronSource interstitials, rewarded video and offerwall, and Facebook
 * units reached through the tryShowFacebook and isFacebook methods. onCreate starts the ad-config
 * check, loads the AdMob units and sets up the IronSource listeners. notify() then writes the
 * config into the static AD fields and creates any missing interstitials. The showBetter methods
 * read those fields and walk a fixed fallback order, showing the first ready source. AdMob and
 * IronSource rewards both end in videoAdComplete, and a closed ad triggers a reload so the next
 * one is ready.
 */
package connect.pipes.pipeline.free.game;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.nvnewvinny.adstatistics.MoveActivity;
import com.nvnewvinny.adstatistics.NewAdCtrl;
import com.nvnewvinny.adstatistics.NewAdNotify;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class AdAllActivity extends FacebookAd implements NewAdNotify, RewardedVideoAdListener {
    /**
     * Three AdMob rewarded tiers; showBetterVideoAd tries hi, then mid, and this default one last.
     * The load, show and ready methods call all three without null checks.
     */
    private RewardedVideoAd mAd = null;
    private RewardedVideoAd mHiAd = null;
    private RewardedVideoAd mMidAd = null;

    /**
     * Null until first loaded, which notify() and the show methods check.
     */
    InterstitialAd interstitial;
    /**
     * hiInterstitial and midInterstitial stay null until notify() creates them, the only shown
     * caller that does so from null; every other caller only replaces a unit that already exists.
     */
    InterstitialAd hiInterstitial;
    InterstitialAd midInterstitial;
    /**
     * Static, so it counts calls to showBetterVideoAd across all instances of this activity,
     * whether or not an ad was shown.
     */
    static int videoAdCount = 0;
    /**
     * Per-instance count of showBetterInterstitialAd calls that got past the isShowAd and
     * hasPayNoAds checks, shown or not.
     */
    int interstitialCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this activity both as context and as the NewAdNotify callback, so the config
        // result arrives in notify() below.
        NewAdCtrl.checkAdNew(this, this,
                "http://ads.example/ad/get_new_ad2017.php?package=");

        // Only the default unit is created here; the hi and mid units wait for notify().
        loadAdmobInterstitial();

        UMGameAgent.init(this);
        try {
            // Any exception is swallowed, but loadRewardedVideoAd below and the show and ready
            // checks call all three fields without null checks, so they depend on these
            // assignments succeeding.
            mAd = MobileAds.getRewardedVideoAdInstance(this);
            mAd.setRewardedVideoAdListener(this);

            mHiAd = MobileAds.getRewardedVideoAdInstance(this);
            mHiAd.setRewardedVideoAdListener(this);

            mMidAd = MobileAds.getRewardedVideoAdInstance(this);
            mMidAd.setRewardedVideoAdListener(this);
        } catch (Exception e) {
        }
        // Requests all three rewarded tiers at once; the same method reloads them after any close.
        loadRewardedVideoAd();

        //Iron source=================================
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

        IronSource.init(this, AD.ironSourceAppKey, IronSource.AD_UNIT.OFFERWALL,
                IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
        IronSource.init(this, AD.ironSourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.init(this, AD.ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(this, AD.ironSourceAppKey, IronSource.AD_UNIT.OFFERWALL);
        IronSource.init(this, AD.ironSourceAppKey, IronSource.AD_UNIT.BANNER);
        IntegrationHelper.validateIntegration(this);

        // Reward the player when an IronSource rewarded video completes
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewardedVideoAdStarted() {
            }

            @Override
            public void onRewardedVideoAdEnded() {
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                // An IronSource reward goes through the same videoAdComplete path as an AdMob one,
                // so bonus logging stays in one place.
                videoAdComplete();
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
            }
        });

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Called when Interstitial is ready to be shown
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Sent when Interstitial have failed to be loaded
            }

            @Override
            public void onInterstitialAdOpened() {
                // Sent when Interstitial have been opened
            }

            @Override
            public void onInterstitialAdClosed() {
                // Sent when interstitial have been closed; load the next one
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                // Sent when Interstitial have failed to open.
            }

            @Override
            public void onInterstitialAdClicked() {
                // Called when Interstitial Ad Window is clicked
            }
        });
        // First IronSource interstitial request; in the listener code here, later requests come
        // only from onInterstitialAdClosed, and a failed load is not re-requested.
        IronSource.loadInterstitial();
        IronSource.shouldTrackNetworkState(this, true);

        // Listen for OfferWall Credits
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public boolean onOfferwallAdCredited(final int credits, int totalCredits, boolean totalCreditsFlag) {
                // credits the user with credits amount
                // and returns true since the credits are handled here.
                Game.notifyGameOfferwallCoins( credits);
                return true;
            }

            @Override
            public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onOfferwallAvailable(boolean available) {
            }

            @Override
            public void onOfferwallOpened() {
            }

            @Override
            public void onOfferwallShowFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onOfferwallClosed() {
            }
        });
    }

    /**
     * Issues a fresh request for every tier with its own unit ID, including tiers that are still
     * loaded or loading.
     */
    private void loadRewardedVideoAd() {
        mAd.loadAd(AD.rewardId, new AdRequest.Builder().build());
        mHiAd.loadAd(AD.hiReId, new AdRequest.Builder().build());
        mMidAd.loadAd(AD.midReId, new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Rewards from any of the three AdMob tiers arrive here, since they share this listener.
        videoAdComplete();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The listener is shared by all three tiers, so closing any one of them re-requests all
        // three.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void videoAdComplete() {
        // Records one bonus with Umeng's game agent and logs a video_watched event; reached from
        // AdMob's onRewarded and from IronSource's onRewardedVideoAdRewarded.
        UMGameAgent.bonus(1, 1);
        MobclickAgent.onEvent(this, "video_watched");
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    public void showOfferwall() {
        // Does nothing when IronSource reports no offerwall; isOfferwallReady() gives callers the
        // same check.
        if (IronSource.isOfferwallAvailable()) {
            IronSource.showOfferwall("DefaultOfferWall");
        }
    }

    /**
     * Unlike showBetterInterstitialAd, this ignores isShowAd and hasPayNoAds; show_tap_ad1 is
     * logged only when an IronSource interstitial was ready.
     */
    public void showTapAd() {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("DefaultInterstitial");
            MobclickAgent.onEvent(this, "show_tap_ad1");
        }
    }

    public void showBetterVideoAd() {
        // All three videoType branches use the same order: Facebook main, AdMob hi, Facebook mid,
        // AdMob mid, IronSource, AdMob default. A false return from a tryShow method moves on to
        // the next source. Example: Facebook main not ready and mHiAd loaded shows mHiAd, and
        // Facebook mid is never tried. isShowAd and hasPayNoAds are not checked for rewarded
        // video.
        if (AD.videoType == 2) {
            if (!tryShowFacebookRewardVideo()) {
                if (mHiAd.isLoaded()) mHiAd.show();
                else if (!tryShowFacebookRewardVideoMid()) {
                    if (mMidAd.isLoaded()) {
                        mMidAd.show();
                    } else if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo("DefaultRewardedVideo");
                    } else if (mAd.isLoaded()) mAd.show();
                }
            }
        } else if (AD.videoType == 1) {
            if (!tryShowFacebookRewardVideo()) {
                if (mHiAd.isLoaded()) mHiAd.show();
                else if (!tryShowFacebookRewardVideoMid()) {
                    if (mMidAd.isLoaded()) {
                        mMidAd.show();
                    } else if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo("DefaultRewardedVideo");
                    } else if (mAd.isLoaded()) mAd.show();
                }
            }
        } else {
            if (!tryShowFacebookRewardVideo()) {
                if (mHiAd.isLoaded()) mHiAd.show();
                else if (!tryShowFacebookRewardVideoMid()) {
                    if (mMidAd.isLoaded()) {
                        mMidAd.show();
                    } else if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo("DefaultRewardedVideo");
                    } else if (mAd.isLoaded()) mAd.show();
                }
            }
        }
        // Incremented even when no source was ready and nothing was shown.
        videoAdCount++;
    }

    public void showBetterInterstitialAd() {
        // Interstitials stop here when ads are off or removed by purchase, and interstitialCount
        // is not incremented in that case.
        if (!AD.isShowAd) return;
        if (AD.hasPayNoAds) return;
        // Re-requests each existing unit that is neither loaded nor loading, such as one whose
        // load failed. Loading is asynchronous, so a unit requested here is not ready for the
        // choice below. Null units are left for notify() to create.
        if (interstitial != null && !interstitial.isLoaded() && !interstitial.isLoading()) {
            loadAdmobInterstitial();
        }
        if (hiInterstitial != null && !hiInterstitial.isLoaded() && !hiInterstitial.isLoading()) {
            loadHiAdmobInterstitial();
        }
        if (midInterstitial != null && !midInterstitial.isLoaded() && !midInterstitial.isLoading()) {
            loadMidAdmobInterstitial();
        }

        // Order for 0: Facebook main, AdMob hi, Facebook mid, AdMob mid, IronSource, AdMob
        // default; in_ad_showed is logged only for the IronSource step.
        if (AD.inType == 0) {
            if (!tryShowFacebookAd()) {
                if (hiInterstitial != null && hiInterstitial.isLoaded()) {
                    hiInterstitial.show();
                } else {
                    if (!tryShowFacebookAdMid()) {
                        if (midInterstitial != null && midInterstitial.isLoaded()) {
                            midInterstitial.show();
                        } else if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("DefaultInterstitial");
                            MobclickAgent.onEvent(this, "in_ad_showed");
                        } else {
                            if (interstitial != null && interstitial.isLoaded()) {
                                interstitial.show();
                            }
                        }
                    }
                }
            }
        } else if (AD.inType == 1) {
            // The test is on the default unit, but showAdmobInterstitial prefers hi and then mid,
            // so with all three loaded the hi unit is the one shown.
            if (interstitial != null && interstitial.isLoaded()) {
                showAdmobInterstitial();
                MobclickAgent.onEvent(this, "in_ad_showed");
            } else {
                if (!tryShowFacebookAd()) {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial("DefaultInterstitial");
                        MobclickAgent.onEvent(this, "in_ad_showed");
                    }
                }
            }
        } else if (AD.inType == 2) {
            // Order for 2: IronSource first, then Facebook main, then AdMob through
            // showAdmobInterstitial.
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("DefaultInterstitial");
                MobclickAgent.onEvent(this, "in_ad_showed");
            } else {
                if (!tryShowFacebookAd()) {
                    if (interstitial != null && interstitial.isLoaded()) {
                        showAdmobInterstitial();
                        MobclickAgent.onEvent(this, "in_ad_showed");
                    }
                }
            }
        } else {
            // Any other inType goes to showAdmobInterstitial(); the event is logged only when it
            // has a loaded unit to show, not when it only reloads.
            boolean loaded = (hiInterstitial != null && hiInterstitial.isLoaded())
                    || (midInterstitial != null && midInterstitial.isLoaded())
                    || (interstitial != null && interstitial.isLoaded());
            showAdmobInterstitial();
            if (loaded) MobclickAgent.onEvent(this, "in_ad_showed");
        }
        // Counts calls that passed the early returns, not ads actually shown.
        interstitialCount++;
    }

    public void showBetterOtherAd() {
        if (!AD.isShowAd) return;
        if (AD.hasPayNoAds) return;
        // Only IronSource is tried; nothing is shown or logged when it is not ready.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("DefaultInterstitial");
            MobclickAgent.onEvent(this, "in_ad_showed");
        }
    }

    public void showBetterMore() {
        // Opens MoveActivity regardless of isShowAd, hasPayNoAds or moreType.
        Intent intent = new Intent(this, MoveActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the first loaded unit among hi, mid and default. If none is loaded, it rebuilds every
     * existing unit that is not still loading.
     */
    public void showAdmobInterstitial() {
        Log.e("fff", "showAdmobInterstitial");
        if (hiInterstitial != null && hiInterstitial.isLoaded()) {
            hiInterstitial.show();
        } else if (midInterstitial != null && midInterstitial.isLoaded()) {
            midInterstitial.show();
        } else if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            // Each reload replaces the field with a new InterstitialAd, so a unit that failed or
            // was already shown is discarded; null units stay null.
            if (interstitial != null && !interstitial.isLoading()) {
                loadAdmobInterstitial();
            }
            if (midInterstitial != null && !midInterstitial.isLoading()) {
                loadMidAdmobInterstitial();
            }
            if (hiInterstitial != null && !hiInterstitial.isLoading()) {
                loadHiAdmobInterstitial();
            }
        }
    }

    /**
     * Builds a new default unit only when AD.inId is non-null and longer than five characters;
     * otherwise the field keeps its previous value, which is null on the first call. Each call
     * replaces interstitial with a new object and starts loading it at once.
     */
    public void loadAdmobInterstitial() {
        //  admob ==========================
        if (AD.inId != null && AD.inId.length() > 5) {
            // Create the interstitial.
            Log.e("", "####################### admob loadAdmobInterstitial1");
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(AD.inId);

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);

            // Set the AdListener.
            interstitial.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    Log.e("fff", "####################### admob onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int error) {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Reloads after a close so a fresh default unit is ready for the next show; a
                    // failed load is not retried here but gets re-requested by the next
                    // showBetterInterstitialAd.
                    loadAdmobInterstitial();
                }
            });
        }
    }

    /**
     * Unlike loadAdmobInterstitial, there is no ID guard: every call replaces hiInterstitial with
     * a new unit for AD.hiInId and starts loading it.
     */
    public void loadHiAdmobInterstitial() {
        //  admob ==========================
        Log.e("", "###### loadHiAdmobInterstitial");
        hiInterstitial = new InterstitialAd(this);
        hiInterstitial.setAdUnitId(AD.hiInId);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        hiInterstitial.loadAd(adRequest);

        // Set the AdListener.
        hiInterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                Log.e("fff", "###### admob hi onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int error) {
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Same reload-on-close as the default unit, keeping a fresh hi unit after each
                // show.
                loadHiAdmobInterstitial();
            }
        });
    }

    /**
     * Mirrors loadHiAdmobInterstitial for the mid tier, also without an ID guard.
     */
    public void loadMidAdmobInterstitial() {
        Log.e("", "###### loadMidAdmobInterstitial");
        midInterstitial = new InterstitialAd(this);
        midInterstitial.setAdUnitId(AD.midInId);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        midInterstitial.loadAd(adRequest);

        // Set the AdListener.
        midInterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                Log.e("fff", "###### admob mid onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int error) {
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reload-on-close for the mid tier, matching the other two units.
                loadMidAdmobInterstitial();
            }
        });
    }

    /**
     * Wraps IronSource.isOfferwallAvailable so callers can check before calling showOfferwall().
     */
    public boolean isOfferwallReady() {
        if (IronSource.isOfferwallAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks every source without stopping at the first hit, so each ready one is logged. Returns
     * true if any of the three AdMob tiers, IronSource or either Facebook tier is ready, the same
     * sources that showBetterVideoAd walks.
     */
    public boolean isVideoAdReady() {
        boolean result = false;
        if (mAd.isLoaded()) {
            Log.e("fff", "admob is Ready");
            result = true;
        }
        if (mHiAd.isLoaded()) {
            Log.e("fff", "admob hi is Ready");
            result = true;
        }
        if (mMidAd.isLoaded()) {
            Log.e("fff", "admob mid is Ready");
            result = true;
        }
        if (IronSource.isRewardedVideoAvailable()) {
            Log.e("fff", "IronSource is Ready");
            result = true;
        }
        if (isFacebookVideoReady()) {
            Log.e("fff", "faceook is Ready");
            result = true;
        }
        if (isFacebookVideoMidReady()) {
            Log.e("fff", "faceook is Ready");
            result = true;
        }
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Any exception here, including one from super.onResume, is swallowed, so a Umeng or
        // IronSource failure does not end the resume with an exception.
        try {
            super.onResume();
            UMGameAgent.onResume(this);

            IronSource.onResume(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
        // Umeng and IronSource each get pause and resume calls tied to the activity lifecycle,
        // matching the calls in onResume.
        IronSource.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void notify(boolean isShowAd, int inType, int videoType, int moreType, String icon, String cfg) {
        // Copies the config into the static AD fields that the show methods read on every call.
        AD.inType = inType;
        AD.videoType = videoType;
        AD.moreType = moreType;
        AD.isShowAd = isShowAd;
        // The test flags override the config: with doBigTest or splashTest set, isShowAd ends up
        // true even when the config passed false.
        if (AD.doBigTest) {
            AD.isShowAd = true;
        }
        if (AD.splashTest) {
            AD.isShowAd = true;
        }
        Log.e("fff", "inType = " + AD.inType);
        Log.e("fff", "videoType = " + AD.videoType);
        Log.e("fff", "moreType = " + AD.moreType);
        Log.e("fff", "isShowAd = " + AD.isShowAd);

        Log.e("fff", "AD.id = " + AD.id + ";show ad = " + AD.isShowAd);
        Log.e("fff", "AD.inId = " + AD.inId + ";show ad = " + AD.isShowAd);
        // Creates only the units that are still null and leaves existing ones to their own reload
        // paths. Example: a first notify with adType 0 and isShowAd true creates hi and mid, plus
        // default if onCreate made none. With isShowAd false no unit is created here.
        if (AD.adType == 0 && AD.isShowAd) {
            if (interstitial == null) {
                loadAdmobInterstitial();
            }
            if (hiInterstitial == null) {
                loadHiAdmobInterstitial();
            }
            if (midInterstitial == null) {
                loadMidAdmobInterstitial();
            }
        }
    }
}
