package com.facebook.ads;

/**
 * Stand-in for an Audience Network ad (Facebook's ad service can't be had here): what the
 * listeners are told about.
 */
public interface Ad {
}
