package dynamic.school.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The user's language choices, kept in the app's default SharedPreferences: "nepali" for Nepali
 * text and "nepali_digits" for Devanagari digits. Both are false until set.
 */
public class LanguagePreferences {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isNepali() {
        return preferences.getBoolean("nepali", false);
    }

    public static boolean isNepaliDigits() {
        return preferences.getBoolean("nepali_digits", false);
    }
}
