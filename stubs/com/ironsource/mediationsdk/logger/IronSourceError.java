package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for an IronSource error (IronSource can't be had here); the stand-in never fails.
 */
public class IronSourceError {
}
