/*
 * Connects a Unity game to Android services: native and other ads, an analytics library, store
 * links, sharing, purchases, leaderboards and a daily reminder alarm. onCreate reads saved ad
 * settings and the no-ads flag, adds two hidden native ad views, saves the start time and
 * schedules a daily repeating broadcast to NotificationReceiver. CheckJniHandler is the hub: game
 * code posts integer codes through cppMsgSendToJava, and a self-reposting 20000 message ticks
 * about once a second. Each tick polls video and offerwall readiness, acts on flags set in CJni
 * and advances `count`, which the ad cooldowns are measured against. Results go back to Unity's
 * SystemNotify object as string messages.
 */
package connect.pipes.pipeline.free.game;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nvnewvinny.adstatistics.ADCtrl;
import com.nvnewvinny.adstatistics.ImageDownloader;
import com.nvnewvinny.adstatistics.NewAdCtrl;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class Game extends GooglePlayGameServiceActivity {
    public static ImageDownloader imgDown;

    //main handler
    CheckJniHandler mHandler;

    FrameLayout fl_exit = null;

    /**
     * Bottom-left 280x280 native ad. loadNativeAd creates it hidden, and showNative and hideNative
     * toggle it. Every use checks it for null first.
     */
    NativeExpressAdView nativeAdView = null;

    /**
     * Full-width native ad at the bottom centre. loadNativeAdMid creates it hidden, and
     * showNativeMid and hideNativeMid toggle it.
     */
    NativeExpressAdView nativeAdViewMid = null;

    /**
     * Number of 20000 ticks handled since onCreate. Ad cooldowns are counted in these ticks, which
     * are only roughly seconds.
     */
    int count = 0;
    /**
     * Tick at which the last interstitial was shown. 0 means none has been shown yet, which lets
     * the first request through at any count.
     */
    int lastShowAd = 0;
    /**
     * Tick of the last tap ad; 0 works the same way as in lastShowAd.
     */
    int lastShowTapAd = 0;
    /**
     * Set by ANDROID_MSG_SHOW_VIDEO_AD and cleared by the next tick. As a result the video opens
     * up to about a second after it was requested.
     */
    boolean showVideo = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //get ids from preference
        SharedPreferences defaultSharedPreferences = getSharedPreferences(getPackageName(),
                Context.MODE_PRIVATE);

        // Both ids come from the preference file named after the package. When a key is missing
        // they get empty strings.
        AD.inId = defaultSharedPreferences.getString("inId", "");
        AD.id = defaultSharedPreferences.getString("id", "");
        // Only the exact value 10000 turns the no-ads state on. A missing key (0) or any other
        // value leaves AD.hasPayNoAds as it was, rather than setting it false.
        int paid = defaultSharedPreferences.getInt("no_ads", 0);
        if (paid == 10000) {
            AD.hasPayNoAds = true;
        }

        // The handler must exist before the first tick is posted and before any call to
        // cppMsgSendToJava. It is created here, on the main thread, so it binds to that thread's
        // looper.
        mHandler = new CheckJniHandler();

        // Starts the tick loop. Each 20000 message handled in CheckJniHandler posts the next one.
        Message msg1 = new Message();
        msg1.what = 20000;
        mHandler.sendMessageDelayed(msg1, 1000);
        // sendStatistics skips reporting while CJni.sContext is null. Events are therefore
        // reported only from this point on.
        CJni.sContext = this;

        // init native ads
        loadNativeAd();

        // Both ads start loading at once but stay GONE until Unity asks for them.
        loadNativeAdMid();


        // width is in pixels and densityDpi in dots per inch, so width/densityDpi is the screen
        // width in inches. These values are only logged.
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        float width = wm.getDefaultDisplay().getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.densityDpi;

        Log.e("fff",
                "width = "+width
                        +" densityDpi = "+density
                        +" width/densityDpi = "+width/density
                );


        // 获得日历实例
        Calendar calendar = Calendar.getInstance();

        // The same instant is saved as start_time and is compared below to decide whether today's
        // alarm time has already passed.
        long time = calendar.getTimeInMillis();

        // Saved in the separate "config" preference file. commit writes synchronously before
        // onCreate continues.
        SharedPreferences prefs = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor edi = prefs.edit();
        edi.putLong("start_time", time);

        edi.commit();

        // On API 26+ a notification can only be posted to a channel that exists. Creating the
        // channel on every launch with the same id does not add a duplicate.
        createNotificationChannel();

        // Before 08:00 the alarm is set for 10:00 today, otherwise for 20:50. After 20:50 that
        // time has already passed today, so the alarm starts at 20:50 tomorrow.
        int localCurHour = calendar.get(Calendar.HOUR_OF_DAY);
        // 早八点之前定在十点，否则定在20:50
        if (localCurHour < 8) {
            // Example: a launch at 07:30 sets 10:00 the same day. A launch at 12:00 sets 20:50 the
            // same day.
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 50);
            calendar.set(Calendar.SECOND, 0);
        }
        // Example: a launch at 22:00 gives 20:50 today, which is earlier than time, so one day is
        // added.
        if (calendar.getTimeInMillis() < time) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }


        // Every launch builds the same intent and uses request code 100 with FLAG_UPDATE_CURRENT.
        // The PendingIntent therefore matches the earlier one, and setRepeating replaces the
        // existing daily alarm instead of adding another.
        Intent myIntent = new Intent(getApplicationContext(), NotificationReceiver.class);

        myIntent.setAction("140_NOTIFICATION_MESSAGE");

        /**
         * 这里需要注意的是四参中要使用getBroadcast而不是getService
         */
        PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), 100, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // 获取闹钟的总管
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // 设置闹铃 时间到的时候会启动的就是上面匹配出现的广播接收者
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);


    }

    /**
     * The channel id, name and description all come from the app_name string. Any notification
     * meant for this channel must use that string as its channel id.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Runs when a rewarded video finishes. The parent class handles it first, then Unity gets an
     * addGold message.
     */
    @Override
    public void videoAdComplete() {
        super.videoAdComplete();
        Log.e("videoAdComplete","videoAdComplete");
        notifyVideoComplete();
    }

    /**
     * Opens the store page for packName through a market: URI.
     */
    public void openPlayApp(String packName) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packName)));
    }


    /**
     * The message carries an empty argument, so no amount is sent from this side.
     */
    public static void notifyVideoComplete() {
        UnityPlayer.UnitySendMessage("SystemNotify", "addGold", "");
    }

    /**
     * status is sent as a decimal string because UnitySendMessage only takes string arguments.
     */
    public static void sendVideoStatus(int status) {
        //1 = ready
        UnityPlayer.UnitySendMessage("SystemNotify", "notifyVideoReady", "" + status);
    }

    //buy item success
    public static void notifyItemBought(int itemId) {
        UnityPlayer.UnitySendMessage("SystemNotify", "notifyItemBought", "" + itemId);
    }

    /**
     * Passes type through to CJni.saveParam unchanged.
     */
    public static void saveParam(int type) {
        CJni.saveParam(type);
    }

    /**
     * 1 is sent when the offerwall is ready and 0 when it is not, as decided in the tick.
     */
    public static void sendOfferwallStatus(int status) {
        UnityPlayer.UnitySendMessage("SystemNotify", "NotifyOfferwallStatus", "" + status);
    }

    /**
     * Forwards the earned coin count to Unity as a decimal string.
     */
    public static void notifyOfferwallCoinsGot(int coins) {
        UnityPlayer.UnitySendMessage("SystemNotify", "NotifyOfferwallCoinsGot", "" + coins);
    }

    /**
     * The event is always logged. It is reported to the analytics library only after onCreate has
     * set CJni.sContext.
     */
    public static void sendStatistics(String eventName) {
        Log.e("fff", "sendStatistics"+eventName);
        if(CJni.sContext != null)
            MobclickAgent.onEvent(CJni.sContext, eventName);
    }

    /**
     * Reports a purchase of an item.
     * @param item : item name
     * @param icount : item amount
     * @param price : price paid
     */
    public static void buy(String item,int icount,int price) {
        Log.e("fff", "buy "+item+" count = "+icount+" price = "+price);
        // Passes item, count and price unchanged to the analytics library's purchase event.
        UMGameAgent.buy(item, icount, price);
    }



    /**
     * Reports the use of an item.
     *
     * @param item : item name
     * @param icount : use amount
     * @param price : price
     */
    public static void use(String item,int icount,int price) {
        Log.e("fff", "use "+item+" count = "+icount+" price = "+price);
        // Passes item, count and price unchanged to the analytics library's item-use event.
        UMGameAgent.use(item, icount, price);
    }



    /**
     * Both ad views are resumed before the activity's own resume, and are paused before super in
     * onPause. Either view may be null if creation failed.
     */
    @Override
    public void onResume() {
        if (nativeAdView != null) {
            nativeAdView.resume();
        }
        if (nativeAdViewMid != null) {
            nativeAdViewMid.resume();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        if (nativeAdView != null) {
            nativeAdView.pause();
        }
        if (nativeAdViewMid != null) {
            nativeAdViewMid.pause();
        }
        super.onPause();
    }

    /**
     * Ad views are destroyed before the tick is removed and super runs.
     */
    @Override
    public void onDestroy() {
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
        if (nativeAdViewMid != null) {
            nativeAdViewMid.destroy();
        }
        // Stops the one-second tick, which would otherwise re-post itself after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Entry point for game code. msg becomes the message code that CheckJniHandler switches on.
     * The handler is bound to the main thread, so the work runs on the UI thread even when this is
     * called from another thread. Codes the switch doesn't list are ignored.
     */
    public void cppMsgSendToJava(int msg) {
        Message msgToJava = new Message();
        msgToJava.what = msg;
        mHandler.sendMessage(msgToJava);
    }


    /**
     * Reports score through the parent class's leaderboard submission.
     */
    public void winLevel(int score) {
        submitScoreToLeaderboards(score);
    }


    /**
     * The ad appears only if no-ads has not been bought and AD.isShowAd is true. hideNative has
     * neither check, so hiding always works.
     */
    public void showNative() {
        if (AD.hasPayNoAds) return ;

        Log.e("fff", "############# showNative ");
        if (nativeAdView != null && AD.isShowAd) {
            nativeAdView.setVisibility(View.VISIBLE);
        }
    }

    public void hideNative() {
        Log.e("fff", "############# hideNative ");
        if (nativeAdView != null) {
            nativeAdView.setVisibility(View.GONE);
        }
    }


    /**
     * Adds the view to the content at bottom-left with wrap-content size, starts the request, then
     * hides the view. It can finish loading while invisible, so a later showNative can show it
     * right away. The listener does nothing beyond the default.
     */
    public void loadNativeAd() {
        nativeAdView = new NativeExpressAdView(this);
        nativeAdView.setAdUnitId("");
        nativeAdView.setAdSize(new AdSize(280, 280));
        // 对广告位的显示进行gravity布局
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;

        addContentView(nativeAdView, params);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        nativeAdView.loadAd(adRequest); // 这个方法是广告请求
        nativeAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }
        });
        nativeAdView.setVisibility(View.GONE);
    }

    /**
     * Converts pixels to dp and rounds to the nearest whole number. Example: 1080 px at density
     * 2.75 gives 392.73 + 0.5, which truncates to 393.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    public void loadNativeAdMid() {

        // The screen width is converted to dp because AdSize takes dp. This makes the ad span the
        // full width, with a fixed height of 132 dp.
        int widthDp = px2dip(this,((WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth());
        Log.e("fff", "############# wdp "+widthDp);
        nativeAdViewMid = new NativeExpressAdView(this);
        nativeAdViewMid.setAdUnitId("");

        // full screen width in dp
        nativeAdViewMid.setAdSize(new AdSize(widthDp, 132));
        // 对广告位的显示进行gravity布局
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT plus CENTER_HORIZONTAL keeps the ad centred along the bottom edge.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        addContentView(nativeAdViewMid, params);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        nativeAdViewMid.loadAd(adRequest); // 这个方法是广告请求
        nativeAdViewMid.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }
        });
        nativeAdViewMid.setVisibility(View.GONE);
    }

    /**
     * Has the same checks as showNative, but logs before the no-ads check, so the log appears even
     * when nothing is shown.
     */
    public void showNativeMid() {
        Log.e("fff", "############# showNative ");
        if (AD.hasPayNoAds) return ;
        if (nativeAdViewMid != null && AD.isShowAd) {
            nativeAdViewMid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides without checking no-ads or AD.isShowAd, so the mid ad can always be removed.
     */
    public void hideNativeMid() {
        Log.e("fff", "############# hideNative ");
        if (nativeAdViewMid != null) {
            nativeAdViewMid.setVisibility(View.GONE);
        }
    }


    /**
     * Runs every message on the main thread. Code 20000 is the recurring tick, and the other codes
     * are one-off requests from the game, mostly mapped from CJni constants.
     */
    class CheckJniHandler extends Handler {
        public CheckJniHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // One tick. The counter is incremented first, so the first tick sees count 1.
                case 20000:
                    count++;
                    // reward test
                    if (AD.doRewardTest) {
                        // With doRewardTest on, the schedule by tick is: video ready for 1–9, not
                        // ready for 10–19, ready for 20–29, not ready for 30–39. A reward arrives
                        // at tick 15, and item notices go out at ticks 20, 25, 30, 35, 40, 45 and
                        // 50. The real readiness check further down sends another status in the
                        // same tick.
                        if (count == 15) {
                            Log.e("fff", "#####get money");
                            notifyVideoComplete();
                        }

                        if (count < 10) {
                            Log.e("fff", "#####v is ready");
                            sendVideoStatus(1);
                        } else if (count < 20) {
                            Log.e("fff", "#####v is not ready");
                            sendVideoStatus(0);
                        } else if (count < 30) {
                            Log.e("fff", "#####v is ready");
                            sendVideoStatus(1);
                        } else if (count < 40) {
                            Log.e("fff", "#####v is not ready");
                            sendVideoStatus(0);
                        }

                        if (count == 20) {
                            Log.e("fff", "#####get money 1");
                            notifyBuyItem(1);
                        }
                        if (count == 25) {
                            Log.e("fff", "#####get money 2");
                            notifyBuyItem(2);
                        }

                        if (count == 30) {
                            Log.e("fff", "#####get money 3");
                            notifyBuyItem(3);
                        }
                        if (count == 35) {
                            Log.e("fff", "#####get money 4");
                            notifyBuyItem(4);
                        }
                        if (count == 40) {
                            Log.e("fff", "#####get money 5");
                            notifyBuyItem(5);
                        }

                        if (count == 45) {
                            Log.e("fff", "#####get money 7");
                            notifyBuyItem(6);
                        }
                        if (count == 50) {
                            Log.e("fff", "#####get money 7");
                            notifyBuyItem(7);
                        }
                    }




                    // other app
                    if (CJni.openOurGame) {
                        // The flag is cleared so later ticks don't open the store again. When both
                        // flags are set, the store link wins and the other ad waits for a later
                        // tick.
                        CJni.openOurGame = false;
                        Log.e("openOurGame", ADCtrl.ourAppGamePackage);
                        openPlayApp(ADCtrl.ourAppGamePackage);
                    } else if(CJni.isShowOtherAd) {
                        Log.e("fff", "show otherAd");
                        showBetterOtherAd();
                        CJni.isShowOtherAd = false;
                    }

                    // video ad ready?
                    if(isVideoAdReady()) {
                        // The real readiness is sent on every tick, so Unity's view is at most
                        // about a second out of date.
                        sendVideoStatus(1);
                    } else {
                        sendVideoStatus(0);

                    }


                    // ofw ad ready
                    if(isOfferwallReady()) {
                        // If the offerwall is ready but CJni.bCanShowOfferwall is false, no status
                        // is sent, and Unity keeps the last value it received.
                        Log.e("fff", "isOfferwallReady true" );
                        if(CJni.bCanShowOfferwall)
                            sendOfferwallStatus(1);
                    } else {
                        Log.e("fff", "isOfferwallReady false");
                        sendOfferwallStatus(0);
                    }

                   // Consumes the request stored by ANDROID_MSG_SHOW_VIDEO_AD, clearing it before
                   // showing so the video opens only once.
                   if(showVideo) {
                       showVideo = false;
                       showBetterVideoAd();
                   }

                    //send timer every second
                    Message msg1 = new Message();
                    // Posting at the end keeps the loop going. The 1000 ms delay starts after this
                    // tick's work, so ticks run slightly later than once a second.
                    msg1.what = 20000;
                    mHandler.sendMessageDelayed(msg1, 1000);
                    break;
                // Opens this app's own store page through a market: URI.
                case CJni.ANDROID_MSG_GOOD:
                    Log.e("fff", "##### show good");
                    String packName = getPackageName();
                    Intent it1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packName));startActivity(it1);break;

                case CJni.ANDROID_MSG_SHARE:
                    Log.e("fff", "##### show share");
                    // Plain-text share. The subject, text and chooser title come from string
                    // resources, and the text ends with this app's store web link.
                    Intent it = new Intent(Intent.ACTION_SEND);
                    it.setType("text/plain");
                    it.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.subject));
                    it.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.content)+" " +
                            getResources().getString(R.string.app_name)+" \n "+"https://play.google.com/store/apps/details?id="+getPackageName());
                    startActivity(Intent.createChooser(it,getResources().getString(R.string.title))); break;

                case CJni.ANDROID_MSG_SHOW_DIALOG:
                    NewAdCtrl.dialog();
                    break;

                case CJni.ANDROID_MSG_SHOW_LEADERBOARDS:
                    onShowLeaderboardsRequested();
                    break;


                case CJni.ANDROID_MSG_SHOW_AD:
                    Log.e("fff", "##### show ad");
                    // An interstitial is allowed when more than 39 ticks have passed since the
                    // last one, or when none has been shown yet. Example: one shown at tick 12
                    // allows the next from tick 52 (52 − 12 = 40).
                    if ((count - lastShowAd) > 39 || lastShowAd == 0) {

                        showBetterInterstitialAd();
                        lastShowAd = count;
                    }
                    break;
                case CJni.ANDROID_MSG_SHOW_RATE:
                    Log.e("fff", "##### show rate");
                    NewAdCtrl.dialogRate();
                    break;
                case CJni.ANDROID_MSG_SHOW_MORE:
                    Log.e("fff", "##### show more");
                    // An exception from showBetterMore is caught here so it doesn't leave the
                    // handler.
                    try {
                        showBetterMore();
                    } catch (Exception e) {

                    }

                    break;
                case CJni.ANDROID_MSG_SHOW_VIDEO_AD:
                    Log.e("fff", "##### show video ad");
                    // The video isn't shown here. The flag makes the next tick call
                    // showBetterVideoAd.
                    showVideo = true;

                    break;
                case CJni.ANDROID_MSG_SHOW_TAP_AD: //show tap app ad
                    // A tap ad is allowed when more than 30 ticks have passed since the last one.
                    // Example: one shown at tick 5 allows the next from tick 36.
                    if (((count - lastShowTapAd) > 30 ) || lastShowTapAd == 0) {
                        showTapAd();
                        lastShowTapAd = count;
                    }
                    break;
                case CJni.ANDROID_MSG_SHOW_OFFWALL: //show offewall
                    Log.e("fff", "#####  ANDROID_MSG_SHOW_OFFWALL");
                    showOfferwall();
                    break;
                case CJni.ANDROID_MSG_SHOW_NATIVE_AD_MID: //show native mid
                    Log.e("fff", "##### showNativeMid1");
                    showNativeMid();
                    break;
                case CJni.ANDROID_MSG_HIDE_NATIVE_AD_MID: //hide native mid
                    Log.e("fff", "##### hideNativeMid1");
                    hideNativeMid();
                    break;
                case CJni.ANDROID_MSG_SHOW_NATIVE_AD_LEFT: //show native left
                    Log.e("fff", "##### showNativeLeft1");
                    showNative();
                    break;
                case CJni.ANDROID_MSG_HIDE_NATIVE_AD_LEFT: //hide native left
                    Log.e("fff", "##### hideNativeLeft1");
                    hideNative();
                    break;
                case CJni.ANDROID_MSG_GOTO_RATE: //rate app
                    String packName1 = getPackageName();
                    Intent it2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packName1));startActivity(it2);break;

                case CJni.ANDROID_MSG_BUY_ITEM1:
                    // Item 1 goes through onBuyGasButtonClicked with a null view. Items 2–29 pass
                    // their number to buyItem.
                    onBuyGasButtonClicked(null);
                    Log.e("fff", "##### buy item 1");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM2:
                    buyItem(2);
                    Log.e("fff", "##### buy item 2");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM3:
                    buyItem(3);
                    Log.e("fff", "##### buy item 3");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM4:
                    buyItem(4);
                    Log.e("fff", "##### buy item 4");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM5:
                    buyItem(5);
                    Log.e("fff", "##### buy item 5");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM6:
                    buyItem(6);
                    Log.e("fff", "##### buy item 6");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM7:
                    buyItem(7);
                    Log.e("fff", "##### buy item 7");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM8:
                    buyItem(8);
                    Log.e("fff", "##### buy item 8");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM9:
                    buyItem(9);
                    Log.e("fff", "##### buy item 9");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM10:
                    buyItem(10);
                    Log.e("fff", "##### buy item 10");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM11:
                    buyItem(11);
                    Log.e("fff", "##### buy item 11");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM12:
                    buyItem(12);
                    Log.e("fff", "##### buy item 12");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM13:
                    buyItem(13);
                    Log.e("fff", "##### buy item 13");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM14:
                    buyItem(14);
                    Log.e("fff", "##### buy item 14");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM15:
                    buyItem(15);
                    Log.e("fff", "##### buy item 15");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM16:
                    buyItem(16);
                    Log.e("fff", "##### buy item 16");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM17:
                    buyItem(17);
                    Log.e("fff", "##### buy item 17");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM18:
                    buyItem(18);
                    Log.e("fff", "##### buy item 18");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM19:
                    buyItem(19);
                    Log.e("fff", "##### buy item 19");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM20:
                    buyItem(20);
                    Log.e("fff", "##### buy item 20");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM21:
                    buyItem(21);
                    Log.e("fff", "##### buy item 21");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM22:
                    buyItem(22);
                    Log.e("fff", "##### buy item 22");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM23:
                    buyItem(23);
                    Log.e("fff", "##### buy item 23");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM24:
                    buyItem(24);
                    Log.e("fff", "##### buy item 24");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM25:
                    buyItem(25);
                    Log.e("fff", "##### buy item 25");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM26:
                    buyItem(26);
                    Log.e("fff", "##### buy item 26");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM27:
                    buyItem(27);
                    Log.e("fff", "##### buy item 27");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM28:
                    buyItem(28);
                    Log.e("fff", "##### buy item 28");
                    break;
                case CJni.ANDROID_MSG_BUY_ITEM29:
                    buyItem(29);
                    Log.e("fff", "##### buy item 29");
                    break;


            }
        }
    }

    /**
     * Logs the item and forwards it to Unity as notifyItemBought. The reward test in the tick uses
     * this to simulate purchases.
     */
    public static void notifyBuyItem(int itemId) {

        Log.e("fff", "#####notifyBuyItem = "+itemId);
        notifyItemBought(itemId);


    }

    /**
     * Logs and forwards the offerwall coin count to Unity through notifyOfferwallCoinsGot.
     */
    public static void notifyGameOfferwallCoins(int coins) {

        Log.e("fff", "#####notifyGameOfferwallCoins = "+coins);
        notifyOfferwallCoinsGot(coins);
    }

}
