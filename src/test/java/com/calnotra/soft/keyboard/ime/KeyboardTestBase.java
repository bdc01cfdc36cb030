package com.calnotra.soft.keyboard.ime;

import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.calnotra.android.farsikeyboard.R;
import com.calnotra.soft.keyboard.test.TestActivity;
import com.midaren.advfarsi.SoftKeyboard;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Starts the input method as the system does, on the try-the-keyboard screen's field, and taps its keys. */
@Config(shadows = AlphaBitmapShadow.class)
abstract class KeyboardTestBase {
    SoftKeyboard ime;
    EditText field;

    /**
     * Creates the service and binds it to the field, with the given input type and IME options; the
     * system has asked for the keyboard to show (its window itself cannot be shown here).
     */
    void start(int inputType, int imeOptions) throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().windowFocusChanged(true).get();
        field = activity.findViewById(R.id.edit_text);
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        ime = Robolectric.buildService(SoftKeyboard.class).create().get();
        Field showRequested = InputMethodService.class.getDeclaredField("mShowInputRequested");
        showRequested.setAccessible(true);
        showRequested.set(ime, true);
        ime.onInitializeInterface();
        ime.setCandidatesView(ime.onCreateCandidatesView());
        activity.addContentView(ime.onCreateInputView(), new ViewGroup.LayoutParams(-1, -2));
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        idle(0);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    int layout() {
        return ((com.android.inputmethod.latin.LatinKeyboard) ime.keyboardView.getKeyboard()).mXmlLayoutResId;
    }

    Keyboard.Key key(int code) {
        for (Keyboard.Key key : ime.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) return key;
        }
        throw new AssertionError("no key " + code + " on the layout shown");
    }

    /** Touches the key of this code on the layout shown, at its centre. */
    void tap(int code) {
        Keyboard.Key key = key(code);
        stroke(key.x + key.width / 2, key.y + key.height / 2, key.x + key.width / 2, key.y + key.height / 2);
    }

    /** Taps the key of the code resource, and checks the layout then shown. */
    void switches(int keyInteger, int layout) {
        tap(code(keyInteger));
        org.junit.Assert.assertEquals(layout, layout());
    }

    void tap(String letters) {
        for (int i = 0; i < letters.length(); i++) tap(letters.charAt(i));
    }

    void stroke(float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, x1, y1);
        touch(t, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(t, MotionEvent.ACTION_UP, x2, y2);
        idle(0);
    }

    private void touch(long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        ime.keyboardView.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Stands in for the system side of the input method's privileged operations and records the
     * first argument of each call of the named one, answering true.
     */
    List<Object> systemOperations(String name) throws Exception {
        List<Object> calls = new ArrayList<>();
        Class<?> ops = Class.forName("com.android.internal.inputmethod.IInputMethodPrivilegedOperations");
        Object system = Proxy.newProxyInstance(ops.getClassLoader(), new Class<?>[] {ops}, (proxy, method, args) -> {
            if (method.getName().equals(name)) {
                calls.add(args[0]);
                ((CompletableFuture<Object>) args[args.length - 1]).complete(true);
            }
            return null;
        });
        Field privOps = InputMethodService.class.getDeclaredField("mPrivOps");
        privOps.setAccessible(true);
        Object holder = privOps.get(ime);
        holder.getClass().getMethod("set", ops).invoke(holder, system);
        return calls;
    }

    /** A private field of KeyboardView's look. */
    Object style(String name) throws Exception {
        Field field = android.inputmethodservice.KeyboardView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(ime.keyboardView);
    }

    int code(int integer) {
        return ime.getResources().getInteger(integer);
    }

    String text() {
        return field.getText().toString();
    }
}
