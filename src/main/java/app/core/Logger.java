/*
 * Static logging wrapper around android.util.Log. It shortens tags on older API levels and writes
 * a message when its level reaches the class-wide minimum or the platform reports the tag as
 * loggable at that level.
 */
package app.core;

import android.os.Build;
import android.util.Log;

public final class Logger {
    /**
     * 3 equals Log.DEBUG, so debug and higher levels pass by default; a value of 2 would also let
     * verbose through.
     */
    public static int minLogLevel = 3;

    // Tags longer than 23 characters are rejected on API 25 and below
    public static String truncateTag(String str) {
        // For example, a 30-character tag on API 25 keeps only its first 23 characters.
        if (Build.VERSION.SDK_INT > 25 || 23 >= str.length()) {
            return str;
        }
        return str.substring(0, 23);
    }

    public static void debug(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (isLoggable(3, truncateTag)) {
            Log.d(truncateTag, str2);
        }
    }

    public static void error(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (isLoggable(6, truncateTag)) {
            Log.e(truncateTag, str2);
        }
    }

    public static void info(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (isLoggable(4, truncateTag)) {
            Log.i(truncateTag, str2);
        }
    }

    public static boolean isDebugEnabled(String str) {
        return isLoggable(3, truncateTag(str));
    }

    public static boolean isLoggable(int i, String str) {
        // Either check is enough, so a level below minLogLevel is still logged when Log.isLoggable
        // allows it for that tag.
        return minLogLevel <= i || Log.isLoggable(str, i);
    }

    public static void warn(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (isLoggable(5, truncateTag)) {
            Log.w(truncateTag, str2);
        }
    }

    public static void error(String str, String str2, Throwable th) {
        String truncateTag = truncateTag(str);
        if (isLoggable(6, truncateTag)) {
            Log.e(truncateTag, str2, th);
        }
    }
}
