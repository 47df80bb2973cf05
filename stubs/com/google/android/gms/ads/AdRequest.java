package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request (AdMob can't be had here); with no ad server it carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            // The device id is ignored.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
