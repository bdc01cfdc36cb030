package com.calnotra.emosdk;

import android.view.inputmethod.EditorInfo;

/** The emoji pages' settings: the theme that they are drawn in. */
public final class EmoProvider {
    public static final Companion Companion = new Companion();
    private static EmoProvider instance;

    private int theme;

    private EmoProvider() {
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /** The theme of the emoji pages for a field. */
    public int getEmojiConfig(EditorInfo info) {
        return theme;
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized EmoProvider getInstance() {
            if (instance == null) instance = new EmoProvider();
            return instance;
        }
    }
}
