package com.nvnewvinny.adstatistics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Stand-in for the maker's ad library, a client of the maker's ad server, which can't be had
 * here: it keeps the activity and reaches no server, so no reply calls notify. The dialogs are
 * plain AlertDialogs on that activity.
 */
public class NewAdCtrl {
    private static Activity activity;

    public static void checkAdNew(Activity activity, NewAdNotify notify, String url) {
        Log.i("NewAdCtrl", "checkAdNew " + url);
        NewAdCtrl.activity = activity;
    }

    /**
     * Asks whether to leave the game.
     */
    public static void dialog() {
        Log.i("NewAdCtrl", "exit dialog shown");
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (d, which) -> activity.finish())
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Asks for a rating; yes opens the game's store page.
     */
    public static void dialogRate() {
        Log.i("NewAdCtrl", "rate dialog shown");
        new AlertDialog.Builder(activity)
                .setMessage("Do you like the game? Rate it!")
                .setPositiveButton("Rate", (d, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton("Later", null)
                .show();
    }
}
