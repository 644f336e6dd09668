// Stand-in for Crashlytics (Fabric, com.crashlytics.sdk.android:crashlytics, not served here): there
// is no crash service to send to, so the custom keys and the recent log lines are kept in memory
// (for a crash report) and each line also goes to the Android log.
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Crashlytics {
    private static final int MAX_LOG_LINES = 64;
    private static final Map<String, String> KEYS = new LinkedHashMap<>();
    private static final Deque<String> LOG = new ArrayDeque<>();

    private Crashlytics() {
    }

    public static synchronized void setInt(String key, int value) {
        KEYS.put(key, String.valueOf(value));
    }

    public static synchronized void setString(String key, String value) {
        KEYS.put(key, value);
    }

    /** Keeps the line (the oldest goes once 64 are kept) and writes it to the Android log. */
    public static synchronized void log(int priority, String tag, String message) {
        if (LOG.size() == MAX_LOG_LINES) LOG.removeFirst();
        LOG.addLast(priority + "/" + tag + ": " + message);
        Log.println(priority, tag == null ? "Crashlytics" : tag, message);
    }
}
