package com.ironsource.mediationsdk.model;

/**
 * Stand-in for an IronSource placement (IronSource can't be had here): the game reads nothing
 * from it.
 */
public class Placement {
}
