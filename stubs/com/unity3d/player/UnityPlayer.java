package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player, which is not rebuilt here: a plain view, and a log of
 * each message sent to the game's scripts.
 */
public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        // Only logs; Unity calls the named script method.
        Log.i("UnityPlayer", gameObject + " " + method + " " + arg);
    }
}
