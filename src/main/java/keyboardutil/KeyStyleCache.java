package keyboardutil;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.calnotra.soft.keyboard.HelperTools;

import java.util.List;

/**
 * The keyboard themes: which theme each key of the theme page stands for, the themes' colours,
 * and the theme page's keys with their names.
 */
public final class KeyStyleCache {
    /** Theme key code to theme id; 30 is HelperTools' default theme. */
    public static final SparseIntArray themeCodes = new SparseIntArray();
    /** Theme id to its colours: keyboard background, key text. */
    private static final SparseArray<int[]> colors = new SparseArray<>();
    private static final KeyStyleCache instance = new KeyStyleCache();

    static {
        theme(-4401, 30, 0xFF263238, 0xFFFFFFFF);
        theme(-4402, 31, 0xFFECEFF1, 0xFF212121);
        theme(-4441, 32, 0xFF01579B, 0xFFE1F5FE);
        theme(-4442, 33, 0xFF1B5E20, 0xFFE8F5E9);
    }

    private List<Keyboard.Key> keys;
    private CharSequence[] names;

    private KeyStyleCache() {
    }

    private static void theme(int code, int theme, int background, int text) {
        themeCodes.put(code, theme);
        colors.put(theme, new int[] {background, text});
    }

    public static KeyStyleCache getInstance() {
        return instance;
    }

    /** The colours of a theme, those of the default theme for an unknown one. */
    public static int[] getColors(int theme) {
        return colors.get(theme, colors.get(30));
    }

    /** Keeps the theme page's keys and their names. */
    public void cacheKeys(Keyboard themePage) {
        keys = themePage.getKeys();
        names = new CharSequence[keys.size()];
        for (int i = 0; i < names.length; i++) names[i] = keys.get(i).label;
    }

    public Keyboard.Key findKey(int code) {
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == code) return key;
        }
        return null;
    }

    /** Gives the theme page's keys their names back, without a selection mark. */
    public void applyColors(Context context) {
        for (int i = 0; i < names.length; i++) keys.get(i).label = names[i];
    }

    /** Whether the key stands for the theme, and that theme is the stored one. */
    public static boolean isSelectedTheme(Context context, Keyboard.Key key, int theme) {
        return key != null && themeCodes.get(key.codes[0], -1) == theme && HelperTools.GetTheme(context) == theme;
    }
}
