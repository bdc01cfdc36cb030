package com.calnotra.soft.keyboard.ime;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.calnotra.soft.keyboard.HelperTools;

import java.lang.reflect.Field;

import keyboardutil.KeyboardUtils;

/**
 * The keyboard's view: draws the active layout and sends key presses to the listener. While swipe
 * is on in the settings, a stroke over the keys longer than a quarter of the view's width, divided
 * by the stored sensitivity (0.3 to 1.0), is a swipe in its main direction instead of a key press.
 */
public class LatinKeyboardView extends KeyboardView {
    private float downX;
    private float downY;

    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            downX = me.getX();
            downY = me.getY();
        } else if (me.getAction() == MotionEvent.ACTION_UP && KeyboardUtils.isSwipeEnabled(getContext())) {
            float dx = me.getX() - downX;
            float dy = me.getY() - downY;
            if (Math.max(Math.abs(dx), Math.abs(dy)) > getWidth() / 4f / KeyboardUtils.getSwipeSensitivity(getContext())) {
                MotionEvent cancel = MotionEvent.obtain(me);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                KeyboardActionListener listener = (KeyboardActionListener) getOnKeyboardActionListener();
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) listener.onSwipeLeft(); else listener.onSwipeRight();
                } else if (dy > 0) listener.onSwipeDown(); else listener.onSwipeUp();
                return true;
            }
        }
        return super.onTouchEvent(me);
    }

    /** The keys' text size for HelperTools' font modes: small, medium (any other value), large. */
    public void SetKeyTextSize(int fontMode) {
        float sp = fontMode == HelperTools.ACTION_FONT_SMALL ? 14 : fontMode == HelperTools.ACTION_FONT_LARGE ? 26 : 20;
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        setStyle("mKeyTextSize", px);
        setStyle("mLabelTextSize", px * 3 / 4);
    }

    /** Sets a field of KeyboardView's look, which it offers no setter for, and redraws the keys. */
    void setStyle(String name, Object value) {
        try {
            Field field = KeyboardView.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(this, value);
        } catch (ReflectiveOperationException e) {
            // a platform without the field keeps its own look
        }
        invalidateAllKeys();
    }
}
