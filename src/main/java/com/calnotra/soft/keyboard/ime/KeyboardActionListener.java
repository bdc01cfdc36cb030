package com.calnotra.soft.keyboard.ime;

import android.inputmethodservice.KeyboardView;

/**
 * What the keyboard view tells the input method: key presses, and the swipes that it detects
 * while swipe is on in the settings.
 */
public interface KeyboardActionListener extends KeyboardView.OnKeyboardActionListener {
    /** A key press at a point of the view; -1, -1 where the point is not known. */
    void onKey(int primaryCode, int[] keyCodes, int x, int y);

    void onSwipeLeft();

    void onSwipeRight();

    void onSwipeUp();

    void onSwipeDown();
}
