package com.calnotra.soft.keyboard;

/** The emoji pages, in the order that the emoji key walks them. */
public final class KeyboardQueue {
    public static final int[] EMOJI_LAYOUTS = { R.xml.emoji_faces, R.xml.emoji_extra5, R.xml.emoji_extra6 };

    private KeyboardQueue() {
    }

    public static boolean isLayoutEmoji(int xmlLayoutResId) {
        for (int layout : EMOJI_LAYOUTS) {
            if (layout == xmlLayoutResId) return true;
        }
        return false;
    }
}
