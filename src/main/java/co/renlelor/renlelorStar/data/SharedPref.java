/*
 * Stores and reads strings in the private star_data preferences file. Each call opens the file
 * through the given context, and loadString returns null for a key that was never saved.
 */
package co.renlelor.renlelorStar.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The star's details kept on the device between runs.
 */
public class SharedPref {

    private static final String PREFS_NAME = "star_data";

    public enum UserData {
        USERNAME, EMAil
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk in the background, but loads made afterwards see the new value at
        // once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String loadString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static boolean checkKey(Context context, String key) {
        return prefs(context).contains(key);
    }
}
