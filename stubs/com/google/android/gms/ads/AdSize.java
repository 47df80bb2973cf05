package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad size (AdMob can't be had here): a width and a height in dp.
 */
public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
