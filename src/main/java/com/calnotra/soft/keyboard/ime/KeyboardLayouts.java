package com.calnotra.soft.keyboard.ime;

import android.content.Context;

import com.android.inputmethod.latin.LatinKeyboard;

/** The keyboards of a set of layout files, made once and found by their index in that set. */
public class KeyboardLayouts {
    private final LatinKeyboard[] keyboards;

    public KeyboardLayouts(Context context, int[] layoutResources) {
        keyboards = new LatinKeyboard[layoutResources.length];
        for (int i = 0; i < layoutResources.length; i++) {
            keyboards[i] = new LatinKeyboard(context, layoutResources[i]);
        }
    }

    public LatinKeyboard getKeyboard(int index) {
        return keyboards[index];
    }

    /** The index of the keyboard, or -1 when it is not one of this set. */
    public int indexOf(LatinKeyboard keyboard) {
        for (int i = 0; i < keyboards.length; i++) {
            if (keyboards[i] == keyboard) return i;
        }
        return -1;
    }
}
