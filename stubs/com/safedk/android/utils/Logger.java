package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for SafeDK's instrumentation Logger (not served here): writes the message to the
 * debug log.
 */
public class Logger {

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
