package com.calnotra.soft.keyboard.ime;

import android.content.Context;

import com.android.inputmethod.latin.LatinKeyboard;

/**
 * Script (cursive Latin) layouts: 0 capitals, 1 small letters, 2 symbols, with the caps mode that
 * the script symbol keys record. No layout file names script layouts, so the service's
 * scriptLayouts stays null and the script key shows its toast.
 */
public class ScriptLayouts extends KeyboardLayouts {
    private boolean capsMode;

    public ScriptLayouts(Context context, int[] layoutResources) {
        super(context, layoutResources);
    }

    public LatinKeyboard getScriptKeyboard() {
        return getKeyboard(capsMode ? 0 : 1);
    }

    public boolean isCapsMode() {
        return capsMode;
    }

    public void setCapsMode(boolean capsMode) {
        this.capsMode = capsMode;
    }
}
