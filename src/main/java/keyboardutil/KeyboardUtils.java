/*
 * Static helpers shared by the settings screen and the input method: flags and a swipe sensitivity
 * kept in one private preferences file, a key-code test, two reads of the screen configuration and
 * a launcher for the settings screen. Every preference method reopens that file through prefs, so
 * any context of the app reads the same values.
 */
package keyboardutil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.android.inputmethod.latin.LatinKeyboard;
import com.calnotra.soft.keyboard.HelperTools;
import com.calnotra.soft.keyboard.settings.SettingsActivityEx;

/**
 * The keyboard's settings that the settings screen and the input method share, and the helpers
 * that they call.
 */
public final class KeyboardUtils {
    /** The preferences file that HelperTools keeps the keyboard's settings in. */
    public static final String IME_TYPE = "inputtype";
    /** This app is the Farsi keyboard. */
    private static final int APP_KEYBOARD = HelperTools.APP_FARSI_KEYBOARD;

    private KeyboardUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // KeyboardSettings.prefs opens this same file, so its frequency key sits beside these.
        return context.getSharedPreferences(IME_TYPE, Context.MODE_PRIVATE);
    }

    public static boolean isFarsi() {
        // True while APP_KEYBOARD is set to HelperTools.APP_FARSI_KEYBOARD, as it is here.
        return APP_KEYBOARD == HelperTools.APP_FARSI_KEYBOARD;
    }

    public static boolean isPredictionEnabled(Context context) {
        return prefs(context).getBoolean("prediction", false);
    }

    public static void setPredictionEnabled(Context context, boolean enabled) {
        // apply() updates the in-memory values at once and writes to disk later, so an immediate
        // read already sees the change.
        prefs(context).edit().putBoolean("prediction", enabled).apply();
    }

    public static boolean isDictionaryReady(Context context) {
        return prefs(context).getBoolean("dictionary_ready", false);
    }

    public static void markDictionaryReady(Context context) {
        // No method here clears this flag.
        prefs(context).edit().putBoolean("dictionary_ready", true).apply();
    }

    public static boolean isSwipeEnabled(Context context) {
        return prefs(context).getBoolean("swipe", false);
    }

    public static void setSwipeEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("swipe", enabled).apply();
    }

    public static float getSwipeSensitivity(Context context) {
        return prefs(context).getFloat("swipe_sensitivity", 1.0f);
    }

    public static void setSwipeSensitivity(Context context, float sensitivity) {
        prefs(context).edit().putFloat("swipe_sensitivity", sensitivity).apply();
    }

    /** Enter and HelperTools' extra-symbol keys (-644 to -650). */
    public static boolean isFunctionalKey(int code) {
        // && binds tighter than ||, so this is Enter or the range: -647 gives true, -643 and -651
        // give false.
        return code == LatinKeyboard.KEYCODE_ENTER || code <= -644 && code >= -650;
    }

    public static boolean isLandscapeAllowed(Context context) {
        // True only while the current configuration is landscape.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet(Context context) {
        // Uses the smallest width, so the answer does not change with rotation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static void openMoreSettings(Context context) {
        // Starting an activity from a context that is not an activity, such as the input method
        // service, needs NEW_TASK.
        context.startActivity(new Intent(context, SettingsActivityEx.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
