package com.nvnewvinny.adstatistics;

/**
 * Stand-in for the maker's ad library (its ad server can't be had here): what the server's reply
 * is handed to.
 */
public interface NewAdNotify {

    void notify(boolean isShowAd, int inType, int videoType, int moreType, String icon, String cfg);
}
