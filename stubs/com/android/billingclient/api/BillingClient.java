package com.android.billingclient.api;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for Google Play billing, which is not rebuilt here: every purchase is answered unpaid.
 * Only a test's own call to setAnswerPaid makes it answer paid.
 */
public class BillingClient {
    private static boolean answerPaid = false;

    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Returns true when the item was paid for.
     */
    public boolean purchase(Activity activity, String itemId) {
        Log.i("BillingClient", "purchase " + itemId + (answerPaid ? " paid" : " unpaid"));
        // Nothing is bought: the answer is setAnswerPaid's value.
        return answerPaid;
    }
}
