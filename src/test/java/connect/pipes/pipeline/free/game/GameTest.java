/*
 * Drives Game end to end under Robolectric. Each test launches the activity, feeds codes through
 * CJni.saveParam as the Unity side would, and runs the main looper to move time forward in
 * one-second ticks. It then reads back what happened from log tags (UnityPlayer, UMGameAgent,
 * IronSource, MobclickAgent, AdMob), started intents, dialogs and the scheduled alarm. Static
 * flags on AD, CJni, ADCtrl and BillingClient outlive a test, so resetStatics sets them before
 * each one, and the default time zone is put back after each one.
 */
package connect.pipes.pipeline.free.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.NativeExpressAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.nvnewvinny.adstatistics.ADCtrl;
import com.nvnewvinny.adstatistics.MoveActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.stream.Collectors;

/**
 * The jobs of ../shared/JOBS.md, each through Game as Robolectric launches it, with codes sent as
 * the Unity scripts send them, then the rules that they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The exact message IronSource logs for its default interstitial; every IronSource show count
     * and the inType order test compare against it.
     */
    private static final String IRONSOURCE_SHOWN = "interstitial shown DefaultInterstitial";
    /**
     * Captured when JUnit builds the instance for a test, before anything changes it, so
     * restoreTimeZone can undo the zone that the alarm-time test sets.
     */
    private final TimeZone timeZone = TimeZone.getDefault();
    /**
     * The controller of the latest launch, which the lifecycle test drives through pause, resume
     * and destroy.
     */
    private ActivityController<Game> controller;

    /**
     * These statics keep their values from one test to the next, so each test starts with ads on,
     * types 0, test modes off, no offerwall and purchases answered unpaid.
     */
    @Before
    public void resetStatics() {
        AD.isShowAd = true;
        AD.inType = 0;
        AD.adType = 0;
        AD.doBigTest = false;
        AD.doRewardTest = false;
        AD.splashTest = false;
        AD.hasPayNoAds = false;
        CJni.bCanShowOfferwall = false;
        CJni.openOurGame = false;
        CJni.isShowOtherAd = false;
        ADCtrl.ourAppGamePackage = "";
        BillingClient.setAnswerPaid(false);
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    /**
     * setup drives create, start and resume, so Game has built its views, read preferences and
     * scheduled its alarm before this returns; each call makes a fresh Game and replaces
     * controller.
     */
    private Game launch() {
        controller = Robolectric.buildActivity(Game.class).setup();
        return controller.get();
    }

    /**
     * Writes into the preferences file named after the package, which Game reads at launch, so
     * call it before launch. Integers are stored as ints and anything else is cast to String;
     * commit writes at once.
     */
    private static void preference(String key, Object value) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("connect.pipes.pipeline.free.game", Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.commit();
    }

    /**
     * idle runs only tasks already due, so whatever Game posts with a delay, such as the rewarded
     * video or other-ad show, waits for tick.
     */
    private static void send(int code) {
        CJni.saveParam(code);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Advances the looper clock and runs each task falling due; Game's periodic work comes once a
     * second, so seconds count ticks.
     */
    private static void tick(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * ShadowLog keeps every entry since the test began unless cleared, so counts include what
     * launch itself logged.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static long count(String tag, String message) {
        return log(tag).stream().filter(message::equals).count();
    }

    /**
     * Unity messages are logged as SystemNotify followed by the message, so unity("addGold ")
     * matches an addGold with an empty argument.
     */
    private static long unity(String message) {
        return count("UnityPlayer", "SystemNotify " + message);
    }

    private static long ironSourceShown() {
        return count("IronSource", IRONSOURCE_SHOWN);
    }

    /**
     * Searches every tag, so Facebook, AdMob and IronSource interstitial shows land in one list in
     * the order they happened.
     */
    private static List<String> interstitialsShown() {
        return ShadowLog.getLogs().stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith("interstitial shown")).collect(Collectors.toList());
    }

    /**
     * Pops the oldest started intent, or returns null when none remain.
     */
    private static Intent started(Game game) {
        return shadowOf(game).getNextStartedActivity();
    }

    private static ScheduledAlarm alarm() {
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE);
        return shadowOf(alarmManager).getNextScheduledAlarm();
    }

    // job 1
    @Test
    public void launchShowsUnityAndSetsUpTheGame() {
        // Stored before launch because Game copies it into AD.inId while starting.
        preference("inId", "launch-interstitial-id");
        Game game = launch();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // Both ad slots after the Unity view start hidden.
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
        assertEquals(View.GONE, content.getChildAt(2).getVisibility());
        assertTrue(content.getChildAt(2) instanceof NativeExpressAdView);
        assertEquals(game, CJni.sContext);
        assertEquals("launch-interstitial-id", AD.inId);
        assertTrue(game.getSharedPreferences("config", Context.MODE_PRIVATE).contains("start_time"));
        NotificationManager notificationManager = game.getSystemService(NotificationManager.class);
        // The channel id is app_name, the same id NotificationReceiver builds its reminder with.
        assertEquals(game.getString(R.string.app_name),
                notificationManager.getNotificationChannels().get(0).getId());
        ScheduledAlarm alarm = alarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("140_NOTIFICATION_MESSAGE", broadcast.getAction());
        assertEquals(NotificationReceiver.class.getName(), broadcast.getComponent().getClassName());
        // Two one-second ticks give two video-ready reports, one per tick.
        tick(2);
        assertEquals(2, unity("notifyVideoReady 1"));
    }

    // job 2
    @Test
    public void alarmBroadcastPostsReminderThatOpensGame() throws Exception {
        Game game = launch();
        // Fires the alarm's PendingIntent at once instead of waiting a day; the broadcast is
        // delivered through the main looper, hence the idle.
        alarm().operation.send();
        shadowOf(getMainLooper()).idle();
        List<Notification> notifications = shadowOf(game.getSystemService(NotificationManager.class))
                .getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals(game.getString(R.string.app_name), notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Game.class.getName(), open.getComponent().getClassName());
    }

    // jobs 3 and 4: the tick, and the offerwall enabled by a level above 7 only
    @Test
    public void tickReportsVideoAndOfferwallOnlyOnceALevelAbove7Starts() {
        launch();
        tick(1);
        assertEquals(1, unity("notifyVideoReady 1"));
        // 20000 plus a level starts that level: level 7 leaves the offerwall off, level 8 turns it
        // on, and the next tick reports it.
        send(20007);
        tick(1);
        assertEquals(0, unity("NotifyOfferwallStatus 1"));
        send(20008);
        tick(1);
        assertEquals(1, unity("NotifyOfferwallStatus 1"));
    }

    // job 4
    @Test
    public void levelEventsAreRecordedAndAFinishReachesTheLeaderboard() {
        Game game = launch();
        // Bases 20000, 30000 and 40000 start, finish and fail the level given by the remainder;
        // the first two entries come from launch.
        send(20005);
        send(30012);
        send(40003);
        assertEquals(Arrays.asList("init", "onResume", "startLevel 5", "finishLevel 12", "failLevel 3"),
                log("UMGameAgent"));
        // The intent that code 101 starts carries 12, the level of the last finish.
        send(101);
        assertEquals(12L, started(game).getLongExtra("best_score", -1));
    }

    @Test
    public void levelRangesEndAt50000AndCodesAboveGoToTheHandler() {
        Game game = launch();
        send(20000);
        send(29999);
        send(30000);
        send(49999);
        assertEquals(Arrays.asList("startLevel 0", "startLevel 9999", "finishLevel 0", "failLevel 9999"),
                log("UMGameAgent").subList(2, 6));
        // Sent without idling so any posted message stays queued: 50000 is neither logged as a
        // level nor queued, while 50001 waits in mHandler.
        CJni.saveParam(50000);
        CJni.saveParam(50001);
        assertFalse(game.mHandler.hasMessages(50000));
        assertTrue(game.mHandler.hasMessages(50001));
        assertEquals(6, log("UMGameAgent").size());
    }

    // job 5
    @Test
    public void interstitialShowsOneAdAndNoneWhenAdsAreOff() {
        Game game = launch();
        assertTrue(interstitialsShown().isEmpty());
        tick(1);
        // Code 3 shows the Facebook interstitial; the second show needs 40 more ticks, and each
        // show logs in_ad_showed.
        send(3);
        tick(40);
        send(3);
        String facebook = "interstitial shown " + AD.facebookIn;
        assertEquals(Arrays.asList(facebook, facebook), interstitialsShown());
        assertEquals(2, count("MobclickAgent", "onEvent in_ad_showed"));
        // Each direct call returns true and adds one show, making four before the relaunch.
        assertTrue(game.tryShowFacebookAdMid());
        assertTrue(game.tryShowFacebookAdMid());
        AD.isShowAd = false;
        launch();
        send(3);
        // With ads off, the new launch and code 3 add nothing, so the total stays four.
        assertEquals(4, interstitialsShown().size());
    }

    @Test
    public void interstitialAndTapAdAreThrottledTo40And30Ticks() {
        launch();
        // Type 2 routes interstitials to IronSource, so code 3 and tap code 9 share one log.
        // Worked: both show at tick 1; at tick 31 both are refused, at 32 the tap shows, and the
        // interstitial waits until tick 41, 40 after its own last show, so the tap's show does not
        // reset it.
        AD.inType = 2;
        tick(1);
        send(3);
        send(9);
        assertEquals(2, ironSourceShown());
        tick(30);
        send(9);
        send(3);
        assertEquals(2, ironSourceShown());
        tick(1);
        send(9);
        assertEquals(3, ironSourceShown());
        tick(8);
        send(3);
        assertEquals(3, ironSourceShown());
        tick(1);
        send(3);
        assertEquals(4, ironSourceShown());
    }

    /**
     * Relaunches, sets the type through an ad-settings reply, and clears the log so that exactly
     * one show from code 3 is counted.
     */
    private String interstitialShownFor(int inType) {
        Game game = launch();
        game.notify(true, inType, 2, 0, "", "");
        ShadowLog.clear();
        send(3);
        List<String> shown = interstitialsShown();
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void interstitialOrderFollowsInType() {
        String hi = "interstitial shown " + AD.hiInId;
        String facebook = "interstitial shown " + AD.facebookIn;
        assertEquals(facebook, interstitialShownFor(0));
        assertEquals(facebook, interstitialShownFor(1));
        assertEquals(hi, interstitialShownFor(3));
        // Once an inId is stored, type 1 prefers the hi unit over Facebook.
        preference("inId", "default-interstitial-id");
        assertEquals(hi, interstitialShownFor(1));
        assertEquals(IRONSOURCE_SHOWN, interstitialShownFor(2));
    }

    // job 6
    @Test
    public void rewardedVideoShowsOnTheNextTickAndSendsGold() {
        Game game = launch();
        // Code 8 shows nothing until the next tick, which grants the gold and records the bonus.
        send(8);
        assertEquals(0, unity("addGold "));
        tick(1);
        assertEquals(1, unity("addGold "));
        assertEquals(1, count("UMGameAgent", "bonus 1.0 1"));
        // 61 minutes passes the one-hour expiry of a loaded Facebook rewarded video: both show
        // attempts return false while the ready checks still return true.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61));
        assertFalse(game.tryShowFacebookRewardVideo());
        assertFalse(game.tryShowFacebookRewardVideoMid());
        assertTrue(game.isFacebookVideoReady());
        assertTrue(game.isFacebookVideoMidReady());
    }

    // job 7
    @Test
    public void tapAdShowsTheIronSourceInterstitial() {
        launch();
        // Code 9 shows the IronSource interstitial at once and records show_tap_ad1.
        send(9);
        assertEquals(1, ironSourceShown());
        assertEquals(1, count("MobclickAgent", "onEvent show_tap_ad1"));
    }

    // job 8
    @Test
    public void offerwallShowsAndItsCreditsReachUnity() throws Exception {
        launch();
        send(10);
        assertEquals(1, count("IronSource", "offerwall shown DefaultOfferWall"));
        // Reads the listener IronSource was handed from its static field and credits 25 coins as
        // the SDK would; it must answer true.
        Field listener = IronSource.class.getDeclaredField("offerwallListener");
        listener.setAccessible(true);
        assertTrue(((OfferwallListener) listener.get(null)).onOfferwallAdCredited(25, 25, true));
        assertEquals(1, unity("NotifyOfferwallCoinsGot 25"));
    }

    // job 9
    @Test
    public void otherAdShowsOnTheNextTick() {
        launch();
        // Code 11 waits for the next tick before showing.
        send(11);
        assertEquals(0, ironSourceShown());
        tick(1);
        assertEquals(1, ironSourceShown());
    }

    // job 10
    @Test
    public void nativeAdsShowAndHideButNotWhenAdsAreOff() {
        Game game = launch();
        // 20 and 21 show and hide the mid slot, 22 and 23 the bottom one; with ads off the show
        // codes leave both hidden.
        send(20);
        send(22);
        assertEquals(View.VISIBLE, game.nativeAdViewMid.getVisibility());
        assertEquals(View.VISIBLE, game.nativeAdView.getVisibility());
        send(21);
        send(23);
        assertEquals(View.GONE, game.nativeAdViewMid.getVisibility());
        assertEquals(View.GONE, game.nativeAdView.getVisibility());
        AD.isShowAd = false;
        send(20);
        send(22);
        assertEquals(View.GONE, game.nativeAdViewMid.getVisibility());
        assertEquals(View.GONE, game.nativeAdView.getVisibility());
    }

    // job 11
    @Test
    public void storeShareDialogsAndMoreGames() {
        Game game = launch();
        String storePage = "market://details?id=connect.pipes.pipeline.free.game";
        // Codes 0 and 30 open the store page, 1 a share chooser, 2 and 6 dialogs, 7 the more-games
        // activity; 100 opens the store page of ADCtrl.ourAppGamePackage one tick later.
        send(0);
        assertEquals(storePage, started(game).getDataString());
        send(30);
        assertEquals(storePage, started(game).getDataString());
        send(1);
        Intent chooser = started(game);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(game.getString(R.string.subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                game.getString(R.string.content) + " " + game.getString(R.string.app_name)));
        send(2);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        send(6);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        send(7);
        assertEquals(MoveActivity.class.getName(), started(game).getComponent().getClassName());
        ADCtrl.ourAppGamePackage = "other.game";
        send(100);
        assertNull(started(game));
        tick(1);
        assertEquals("market://details?id=other.game", started(game).getDataString());
    }

    // job 12
    @Test
    public void leaderboardScreenIsStarted() {
        Game game = launch();
        send(101);
        Intent leaderboard = started(game);
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", leaderboard.getAction());
        assertEquals(GooglePlayGameServiceActivity.leaderboardId, leaderboard.getStringExtra("leaderboard_id"));
    }

    // job 13
    @Test
    public void onlyAPaidPurchaseReachesUnity() {
        launch();
        // These codes buy the item numbered code minus 50, so 79 is item 29; unpaid answers never
        // reach Unity.
        send(51);
        send(52);
        assertEquals(Arrays.asList("purchase item1 unpaid", "purchase item2 unpaid"), log("BillingClient"));
        assertEquals(0, log("UnityPlayer").stream().filter(msg -> msg.contains("notifyItemBought")).count());
        BillingClient.setAnswerPaid(true);
        send(51);
        send(79);
        assertEquals(1, unity("notifyItemBought 1"));
        assertEquals(1, unity("notifyItemBought 29"));
    }

    // job 14
    @Test
    public void adSettingsReplySetsADAndLoadsTheAdmobUnits() {
        preference("inId", "default-interstitial-id");
        Game game = launch();
        // The second to fourth arguments become AD.inType, AD.videoType and AD.moreType, and the
        // reply loads all three AdMob interstitials.
        game.notify(true, 2, 1, 3, "", "");
        assertEquals(2, AD.inType);
        assertEquals(1, AD.videoType);
        assertEquals(3, AD.moreType);
        assertTrue(game.interstitial.isLoaded());
        assertTrue(game.hiInterstitial.isLoaded());
        assertTrue(game.midInterstitial.isLoaded());
    }

    @Test
    public void adSettingsReplyIsForcedOnByTestFlagsAndLoadsOnlyForAdType0() {
        // A reply with ads off keeps them off unless doBigTest or splashTest forces them on, and
        // units load only when AD.adType is 0.
        Game game = launch();
        game.notify(false, 0, 2, 0, "", "");
        assertFalse(AD.isShowAd);
        assertNull(game.hiInterstitial);
        AD.doBigTest = true;
        AD.adType = 1;
        game.notify(false, 0, 2, 0, "", "");
        assertTrue(AD.isShowAd);
        assertNull(game.hiInterstitial);
        AD.doBigTest = false;
        AD.splashTest = true;
        AD.adType = 0;
        game.notify(false, 0, 2, 0, "", "");
        assertTrue(AD.isShowAd);
        assertTrue(game.hiInterstitial.isLoaded());
    }

    // job 15
    @Test
    public void openUrlViewsTheLink() {
        Game game = launch();
        // openUrl starts a view intent for exactly the link given.
        CJni.openUrl("https://example.org/page");
        Intent view = started(game);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/page", view.getDataString());
    }

    // job 16
    @Test
    public void statisticsReachAnalytics() {
        launch();
        // Events go through MobclickAgent, purchases and uses through UMGameAgent after launch's
        // two entries.
        CJni.sendStatistics("level_menu");
        Game.buy("hint", 2, 5);
        Game.use("hint", 1, 5);
        assertEquals(1, count("MobclickAgent", "onEvent level_menu"));
        assertEquals(Arrays.asList("buy hint 2 5.0", "use hint 1 5.0"), log("UMGameAgent").subList(2, 4));
    }

    // job 17
    @Test
    public void rewardTestModeRunsItsSchedule() {
        AD.doRewardTest = true;
        launch();
        // In reward test mode the first 14 ticks report the video not ready five times and grant
        // no gold; the fifteenth grants it.
        tick(14);
        assertEquals(0, unity("addGold "));
        assertEquals(5, unity("notifyVideoReady 0"));
        tick(1);
        assertEquals(1, unity("addGold "));
        tick(36);
        // substring(30) strips the 30 characters of "SystemNotify notifyItemBought ", leaving item
        // numbers; by tick 51 items 1 to 7 are bought in order and twenty not-ready reports were
        // sent.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7"), log("UnityPlayer").stream()
                .filter(msg -> msg.startsWith("SystemNotify notifyItemBought "))
                .map(msg -> msg.substring(30)).collect(Collectors.toList()));
        assertEquals(20, unity("notifyVideoReady 0"));
    }

    // job 18
    @Test
    public void paidNoAdsShowsNoAd() {
        // 10000 in no_ads marks ads as paid off: no IronSource show and no native slot appears.
        preference("no_ads", 10000);
        Game game = launch();
        send(3);
        send(11);
        send(20);
        send(22);
        tick(1);
        assertEquals(0, ironSourceShown());
        assertEquals(View.GONE, game.nativeAdViewMid.getVisibility());
        assertEquals(View.GONE, game.nativeAdView.getVisibility());
    }

    @Test
    public void noAdsIsPaidOnlyAtExactly10000() {
        // Values on either side of 10000 still show the bottom native ad.
        for (int paid : new int[] {9999, 10001}) {
            preference("no_ads", paid);
            Game game = launch();
            send(22);
            assertEquals(View.VISIBLE, game.nativeAdView.getVisibility());
        }
    }

    @Test
    public void alarmIsAt10BeforeEightAndAt2050After() {
        for (int hour : new int[] {3, 15}) {
            int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            // Picks an offset from -12 to 11 hours that makes the local hour equal hour; Java's %
            // can be negative, so 36 is added before the second %. Worked: hour 3 at UTC 20 gives
            // (-17 + 36) % 24 - 12 = 7, and 20 + 7 is 27, that is 3.
            int offset = ((hour - utcHour) % 24 + 36) % 24 - 12;
            TimeZone.setDefault(new SimpleTimeZone(offset * 3600 * 1000, "test"));
            launch();
            Calendar trigger = Calendar.getInstance();
            trigger.setTimeInMillis(alarm().triggerAtTime);
            // A launch before 8 sets the daily alarm for 10:00, any later hour for 20:50.
            assertEquals(hour < 8 ? 10 : 20, trigger.get(Calendar.HOUR_OF_DAY));
            assertEquals(hour < 8 ? 0 : 50, trigger.get(Calendar.MINUTE));
        }
    }

    // job 19
    @Test
    public void lifecycleIsForwardedAndFacebookAdsReleased() {
        Game game = launch();
        assertTrue(game.isFacebookVideoReady());
        // setup already resumed once, so after this pause the two native views have logged two
        // pauses, and after the resume four resumes.
        controller.pause();
        assertEquals(2, count("AdMob", "native ad pause"));
        assertEquals(1, count("UMGameAgent", "onPause"));
        assertEquals(1, count("IronSource", "onPause"));
        controller.resume();
        assertEquals(4, count("AdMob", "native ad resume"));
        assertEquals(2, count("IronSource", "onResume"));
        // Destroy releases both native views and the Facebook video, and two ticks afterwards send
        // nothing to Unity, so the tick stops with the activity.
        controller.pause().stop().destroy();
        assertEquals(2, count("AdMob", "native ad destroy"));
        assertFalse(game.isFacebookVideoReady());
        ShadowLog.clear();
        tick(2);
        assertTrue(log("UnityPlayer").isEmpty());
    }
}
