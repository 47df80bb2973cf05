/*
 * Static ad settings shared across the app: AdAllActivity.notify() overwrites the flags and type
 * selectors, and its show and load methods read them together with these unit and placement IDs.
 */
package connect.pipes.pipeline.free.game;

public class AD {
    public static boolean isShowAd = true;
    /**
     * In showBetterInterstitialAd, 0, 1 and 2 each pick a different interstitial fallback order,
     * and any other value uses showAdmobInterstitial().
     */
    public static int inType = 0;
    public static int videoType = 2;
    public static int moreType = 0;
    public static int adType = 0;
    /**
     * With doBigTest or splashTest set, notify() forces isShowAd to true.
     */
    public static boolean doBigTest = false;
    public static boolean doRewardTest = false;
    public static boolean splashTest = false;
    public static boolean hasPayNoAds = false;

    public static String id = "YOUR_ADMOB_INTERSTITIAL_ID";
    /**
     * loadAdmobInterstitial creates no default unit unless this is longer than five characters.
     */
    public static String inId = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String rewardId = "YOUR_ADMOB_REWARDED_ID";
    public static String midInId = "YOUR_ADMOB_MID_INTERSTITIAL_ID";
    public static String midReId = "YOUR_ADMOB_MID_REWARDED_ID";
    public static String hiInId = "YOUR_ADMOB_HI_INTERSTITIAL_ID";
    public static String hiReId = "YOUR_ADMOB_HI_REWARDED_ID";

    public static String facebookIn="YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static String facebookReward="YOUR_FACEBOOK_REWARDED_PLACEMENT_ID";
    public static String facebookMidIn="YOUR_FACEBOOK_MID_INTERSTITIAL_PLACEMENT_ID";
    public static String facebookMidReward="YOUR_FACEBOOK_MID_REWARDED_PLACEMENT_ID";

    public static String ironSourceAppKey = "YOUR_IRONSOURCE_APP_KEY";

}
