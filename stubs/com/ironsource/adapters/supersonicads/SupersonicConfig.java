package com.ironsource.adapters.supersonicads;

/**
 * Stand-in for IronSource's offerwall adapter settings (IronSource can't be had here).
 */
public class SupersonicConfig {
    private static final SupersonicConfig configObj = new SupersonicConfig();
    private boolean clientSideCallbacks;

    public static SupersonicConfig getConfigObj() {
        return configObj;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
        // Kept but never read here; in IronSource it turns on client-side offerwall credits.
        this.clientSideCallbacks = clientSideCallbacks;
    }
}
