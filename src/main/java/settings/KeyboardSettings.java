package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnotra.soft.keyboard.CustomApplication;

/**
 * The keyboard's settings, read from and written to the preferences that HelperTools keeps.
 */
public class KeyboardSettings {
    private static final String FILE = "inputtype";

    private final Context context;

    public KeyboardSettings(Context context) {
        this.context = context.getApplicationContext();
    }

    public static KeyboardSettings getInstance() {
        return new KeyboardSettings(CustomApplication.Companion.getContext());
    }

    /** How often, in counted actions, an interstitial may be offered. */
    public void setFrequency(int frequency) {
        prefs().edit().putInt("frequency", frequency).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
