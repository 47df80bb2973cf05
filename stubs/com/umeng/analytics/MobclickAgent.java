package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics, an outside service that can't be had here: logs each event.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        // Only logs; Umeng uploads the event.
        Log.i("MobclickAgent", "onEvent " + eventId);
    }
}
