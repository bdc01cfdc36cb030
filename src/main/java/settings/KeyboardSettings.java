package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnotra.soft.keyboard.CustomApplication;
import com.calnotra.soft.keyboard.HelperTools;

import keyboardutil.KeyboardUtils;

/**
 * The keyboard's settings, read from and written to the preferences that HelperTools keeps.
 */
public class KeyboardSettings {
    private final Context context;

    /** 1 selects the standard Farsi layout, any other value the full one. */
    public int farsiStandard;
    public boolean popupEnabled;
    public int theme;
    /** 3 for Latin, 4 for Farsi; 0 before the first choice. */
    public int keyboardType;

    public KeyboardSettings(Context context) {
        this.context = context.getApplicationContext();
        farsiStandard = HelperTools.getFarsiType(this.context);
        popupEnabled = HelperTools.isKeyPopUp(this.context);
        theme = HelperTools.GetTheme(this.context);
        keyboardType = HelperTools.GetInputType(this.context);
    }

    public static KeyboardSettings getInstance() {
        return new KeyboardSettings(CustomApplication.Companion.getContext());
    }

    /** How often, in counted actions, an interstitial may be offered. */
    public void setFrequency(int frequency) {
        prefs().edit().putInt("frequency", frequency).apply();
    }

    public void setFarsiStandard(int farsiStandard) {
        HelperTools.saveFarsiType(context, this.farsiStandard = farsiStandard);
    }

    public void setKeyboardType(int keyboardType) {
        HelperTools.SaveInputType(context, this.keyboardType = keyboardType);
    }

    public void setPopupEnabled(boolean popupEnabled) {
        HelperTools.setKeyPopUp(context, this.popupEnabled = popupEnabled);
    }

    public void setTheme(int theme) {
        HelperTools.SaveTheme(context, this.theme = theme);
    }

    public void setSoundMode(int mode) {
        HelperTools.setSoundMode(context, mode);
    }

    public void setRingtone(int melody) {
        HelperTools.setMelodyMode(context, melody);
    }

    public void setFontSize(int mode) {
        HelperTools.setFontMode(context, mode);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(KeyboardUtils.IME_TYPE, Context.MODE_PRIVATE);
    }
}
