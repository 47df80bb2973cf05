package com.nvnewvinny.adstatistics;

/**
 * Stand-in for the maker's ad library (its ad server can't be had here): the package of the
 * maker's other game, empty until a server reply sets it.
 */
public class ADCtrl {
    public static String ourAppGamePackage = "";
}
