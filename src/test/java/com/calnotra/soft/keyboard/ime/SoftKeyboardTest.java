/*
 * Drives the input method through the base class's helpers. Each test starts input with an
 * InputType and an IME action, taps keys or strokes across the keyboard view, and then asserts on
 * the layout shown, the field's text or the service's flags. Starts within one test share the
 * service, so each check depends on the steps before it.
 */
package com.calnotra.soft.keyboard.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.calnotra.android.farsikeyboard.R;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import keyboardutil.KeyboardUtils;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest extends KeyboardTestBase {
    private static final int TEXT = InputType.TYPE_CLASS_TEXT;

    @Test
    public void startsFullFarsiAndKeepsTheChosenLayoutForTheNextStart() throws Exception {
        // The first start of a plain text field lands on the full Farsi pad. The next two starts
        // check that the layout left last, first farsi_standard and then the Latin sien_qwerty, is
        // the one that comes back.
        start(TEXT, 0);
        assertEquals(R.xml.sien_qwerty_include_farsi, layout());
        switches(R.integer.KEY_FARSI_STANDARD, R.xml.farsi_standard);
        start(TEXT, 0);
        assertEquals(R.xml.farsi_standard, layout());
        switches(R.integer.KEY_FULL_PAD, R.xml.sien_qwerty_include_farsi);
        tap(code(R.integer.KEY_LATIN));
        start(TEXT, 0);
        assertEquals(R.xml.sien_qwerty, layout());
    }

    @Test
    public void typesFarsiAndLatinLettersSpaceEnterAndDeletes() throws Exception {
        start(TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
        tap("سلام");
        tap(' ');
        tap(code(R.integer.KEY_LATIN));
        tap("hi");
        tap(code(R.integer.KEY_ENTER));
        tap('x');
        // The expected text has no 'x', so this tap removes exactly the last character and keeps
        // the newline from the enter key.
        tap(-5);
        assertEquals("سلام hi\n", text());
    }

    @Test
    public void shiftSymbolAndGlobeKeysSwitchLayouts() throws Exception {
        start(TEXT, 0);
        switches(R.integer.KEY_GLOBE1, R.xml.sien_qwerty);
        // Latin shift stays on for both letters of AB until shift-back. The -1 tap below
        // capitalises only the next letter, which gives the asserted ABcDe.
        tap(code(R.integer.KEY_LATIN_SHIFT));
        tap("AB");
        tap(code(R.integer.KEY_LATIN_SHIFT_BACK));
        tap('c');
        tap(-1);
        tap("de");
        assertEquals("ABcDe", text());
        switches(R.integer.KEY_GLOBE1, R.xml.xml_sym_eng);
        switches(R.integer.KEY_GLOBE1, R.xml.sien_qwerty_include_farsi);
        switches(R.integer.KEY_FARSI_SYM2, R.xml.sien_qwerty_farsi_sym);
        switches(R.integer.KEY_FARSI_SYM2, R.xml.sien_qwerty_include_farsi);
        tap(code(R.integer.KEY_LATIN));
        switches(R.integer.KEY_TOGGLE_ENG_SYM, R.xml.xml_sym_eng);
        switches(R.integer.KEY_LATIN2, R.xml.sien_qwerty);
    }

    @Test
    public void swipesSwitchFarsiAndLatinOnlyWhileSwipeIsOn() throws Exception {
        start(TEXT, 0);
        int w = ime.keyboardView.getWidth();
        // While swipe is off, a right-to-left stroke across the view must leave the full Farsi
        // layout in place.
        stroke(w - 10, 20, 10, 20);
        assertEquals(R.xml.sien_qwerty_include_farsi, layout());
        // Clears anything the first stroke left, so the final empty-text check covers only the
        // strokes made with swipe on.
        field.setText("");
        KeyboardUtils.setSwipeEnabled(ime, true);
        stroke(w - 10, 20, 10, 20);
        idle(400);
        assertEquals(R.xml.sien_qwerty, layout());
        stroke(10, 20, w - 10, 20);
        idle(400);
        assertEquals(R.xml.sien_qwerty_include_farsi, layout());
        assertEquals("", text());
    }

    @Test
    public void editingAndExtraSymbolKeysActOnTheField() throws Exception {
        start(TEXT, EditorInfo.IME_ACTION_GO);
        // Collects the calls to switchToNextInputMethod. After the next-input key it must hold
        // exactly one call, made with false.
        List<Object> nextInputAsks = systemOperations("switchToNextInputMethod");
        // Key index 10 carries the action icon: GO gives ic_action_go here, and the final start
        // with no action gives ic_return_vd.
        assertEquals(R.drawable.ic_action_go, shadowOf(key(10).icon).getCreatedFromResId());
        tap(code(R.integer.KEY_KURDISH_DOUBLE_VAVE));
        assertEquals("وو", text());
        tap(code(R.integer.KEY_GLOBE1));
        tap(code(R.integer.KEY_GLOBE1));
        tap(-645);
        tap(-644);
        assertEquals("ووwww..com", text());
        // Cut after select-all must empty the field and keep the text, because each of the two
        // pastes that follow puts back the whole cut text.
        tap(code(R.integer.KEY_SELECT_ALL));
        tap(code(R.integer.KEY_SELECT_CUT));
        assertEquals("", text());
        tap(code(R.integer.KEY_SELECT_PASTE));
        tap(code(R.integer.KEY_SELECT_PASTE));
        assertEquals("ووwww..comووwww..com", text());
        tap(code(R.integer.next_input_code));
        assertEquals(Collections.singletonList(false), nextInputAsks);
        start(TEXT, 0);
        assertEquals(R.drawable.ic_return_vd, shadowOf(key(10).icon).getCreatedFromResId());
    }

    @Test
    public void startInputRulesPickLayoutTypeAndPrediction() throws Exception {
        // Among the starts checked, prediction is on only for plain text; email, number and
        // password each turn it off. Email also sets keyboardType to 3.
        start(TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        assertEquals(3, ime.preferences.keyboardType);
        assertFalse(ime.predictionOn);
        start(TEXT, 0);
        assertEquals(R.xml.sien_qwerty, layout());
        assertTrue(ime.predictionOn);
        start(InputType.TYPE_CLASS_NUMBER, 0);
        assertEquals(R.xml.sien_qwerty, layout());
        assertFalse(ime.predictionOn);
        start(TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);
        assertFalse(ime.predictionOn);
        start(InputType.TYPE_NULL, 0);
        assertEquals(R.xml.sien_qwerty_include_farsi, layout());
    }
}
