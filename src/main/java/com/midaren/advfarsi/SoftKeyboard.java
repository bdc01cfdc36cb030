/*
 * Farsi/English soft keyboard service that turns key codes and swipes into typed text, layout
 * switches, theme changes and updates to the feedback settings. onKey hands each code to
 * handleKeyCode, whose else-if chain takes functional keys and non-negative character codes first,
 * then matches negative codes against resource integers. Layout switches set activeKeyboard and
 * keyboardView together and mostly record the choice through saveKeyboardType, which stores 3 or
 * 4, the values getDefaultKeyboard reads from KeyboardSettings. farsiLayoutId, chosen in
 * onInitializeInterface and changed by setFullFarsiLayout, picks the layout used by every Farsi
 * switch. Horizontal swipes run an out and in animation around toggleShiftLayout.
 */
package com.midaren.advfarsi;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.text.InputType;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import com.android.inputmethod.latin.LatinKeyboard;
import com.calnotra.android.farsikeyboard.R;
import com.calnotra.emosdk.EmoProvider;
import com.calnotra.soft.keyboard.HelperTools;
import com.calnotra.soft.keyboard.ime.BaseKeyboardService;
import com.calnotra.soft.keyboard.ime.KeyboardActionListener;

import settings.KeyboardSettings;

import keyboardutil.KeyStyleCache;
import keyboardutil.KeyboardUtils;
import keyboardutil.KeyboardHelper;
import prediction.EmoSettingsManager;

public class SoftKeyboard extends BaseKeyboardService implements KeyboardActionListener {
    /**
     * Both arrays list seven layout resources in the same order, the landscape entries being the
     * edge-land variants. Positions 3 and 4 hold the same resource, and positions 5 and 6 match
     * the two values farsiLayoutId takes.
     */
    private static final int [] portraitLayouts = new int[] { R.xml.sien_qwerty, R.xml.sien_qwerty_shift, R.xml.xml_sym_eng, R.xml.sien_qwerty_farsi_sym, R.xml.sien_qwerty_farsi_sym, R.xml.farsi_standard, R.xml.sien_qwerty_include_farsi };
    private static final int [] landscapeLayouts = new int[] { R.xml.sien_qwerty_edge_land, R.xml.sien_qwerty_shift_edge_land, R.xml.xml_sym_eng_edge_land, R.xml.sien_qwerty_farsi_sym_edge_land, R.xml.sien_qwerty_farsi_sym_edge_land, R.xml.farsi_standard_edge_land, R.xml.sien_qwerty_include_farsi_edge_land };

    /**
     * Index passed to layouts.getKeyboard for every Farsi switch; it stays 6 until
     * onInitializeInterface reads the setting.
     */
    private int farsiLayoutId = 6;

    @Override
    public void onInitializeInterface() {
        super.onInitializeInterface();
        // Example: farsiStandard 1 gives 5, while 0 or any other value gives 6, the same pairing
        // setFullFarsiLayout uses.
        farsiLayoutId = (KeyboardSettings.getInstance().farsiStandard == 1) ? 5 : 6;
    }

    @Override
    public void onSwipeDown() {
        // Swipe down opens the emoji keyboard with true, while the emoji menu key in handleKeyCode
        // passes false.
        showEmojiKeyboard(true);
    }
    @Override
    public void onKey(int primaryCode, int[] keyCodes, int x, int y) {
        handleKeyCode(primaryCode, keyCodes);
    }

    @Override
    public void onSwipeLeft() {
        // Direction 0 for left and 1 for right; toggleShiftLayout uses it to pick its cycle once
        // the out animation ends.
        startKeyAnimation(0);
    }

    @Override
    public void onSwipeRight() {
        startKeyAnimation(1);
    }

    @Override
    public void onSwipeUp() {

    }

    /**
     * Starts the out animation, then attaches a listener so the layout swap waits for it to end;
     * after the swap the in animation plays, or the out animation is reset when getInAnimation
     * returns null. An exception while attaching the listener is swallowed, and the out animation
     * then runs without a swap.
     */
    private void startKeyAnimation(final int direction) {

        keyboardView.startAnimation(getOutAnimation(direction));
        try {
            getOutAnimation(direction).setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // The layout changes between the two animations, so the new keyboard is the
                    // one shown by the in animation.
                    toggleShiftLayout(direction);
                    Animation inAnimation = getInAnimation(direction);
                    if (inAnimation != null) {
                        keyboardView.startAnimation(inAnimation);
                    } else {
                        getOutAnimation(direction).reset();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }catch (Exception e)
        {
        }
    }

    /**
     * Dispatches one key code. Functional keys are checked first, then any non-negative code is
     * typed as a character, so each later branch is reached only by a negative code that
     * isFunctionalKey rejects. Layout branches assign the same keyboard to the local,
     * activeKeyboard and keyboardView to keep them in step.
     */
    private void handleKeyCode(int currentKeyCode, int[] codes) {
        LatinKeyboard keyboard = activeKeyboard;

        if (keyboard != null) {
            // Feedback is skipped when no keyboard is active; playKeyFeedback further limits which
            // codes produce it.
            playKeyFeedback(currentKeyCode);
        }

        if(KeyboardUtils.isFunctionalKey(currentKeyCode))
        {
            // Enter is sent as the character whose value is the key code itself; other functional
            // keys go to handleFunctionalKey.
            if(currentKeyCode==getResources().getInteger(R.integer.KEY_ENTER))
                sendKeyChar((char) currentKeyCode);
            else
                handleFunctionalKey(currentKeyCode);
        }
        else if(currentKeyCode >=0)
        {
            handleCharacter(currentKeyCode);
            // After a character, shift state is recomputed for the current editor unless
            // keepsShiftState says this code keeps it.
            if (!keepsShiftState(currentKeyCode))
                updateShiftKeyState(getCurrentInputEditorInfo(), true);
        }
        else if(currentKeyCode == getResources().getInteger(R.integer.KEY_LATIN_SCRIPT)) {
            // Without script layouts the key only shows a toast and returns before the view is
            // touched.
            if (scriptLayouts != null)
                keyboard = activeKeyboard = scriptLayouts.getScriptKeyboard();
            else {
                Toast.makeText(this, R.string.action_not_supported, Toast.LENGTH_SHORT).show();
                return;
            }

            keyboardView.setKeyboard(keyboard);
        }
        else if (currentKeyCode == getResources().getInteger(R.integer.KEY_TOGGLE_ENG_SYM)) {
                // Switches to layout 2 without saving the type, so the stored type stays what it
                // was.
                keyboard = activeKeyboard = layouts.getKeyboard(2);
                keyboardView.setKeyboard(keyboard);
        }
        else if (currentKeyCode == getResources().getInteger(R.integer.KEY_EMOJI_LANGUAGE_MENU)) {
            showEmojiKeyboard(false);
        }
        else if (currentKeyCode == getResources().getInteger(R.integer.KEY_FARSI_SYM2)) {

            // Toggles between the Farsi layout and symbol layout 3. Leaving Farsi is not saved,
            // while returning from 3 or 4 saves the Farsi type; any other current layout leaves
            // the key with no effect.
            LatinKeyboard latinKeyboard = (LatinKeyboard)keyboardView.getKeyboard();
            if(isSameKeyboard(latinKeyboard , layouts.getKeyboard(farsiLayoutId)))
            {
                keyboard = activeKeyboard = layouts.getKeyboard(3);
                keyboardView.setKeyboard(keyboard);
            }
            else if(isSameKeyboard(latinKeyboard , layouts.getKeyboard(farsiLayoutId)))
            {
                keyboard = activeKeyboard = layouts.getKeyboard(4);
                keyboardView.setKeyboard(keyboard);
            }
            else if(isSameKeyboard(latinKeyboard , layouts.getKeyboard(3)))
            {
                keyboard = activeKeyboard = layouts.getKeyboard(farsiLayoutId);
                keyboardView.setKeyboard(keyboard);
                saveKeyboardType(activeKeyboard);
            }
            else if(isSameKeyboard(latinKeyboard , layouts.getKeyboard(4)))
            {
                keyboard = activeKeyboard = layouts.getKeyboard(farsiLayoutId);
                keyboardView.setKeyboard(keyboard);
                saveKeyboardType(activeKeyboard);
            }
        }

        else if (currentKeyCode == getResources().getInteger(R.integer.KEY_LATIN_SHIFT)) {

            // On script layout 1 this goes to script layout 0 and saves the type; otherwise it
            // opens Latin layout 1 and sets latinShifted without saving.
            if(scriptLayouts!=null && keyboard == scriptLayouts.getKeyboard(1))
            {
                keyboard = activeKeyboard = scriptLayouts.getKeyboard(0);
                keyboardView.setKeyboard(keyboard);
                saveKeyboardType(activeKeyboard);
            }
            else {
                keyboard = activeKeyboard = layouts.getKeyboard(1);
                keyboardView.setKeyboard(keyboard);
                latinShifted = true;
            }
        }
        else if (currentKeyCode == getResources().getInteger(R.integer.KEY_LATIN_SHIFT_BACK)) {

            // Reverse of the shift key: script layout 0 goes to script 1, and any other layout
            // goes to Latin 0 and clears latinShifted; both cases save the type.
            if(scriptLayouts!=null && keyboard == scriptLayouts.getKeyboard(0))
                keyboard = activeKeyboard = scriptLayouts.getKeyboard(1);
            else {
                keyboard = activeKeyboard = layouts.getKeyboard(0);
                latinShifted = false;
            }

            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
        }
        else if (currentKeyCode == getResources().getInteger(R.integer.KEY_THEME_SETTING2)) {
            openThemeSettings();
        }
        else if (currentKeyCode <= getResources().getInteger(R.integer.KEY_THEME_START_PAGE)
                && currentKeyCode >= getResources().getInteger(R.integer.KEY_THEME_END_PAGE) || currentKeyCode <= -4441
                && currentKeyCode > -4481)
        {
            // Reached when (code <= KEY_THEME_START_PAGE and >= KEY_THEME_END_PAGE) or (code <=
            // -4441 and > -4481), since && binds tighter than ||; for example -4450 passes the
            // second pair. The view first returns to the default keyboard.
            keyboard = activeKeyboard = getDefaultKeyboard(this);
            if (keyboard != null)
                keyboardView.setKeyboard(keyboard);
            // Order: the theme id is looked up from the key code and applied, the key is found,
            // colors are applied, the tick check runs, and last the emoji provider gets the same
            // theme id.
            int newTheme = KeyStyleCache.themeCodes.get(currentKeyCode);
            applyTheme(newTheme);
            Keyboard.Key themeKey = KeyStyleCache.getInstance().findKey(currentKeyCode);
            KeyStyleCache.getInstance().applyColors(this);
            boolean isTicked = KeyStyleCache.isSelectedTheme(this, themeKey, newTheme);

            if (isTicked) {
                // The select mark is prepended to the key's current label.
                themeKey.label = this.getResources().getString(R.string.theme_select_mark) + themeKey.label;
            }

            EmoProvider.Companion.getInstance().setTheme(newTheme);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_FARSI)) {
            // KEY_FARSI, KEY_FARSI_LANGUAGE_MENU and KEY_FARSI3 all switch to the current Farsi
            // layout and save type 4.
            keyboard = activeKeyboard = layouts.getKeyboard(farsiLayoutId);
            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_LATIN)) {
            keyboard = activeKeyboard = layouts.getKeyboard(0);
            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_FARSI_LANGUAGE_MENU)) {
            keyboard = activeKeyboard = layouts.getKeyboard(farsiLayoutId);
            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_LATIN2)) {
            // Unlike KEY_LATIN, the KEY_LATIN2 and KEY_LATIN3 keys also clear latinShifted.
            keyboard = activeKeyboard = layouts.getKeyboard(0);
            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
            latinShifted = false;
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_LATIN3)) {
            keyboard = activeKeyboard = layouts.getKeyboard(0); // back to default English
            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
            latinShifted = false;
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_TOGGLE_ENG_SYM2)) {
            // Symbols without saving the type, the same as KEY_TOGGLE_ENG_SYM.
            keyboard = activeKeyboard = layouts.getKeyboard(2);
            keyboardView.setKeyboard(keyboard);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_TOGGLE_ENG_SCRIPT_SYM2)) {
            // Both script-symbol keys open script layout 2 and differ only in the caps flag they
            // store, which KEY_TOGGLE_ENG_SCRIPT_ABC reads later.
            keyboard = activeKeyboard = scriptLayouts.getKeyboard(2);
            keyboardView.setKeyboard(keyboard);
            scriptLayouts.setCapsMode(false);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_TOGGLE_ENG_SCRIPT_CAP_SYM2)) {
            keyboard = activeKeyboard = scriptLayouts.getKeyboard(2);
            keyboardView.setKeyboard(keyboard);
            scriptLayouts.setCapsMode(true);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_TOGGLE_ENG_SCRIPT_ABC)) {
            // Caps mode returns to script layout 0 and otherwise to layout 1; for example, after
            // KEY_TOGGLE_ENG_SCRIPT_CAP_SYM2 sets caps true, this picks 0.
            int keyboardMode = scriptLayouts.isCapsMode()
                    ? 0
                    : 1;

            keyboard = activeKeyboard = scriptLayouts.getKeyboard(keyboardMode);
            keyboardView.setKeyboard(keyboard);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_MORE_SETTINGS)) {
            KeyboardUtils.openMoreSettings(this);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_FULL_PAD)) {
            // The full pad key selects Farsi layout 6 and KEY_FARSI_STANDARD selects layout 5,
            // through setFullFarsiLayout.
            setFullFarsiLayout(true);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_FARSI_STANDARD)) {
            setFullFarsiLayout(false);
        } else if (currentKeyCode >= getResources().getInteger(R.integer.KEY_STICKER_START)
                && currentKeyCode <= getResources().getInteger(R.integer.KEY_STICKER_END)) {
            try {
                // Sticker codes map to text through getUnicodeArt; any exception, including a null
                // input connection, is swallowed and nothing is typed.
                String keyText=HelperTools.getUnicodeArt(this, currentKeyCode, HelperTools.APP_FARSI_KEYBOARD);
                getCurrentInputConnection().commitText(keyText, 1);
            } catch (Exception e) {
                //nothing to do here
            }
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_KURDISH_DOUBLE_VAVE)) {
            try {
                // The absolute value of the code is used as a code point and committed twice; a
                // key code of -N commits character N two times.
                int keyChar = Math.abs(currentKeyCode);
                String value = new String( Character.toChars(keyChar));
                value += value;
                getCurrentInputConnection().commitText(value, 1);
            } catch (Exception re) {
                // Fallback when the first attempt throws, for example when Character.toChars
                // rejects the code point or the connection is null: a fixed character, doubled, is
                // committed only if a connection exists.
                char keyChar = 1608;
                String value = new String( Character.toChars(keyChar));
                value += value;
                InputConnection connection = getCurrentInputConnection();
                if(connection!=null)
                    connection.commitText(value, 1);
            }
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_GLOBE1)) {

            // Globe cycle: a Farsi or Farsi-symbol layout shown in the view goes to Latin 0
            // (saved), Latin 0 goes to symbols 2 (not saved), and symbols 2 goes to Farsi (saved);
            // other layouts stay. The first test reads the view's keyboard and the others read
            // activeKeyboard.
            Keyboard currentKeyboard = keyboardView.getKeyboard();
            if (currentKeyboard == layouts.getKeyboard(farsiLayoutId)
                    || currentKeyboard == layouts.getKeyboard(3)
                    || currentKeyboard == layouts.getKeyboard(4)) {
                keyboard = activeKeyboard = layouts.getKeyboard(0); // back to default English
                keyboardView.setKeyboard(keyboard);
                saveKeyboardType(activeKeyboard);
            } else {
                if (keyboard == layouts.getKeyboard(0)) {
                    keyboard = activeKeyboard = layouts.getKeyboard(2);
                    keyboardView.setKeyboard(keyboard);
                } else if (keyboard == layouts.getKeyboard(2)) {
                    keyboard = activeKeyboard = layouts.getKeyboard(farsiLayoutId);
                    keyboardView.setKeyboard(keyboard);
                    saveKeyboardType(activeKeyboard);
                }
            }
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_SETTING_FONT)) {
            int font = HelperTools.getNextFontMode(this);//to retrieve the incremented font
            // The same value goes to the setting, preferences and the view before all keys are
            // redrawn.
            HelperTools.setKeyboardSettingMode(HelperTools.SETTING_TYPE_FONT, font);

            preferences.setFontSize(font);
            keyboardView.SetKeyTextSize(font);
            keyboardView.invalidateAllKeys();
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_SETTING_POPUP)) {
            boolean popup = KeyboardSettings.getInstance().popupEnabled;
            preferences.setPopupEnabled(!popup);
            // The stored mode is chosen from the old popup flag, while preferences get the inverted
            // flag.
            HelperTools.setKeyboardSettingMode(HelperTools.SETTING_TYPE_POPUP, popup ? HelperTools.ACTION_KEYPOPUP_DISABLED : HelperTools.ACTION_KEYPOPUP_ENABLED);
            keyboardView.invalidateAllKeys();
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_SETTING_RETURN)) {
            returnFromSettings();
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_SETTING_RINGTONE)) {
            // Reads the sound setting, which the sound branch writes. Only the sound mode advances
            // the ringtone, which is saved as the melody setting.
            int state = HelperTools.getKeyboardSettingMode(this, HelperTools.SETTING_TYPE_SOUND);

            if (state == HelperTools.ACTION_SOUND) {
                // The ringtone field is assigned inline, so later sound previews in the sound
                // branch use the new melody.
                HelperTools.setKeyboardSettingMode(HelperTools.SETTING_TYPE_MELODY, ringtone=HelperTools.getNextMelodyMode(this));
                preferences.setRingtone(ringtone);

                playKeyFeedback(currentKeyCode);
                keyboardView.invalidateAllKeys();
            } else if (state == HelperTools.ACTION_SILENT) {
                Toast.makeText(this, getResources().getString(R.string.melody_warning_silent), Toast.LENGTH_LONG).show();
            } else {
                // its vibration set
                Toast.makeText(this, getResources().getString(R.string.melody_warning_vibration), Toast.LENGTH_LONG).show();
            }

        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_SETTING_SOUND)) {
            // The new mode is previewed before it is saved: sound plays the ringtone and vibrate
            // vibrates for 200 ms. The system vibrator service is used when the field is null.
            int state = HelperTools.getNextSoundMode(this);

            // Modes other than sound and vibrate save without any preview.
            switch (state) {
                case HelperTools.ACTION_SOUND:
                    HelperTools.playSoundOnKeyPress(melodyPlayer, ringtone);
                    break;
                case HelperTools.ACTION_VIBRATE:
                    Vibrator v = (vibrator == null ? (Vibrator) getSystemService(Context.VIBRATOR_SERVICE) : vibrator);
                    v.vibrate(200);
                    break;
            }

            HelperTools.setKeyboardSettingMode(HelperTools.SETTING_TYPE_SOUND, state);
            preferences.setSoundMode(state);
            // This call follows the save, so the sound key reaches playKeyFeedback a second time
            // in the same press.
            playKeyFeedback(currentKeyCode);
            keyboardView.invalidateAllKeys();
        } else if (currentKeyCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace();
        } else if (currentKeyCode == Keyboard.KEYCODE_SHIFT) {
            handleShift();
        } else if (currentKeyCode == Keyboard.KEYCODE_CANCEL) {
            handleClose();
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_TOSYM_MENU) && keyboardView != null) {
            // These three keys need a view; when keyboardView is null their code falls through to
            // the later checks. Unlike the other symbol keys, this one saves the type, which is
            // stored as 3.
            keyboard = activeKeyboard = layouts.getKeyboard(2);
            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_FARSI3) && keyboardView != null) {
            keyboard = activeKeyboard = layouts.getKeyboard(farsiLayoutId);
            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_LATIN4) && keyboardView != null) {
            keyboard = activeKeyboard = layouts.getKeyboard(0);
            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_SELECT_ALL)) {

            // The four selection keys pass the matching android.R.id context-menu action to
            // performContextMenuAction.
            performContextMenuAction(android.R.id.selectAll);

        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_SELECT_COPY)) {

            performContextMenuAction(android.R.id.copy);

        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_SELECT_PASTE)) {

            performContextMenuAction(android.R.id.paste);

        } else if (currentKeyCode == getResources().getInteger(R.integer.KEY_SELECT_CUT)) {

            performContextMenuAction(android.R.id.cut);

        } else if (currentKeyCode == KeyboardHelper.getSpecialKeyCode(this)) {
            // The special key code comes from KeyboardHelper at runtime instead of a resource
            // integer.
            handleSpecialKey();

        }else if (currentKeyCode == getResources().getInteger(R.integer.next_input_code)) {
            switchToNextInput();
        }
    }

    /*
     * This toggles the keyboard between the possible layouts
     */
    private void toggleShiftLayout(int enteringDirection) {
        // Stays true only when the active keyboard is found in the cycle for the direction; the
        // labelled break skips the reset below.
        boolean layoutAvail = true;

        layoutSearch:
        {
            // Both cycles hold just the Farsi layout and Latin 0, so either direction swaps them;
            // for example, Farsi active with direction 0 is found at index 0, nextI is 1, and
            // Latin 0 is chosen.
            switch (enteringDirection) {
                case 0:
                    LatinKeyboard [] leftCycle = new LatinKeyboard[] { layouts.getKeyboard(farsiLayoutId), layouts.getKeyboard(0) };

                    for (int i = 0; i < leftCycle.length; i++) {
                        if (activeKeyboard == leftCycle[i]) {
                            int nextI = i + 1;

                            // Wraps to the start: Latin 0 at index 1 of the left cycle gives nextI
                            // 2, equal to the length, so Farsi is chosen.
                            if (nextI == leftCycle.length) {
                                activeKeyboard = leftCycle[0];
                            } else {
                                activeKeyboard = leftCycle[nextI];
                            }
                            break layoutSearch;
                        }
                    }
                    break;

                case 1:
                    LatinKeyboard[] rightCycle = new LatinKeyboard[] { layouts.getKeyboard(0), layouts.getKeyboard(farsiLayoutId) };

                    for (int i = 0; i < rightCycle.length; i++) {
                        if (activeKeyboard == rightCycle[i]) {
                            int nextI = i + 1;

                            if (nextI == rightCycle.length) {
                                activeKeyboard = rightCycle[0];
                            } else {
                                activeKeyboard = rightCycle[nextI];
                            }
                            break layoutSearch;
                        }
                    }
                    break;
            }

            // Reached when the active keyboard is in neither position or the direction is neither
            // 0 nor 1.
            layoutAvail = false;
        }

        // The saved theme is reapplied before the view gets the new keyboard.
        applyTheme(KeyboardSettings.getInstance().theme);

        if (!layoutAvail) {
            // Example: symbol layout 2 active during a swipe falls back to Latin 0.
            activeKeyboard = layouts.getKeyboard(0); // back to default
        }

        keyboardView.setKeyboard(activeKeyboard);

        saveKeyboardType(activeKeyboard);
    }
    /**
     * Gives the base service the same Farsi index this class uses.
     */
    @Override
    protected int getFarsiLayoutIndex() {
        return farsiLayoutId;
    }

    /**
     * Type 3 opens Latin 0, and 4, 5 or any other value opens the current Farsi layout.
     */
    @Override // Override to support Full/standard Keyboard change
    protected LatinKeyboard getDefaultKeyboard(Context context) {
        switch (KeyboardSettings.getInstance().keyboardType) {
            case 3:
                return layouts.getKeyboard(0);
            case 4:
                return layouts.getKeyboard(farsiLayoutId);
            case 5:
                return layouts.getKeyboard(farsiLayoutId);
            default:
                return layouts.getKeyboard(farsiLayoutId);
        }
    }

    /**
     * Full maps to standard 0 and layout 6, otherwise standard 1 and layout 5. farsiLayoutId
     * changes only when KeyboardSettings holds a different standard; for example, full with
     * farsiStandard 1 gives id 6, while full with farsiStandard already 0 keeps the current id.
     * activeKeyboard is assigned even when null, but the view and saved type change only for a
     * real layout.
     */
    @Override
    // Override to support Full/standard Keyboard change
    protected void setFullFarsiLayout(Boolean full) {
        applyTheme(KeyboardSettings.getInstance().theme);

        int newStandard = full ? 0 : 1;

        int newLayoutId = full ? 6 : 5;

        if (KeyboardSettings.getInstance().farsiStandard != newStandard)
            farsiLayoutId = newLayoutId;

        preferences.setFarsiStandard(newStandard);

        LatinKeyboard keyboard = layouts.getKeyboard(farsiLayoutId);
        activeKeyboard = keyboard;
        if (keyboard != null) {
            keyboardView.setKeyboard(keyboard);
            saveKeyboardType(activeKeyboard);
        }
    }

    /**
     * The landscape edge layouts are returned only when landscape is allowed and the device counts
     * as a tablet; every other case gets the portrait set.
     */
    @Override
    public int[] getLayoutResources() {
        boolean allowLandscape = KeyboardUtils.isLandscapeAllowed(this);
        boolean isTabletUse = KeyboardUtils.isTablet(this);

        return allowLandscape && isTabletUse ? landscapeLayouts : portraitLayouts;
    }

    /**
     * handleKeyCode calls this at its start and again after the sound and ringtone settings
     * change, so the sound key, and the ringtone key in sound mode, reach the base call twice in
     * one press.
     */
    @Override
    protected void playKeyFeedback(int primaryCode) {
        if (primaryCode < 0 // of the negative codes only the sound and ringtone setting keys give feedback
                && primaryCode != getResources().getInteger(R.integer.KEY_SETTING_SOUND)
                && primaryCode != getResources().getInteger(R.integer.KEY_SETTING_RINGTONE)) return;

        super.playKeyFeedback(primaryCode);
    }

    /**
     * Stores 4 only for the layout at the current farsiLayoutId and 3 for all others, including
     * symbol and script layouts, so the other Farsi layout is saved as 3.
     */
    @Override
    public void saveKeyboardType(LatinKeyboard keyboard) {
        if(isSameKeyboard(keyboard,layouts.getKeyboard(0)))
            preferences.setKeyboardType(3);
        else if(isSameKeyboard(keyboard,layouts.getKeyboard(farsiLayoutId)))
            preferences.setKeyboardType(4);
        else
            preferences.setKeyboardType(3);
    }

    /**
     * Each new field resets prediction and flags, then the input class decides: number, phone and
     * date fields keep the layout, and text fields turn prediction on except for passwords, e-mail
     * addresses or the auto-complete flag. Any other class makes the Farsi layout active without
     * updating the view.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean isRestarting) {
        super.onStartInput(attribute, isRestarting);
        // Emoji settings are reloaded and input state refreshed before predictionOn is cleared, so
        // the switch below sets it from scratch.
        EmoSettingsManager.getInstance().reload();
        refreshInputState();
        predictionOn = false; // reset for a new start
        resetFlags();

        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_PHONE:
            case InputType.TYPE_CLASS_DATETIME:
                // Numbers, phone numbers and dates keep the current layout.
                break;

            case InputType.TYPE_CLASS_TEXT:

                predictionOn = true;

                // We are now going to initialize our state based on the type of
                // text being edited.
                switch (attribute.inputType & InputType.TYPE_MASK_VARIATION) {
                    case InputType.TYPE_TEXT_VARIATION_PASSWORD:
                    case InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD:
                        predictionOn = false;
                        break;

                    case InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
                        // For e-mail fields the Latin type is recorded only when Latin 0 isn't
                        // active; activeKeyboard itself is left as it is.
                        if (activeKeyboard != layouts.getKeyboard(0)) {
                            saveKeyboardType(layouts.getKeyboard(0));
                        }
                        predictionOn = false;
                        break;

                    default:
                        if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                            predictionOn = false;
                        }
                }
                break;

            default:
                // For all unknown input types, default to the Farsi layout.
                activeKeyboard = layouts.getKeyboard(farsiLayoutId);
                break;
        }


        if (keyboardView != null) {
            // The emoji config for this editor is fetched only when a view exists; otherwise the
            // previous config stays.
            emojiConfig = EmoProvider.Companion.getInstance().getEmojiConfig(attribute);
        }
    }

}
