package com.nvnewvinny.adstatistics;

import android.app.Activity;

/**
 * Stand-in for the maker's ad library's "more games" screen (its ad server can't be had here): a
 * plain activity.
 */
public class MoveActivity extends Activity {
}
