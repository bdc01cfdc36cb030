package keyboardutil;

import android.content.Context;

import com.calnotra.android.farsikeyboard.R;

/** The input method's special key: the settings key of the letter layouts. */
public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    public static int getSpecialKeyCode(Context context) {
        return context.getResources().getInteger(R.integer.KEY_SETTINGS);
    }
}
