package o.a;

import android.util.Log;

/**
 * Stand-in for the logging library's obfuscated class that the view models call as o.a.a: the real
 * one can't be had under that name. It hands each message, formatted with its arguments, on to
 * android.util.Log: e as an error, a as a debug line.
 */
public class a {
    private static final String TAG = "school";

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void a(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
