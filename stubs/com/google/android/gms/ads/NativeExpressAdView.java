package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for AdMob's native express view (AdMob can't be had here): a plain view that fills as
 * soon as it is loaded.
 */
public class NativeExpressAdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdMob", "native ad loaded " + adUnitId + " " + adSize.width + "x" + adSize.height);
        // Reports a fill at once and renders nothing, unlike AdMob.
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void resume() {
        Log.i("AdMob", "native ad resume");
    }

    public void pause() {
        Log.i("AdMob", "native ad pause");
    }

    public void destroy() {
        Log.i("AdMob", "native ad destroy");
    }
}
