package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Audience Network SDK's start-up (Facebook's ad service can't be had here).
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
        // Only logs; no SDK starts.
        Log.i("AudienceNetwork", "initialize");
    }
}
