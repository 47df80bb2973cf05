package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for IronSource's integration check (IronSource can't be had here).
 */
public class IntegrationHelper {

    public static void validateIntegration(Activity activity) {
        // Checks nothing; IronSource's version logs each adapter's integration status.
        Log.i("IronSource", "validateIntegration");
    }
}
