/*
 * Routes integer message codes and a few string requests to the running Game instance and to Umeng
 * game analytics, all through static methods. saveParam is the dispatcher. Most codes are passed
 * on unchanged to Game.cppMsgSendToJava, and two codes only set public static flags for other code
 * to read. Codes 20000 to 49999 carry a level number that is reported as a level start, finish or
 * failure. Every call that reaches the game goes through sContext, which must hold a Game before
 * saveParam forwards anything.
 */
package connect.pipes.pipeline.free.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

public class CJni {

    /**
     * Shared context for every method here. saveParam casts it to Game wherever it forwards a
     * message, so it must be a Game, and if it is null any forwarding branch throws
     * NullPointerException. openUrl and sendStatistics check it for null instead.
     */
    static Context sContext = null;
    /**
     * Set to true by saveParam once a start-level code names a level above 7; nothing in this
     * class resets it.
     */
    public static boolean bCanShowOfferwall = false;
    public static boolean bOpenShareDetail = false;
    public static boolean isShowChartboost = false;
    public static boolean isShowOtherAd = false;
    public static boolean openOurGame = false;
    static boolean isVideoReady = false;
    /**
     * Codes that match no named branch and lie outside the level range reach the final else of
     * saveParam and are still forwarded to the game.
     */
    static final int ANDROID_MSG_GOOD	= 0;

    static final int ANDROID_MSG_SHARE = 1;
    static final int ANDROID_MSG_SHOW_DIALOG = 2;

    static final int ANDROID_MSG_SHOW_AD = 3;
    static final int ANDROID_MSG_SHOW_RATE = 6;
    static final int ANDROID_MSG_SHOW_MORE = 7;
    static final int ANDROID_MSG_SHOW_VIDEO_AD = 8;
    static final int ANDROID_MSG_SHOW_TAP_AD = 9;

    static final int ANDROID_MSG_SHOW_OUR_APP_GAME = 100; //本公司其他游戏


    static final int ANDROID_MSG_SHOW_NATIVE_AD_MID = 20;
    static final int ANDROID_MSG_HIDE_NATIVE_AD_MID = 21;

    static final int ANDROID_MSG_SHOW_NATIVE_AD_LEFT = 22;
    static final int ANDROID_MSG_HIDE_NATIVE_AD_LEFT = 23;

    static final int ANDROID_MSG_HIDE_NATIVE_AD_SMALL = 25;
    static final int ANDROID_MSG_SHOW_NATIVE_AD_SMALL = 24;

    static final int ANDROID_MSG_GOTO_RATE = 30;

    static final int ANDROID_MSG_SHOW_OFFWALL = 10;
    static final int ANDROID_MSG_SHOW_AD_NOADMOB = 11;
    static final int ANDROID_MSG_SHOW_LEADERBOARDS = 101;

    /**
     * Purchase codes are 50 plus the item number, so ANDROID_MSG_BUY_ITEM29 is 79. None of them
     * has its own branch in saveParam, so each one is forwarded through the final else.
     */
    static final int ANDROID_MSG_BUY_ITEM1 = 51;
    static final int ANDROID_MSG_BUY_ITEM2 = 52;
    static final int ANDROID_MSG_BUY_ITEM3 = 53;
    static final int ANDROID_MSG_BUY_ITEM4 = 54;
    static final int ANDROID_MSG_BUY_ITEM5 = 55;
    static final int ANDROID_MSG_BUY_ITEM6 = 56;
    static final int ANDROID_MSG_BUY_ITEM7 = 57;
    static final int ANDROID_MSG_BUY_ITEM8 = 58;
    static final int ANDROID_MSG_BUY_ITEM9 = 59;
    static final int ANDROID_MSG_BUY_ITEM10 = 60;
    static final int ANDROID_MSG_BUY_ITEM11 = 61;
    static final int ANDROID_MSG_BUY_ITEM12 = 62;
    static final int ANDROID_MSG_BUY_ITEM13 = 63;
    static final int ANDROID_MSG_BUY_ITEM14 = 64;
    static final int ANDROID_MSG_BUY_ITEM15 = 65;
    static final int ANDROID_MSG_BUY_ITEM16 = 66;
    static final int ANDROID_MSG_BUY_ITEM17 = 67;
    static final int ANDROID_MSG_BUY_ITEM18 = 68;
    static final int ANDROID_MSG_BUY_ITEM19 = 69;
    static final int ANDROID_MSG_BUY_ITEM20 = 70;
    static final int ANDROID_MSG_BUY_ITEM21 = 71;
    static final int ANDROID_MSG_BUY_ITEM22 = 72;
    static final int ANDROID_MSG_BUY_ITEM23 = 73;
    static final int ANDROID_MSG_BUY_ITEM24 = 74;
    static final int ANDROID_MSG_BUY_ITEM25 = 75;
    static final int ANDROID_MSG_BUY_ITEM26 = 76;
    static final int ANDROID_MSG_BUY_ITEM27 = 77;
    static final int ANDROID_MSG_BUY_ITEM28 = 78;
    static final int ANDROID_MSG_BUY_ITEM29 = 79;


    /**
     * Checks the named codes first, then the level range, then forwards anything else. A named
     * branch differs from the fallback only in its log line, except codes 100 and 11, which set a
     * flag and send nothing to the game.
     */
    public static void saveParam(int nValue)
    {
        if(nValue==ANDROID_MSG_GOOD)
        {
            ((Game) sContext).cppMsgSendToJava(nValue);
            Log.e("fff","##### ANDROID_MSG_GOOD");
        }
        else if (nValue==ANDROID_MSG_SHARE)
        {
            ((Game) sContext).cppMsgSendToJava(nValue);
            Log.e("fff","##### ANDROID_MSG_SHARE");
        }
        else if(nValue==ANDROID_MSG_SHOW_AD)
        {
            ((Game) sContext).cppMsgSendToJava(nValue);
            Log.e("fff","##### ANDROID_MSG_SHOW_AD");
        }
        else if(nValue==ANDROID_MSG_SHOW_RATE)
        {
            ((Game) sContext).cppMsgSendToJava(nValue);
            Log.e("fff","##### ANDROID_MSG_SHOW_RATE");
        }
        else if(nValue==ANDROID_MSG_SHOW_MORE)
        {
            ((Game) sContext).cppMsgSendToJava(nValue);
            Log.e("fff","##### ANDROID_MSG_SHOW_MORE");
        }
        else if(nValue==ANDROID_MSG_SHOW_DIALOG)
        {
            ((Game) sContext).cppMsgSendToJava(nValue);
            Log.e("fff","##### ANDROID_MSG_SHOW_DIALOG");
        }
        else if(nValue==ANDROID_MSG_SHOW_VIDEO_AD)
        {
            ((Game)sContext).cppMsgSendToJava(nValue);
            Log.e("fff","##### ANDROID_MSG_SHOW_VIDEO_AD");
        }else if (nValue == ANDROID_MSG_SHOW_TAP_AD)
        {
            ((Game) sContext).cppMsgSendToJava(nValue);
        }else if (nValue == ANDROID_MSG_SHOW_OUR_APP_GAME)
        {
            // Only records the request; the game is not called.
            openOurGame = true;
        }
        else if(nValue == ANDROID_MSG_SHOW_NATIVE_AD_MID)
        {
            ((Game) sContext).cppMsgSendToJava(nValue);
            Log.e("fff","##### ANDROID_MSG_SHOW_NATIVE_AD_MID");
        }
        else if(nValue == ANDROID_MSG_HIDE_NATIVE_AD_MID)
        {
            Log.e("fff","##### ANDROID_MSG_HIDE_NATIVE_AD_MID");
            ((Game) sContext).cppMsgSendToJava(nValue);
        }
        else if(nValue == ANDROID_MSG_SHOW_NATIVE_AD_LEFT)
        {
            //调用java
            Log.e("fff","##### ANDROID_MSG_SHOW_NATIVE_AD_LEFT");
            ((Game) sContext).cppMsgSendToJava(nValue);
        }
        else if(nValue == ANDROID_MSG_HIDE_NATIVE_AD_LEFT)
        {
            //调用java
            Log.e("fff","##### ANDROID_MSG_HIDE_NATIVE_AD_LEFT");
            ((Game) sContext).cppMsgSendToJava(nValue);
        }
        else if (nValue == ANDROID_MSG_SHOW_AD_NOADMOB)
        {
            isShowOtherAd = true;
        }

        else if(nValue >= 20000 && nValue <= 50000)
        {
            // The ten-thousands digit picks the event and the remainder is the level: 20012 starts
            // level 12, 30005 finishes level 5, and 40003 fails level 3.
            if(nValue < 30000)
            {
                int level = nValue - 20000;
                // The level goes to Umeng as a decimal string built by concatenation.
                UMGameAgent.startLevel(level+"");
                Log.e("fff","startLevel "+level);
                // Example: 20008 gives level 8, which is above 7, so the offerwall flag is set;
                // 20007 leaves it as it was.
                if (level > 7)
                {
                    bCanShowOfferwall = true;
                }
            }
            else if(nValue < 40000)
            {
                // A finish is reported to analytics and also passed to Game.winLevel with the same
                // level number.
                int level = nValue-30000;
                UMGameAgent.finishLevel(level+"");
                ((Game) sContext).winLevel(level);
            }
            else if (nValue < 50000)
            {
                int level = nValue-40000;
                UMGameAgent.failLevel(level+"");
                Log.e("fff","failLevel "+level);
            }
        }
        else
        {
            ((Game) sContext).cppMsgSendToJava(nValue);
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. If sContext is null, the intent is built but never
     * started, and the caller is not told.
     */
    public static void openUrl(String url)
    {
        Log.e("openUrl", url);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if( sContext != null )
        {
            sContext.startActivity(intent);
            Log.e("openUrl", url);
        }
    }
    /**
     * Passes name to the static Game.sendStatistics only when sContext is set, even though that
     * call does not take sContext.
     */
    public static void sendStatistics(String name)
    {
        Log.e("fff","sendStatistics"+name);
        if( sContext != null )
        {
            Game.sendStatistics(name);
        }
    }





}
