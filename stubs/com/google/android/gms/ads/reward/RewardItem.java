package com.google.android.gms.ads.reward;

/**
 * Stand-in for AdMob's reward (AdMob can't be had here): the game reads nothing from it.
 */
public class RewardItem {
}
