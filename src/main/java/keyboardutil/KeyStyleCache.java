package keyboardutil;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.util.SparseIntArray;

/** The keyboard themes: the theme key codes and the themes' colours. */
public final class KeyStyleCache {
    /** Theme key code to theme id. */
    public static final SparseIntArray themeCodes = new SparseIntArray();
    private static final KeyStyleCache instance = new KeyStyleCache();

    private KeyStyleCache() {
    }

    public static KeyStyleCache getInstance() {
        return instance;
    }

    public Keyboard.Key findKey(int code) {
        return null;
    }

    public void applyColors(Context context) {
    }

    public static boolean isSelectedTheme(Context context, Keyboard.Key key, int theme) {
        return false;
    }
}
