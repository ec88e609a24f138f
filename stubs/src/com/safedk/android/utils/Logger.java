/* Stand-in for SafeDK's logger, which no registry serves: it hands the line to Android's log. */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
