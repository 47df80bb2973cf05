package com.nvnewvinny.adstatistics;

/**
 * Stand-in for the maker's ad library's image downloader (its ad server can't be had here); the
 * game uses none of it.
 */
public class ImageDownloader {
}
