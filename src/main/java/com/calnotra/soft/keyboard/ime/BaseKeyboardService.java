package com.calnotra.soft.keyboard.ime;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinKeyboard;
import com.calnotra.android.farsikeyboard.R;
import com.calnotra.soft.keyboard.HelperTools;
import com.calnotra.soft.keyboard.KeyboardQueue;

import java.util.Collections;
import java.util.List;

import keyboardutil.KeyStyleCache;
import keyboardutil.KeyboardUtils;
import prediction.EmoSettingsManager;
import settings.KeyboardSettings;

/**
 * The input method's groundwork: the layouts, the keyboard view, the settings, and the handling of
 * characters and editing keys. The subclass picks the layouts and dispatches the key codes.
 */
public abstract class BaseKeyboardService extends InputMethodService implements KeyboardActionListener {
    protected LatinKeyboardView keyboardView;
    protected LatinKeyboard activeKeyboard;
    /** The keyboards of getLayoutResources(), by index. */
    protected KeyboardLayouts layouts;
    /** No layout file names script layouts, so this stays null. */
    protected ScriptLayouts scriptLayouts;
    protected KeyboardSettings preferences;
    protected boolean latinShifted;
    protected boolean predictionOn;
    /** The chosen melody, 1 to 5. */
    protected int ringtone;
    protected SoundPool melodyPlayer;
    protected Vibrator vibrator;
    /** The emoji pages' theme, from EmoProvider. */
    protected int emojiConfig;

    /** The dictionary's words that begin with the word being typed; a tap puts one in its place. */
    protected LinearLayout suggestions;
    private KeyboardLayouts emojiPages;
    private LatinKeyboard settingsPage;
    private LatinKeyboard themePage;
    /** The layout that the settings page was opened from. */
    private LatinKeyboard settingsCaller;

    /** Out and in animations of the swipes: direction 0 slides to the left, 1 to the right. */
    private final Animation[] slides = new Animation[4];

    public abstract int[] getLayoutResources();

    protected abstract LatinKeyboard getDefaultKeyboard(Context context);

    protected abstract int getFarsiLayoutIndex();

    protected abstract void setFullFarsiLayout(Boolean full);

    public abstract void saveKeyboardType(LatinKeyboard keyboard);

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = KeyboardSettings.getInstance();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        melodyPlayer = HelperTools.getSound(1);
        // Loaded in their order into a new SoundPool, so melody n has sound id n.
        int[] melodies = { R.raw.melody1, R.raw.melody2, R.raw.melody3, R.raw.melody4, R.raw.melody5 };
        for (int melody : melodies) melodyPlayer.load(this, melody, 1);
        suggestions = new LinearLayout(this);
    }

    /** Makes the keyboards; one that was active stays active in its new form. */
    @Override
    public void onInitializeInterface() {
        int active = layouts == null ? -1 : layouts.indexOf(activeKeyboard);
        layouts = new KeyboardLayouts(this, getLayoutResources());
        if (active >= 0) activeKeyboard = layouts.getKeyboard(active);
        emojiPages = new KeyboardLayouts(this, KeyboardQueue.EMOJI_LAYOUTS);
        settingsPage = new LatinKeyboard(this, R.xml.popup_general_settings);
        themePage = new LatinKeyboard(this, R.xml.popup_theme_settings);
        KeyStyleCache.getInstance().cacheKeys(themePage);
    }

    @Override
    public View onCreateInputView() {
        keyboardView = new LatinKeyboardView(this, null);
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setPreviewEnabled(preferences.popupEnabled);
        keyboardView.SetKeyTextSize(HelperTools.getFontMode(this));
        applyTheme(preferences.theme);
        activeKeyboard = getDefaultKeyboard(this);
        keyboardView.setKeyboard(activeKeyboard);
        return keyboardView;
    }

    @Override
    public View onCreateCandidatesView() {
        return suggestions;
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        keyboardView.setKeyboard(activeKeyboard);
        boolean go = (attribute.imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_GO;
        final LatinKeyboard keyboard = activeKeyboard;
        // After LatinKeyboard's posted key lookup, which finds the return key and sets its icon.
        new Handler(Looper.getMainLooper()).post(() -> {
            keyboard.updateReturnIcon(this, go ? HelperTools.ACTIONONRETURN_GO : HelperTools.ACTIONONRETURN_NORMAL);
            keyboardView.invalidateAllKeys();
        });
    }

    /** Reads the settings again, as the settings screen may have changed them. */
    protected void refreshInputState() {
        preferences = KeyboardSettings.getInstance();
        ringtone = HelperTools.getMelodyMode(this);
    }

    protected void resetFlags() {
        if (activeKeyboard != null && activeKeyboard.isShifted()) activeKeyboard.setShifted(false);
        showSuggestions(Collections.emptyList());
    }

    /** While prediction is on in the settings and in the field (onStartInput), offers the words that begin with the word before the cursor. */
    private void updateSuggestions() {
        String word = wordBeforeCursor();
        boolean offer = predictionOn && word.length() > 0 && KeyboardUtils.isPredictionEnabled(this);
        showSuggestions(offer ? EmoSettingsManager.getInstance().findWords(word) : Collections.emptyList());
    }

    private void showSuggestions(List<String> words) {
        suggestions.removeAllViews();
        for (String word : words) {
            TextView view = new TextView(this);
            view.setText(word);
            view.setPadding(24, 8, 24, 8);
            view.setOnClickListener(v -> pickSuggestion(word));
            suggestions.addView(view);
        }
        setCandidatesViewShown(!words.isEmpty());
    }

    /** The picked word, and a space, take the place of the word being typed. */
    private void pickSuggestion(String word) {
        InputConnection ic = getCurrentInputConnection();
        ic.deleteSurroundingText(wordBeforeCursor().length(), 0);
        ic.commitText(word + " ", 1);
        showSuggestions(Collections.emptyList());
    }

    /** The letters just before the cursor. */
    private String wordBeforeCursor() {
        CharSequence before = getCurrentInputConnection().getTextBeforeCursor(48, 0);
        if (before == null) return "";
        int start = before.length();
        while (start > 0 && Character.isLetter(before.charAt(start - 1))) start--;
        return before.subSequence(start, before.length()).toString();
    }

    protected boolean isSameKeyboard(LatinKeyboard a, LatinKeyboard b) {
        return a != null && b != null && a.mXmlLayoutResId == b.mXmlLayoutResId;
    }

    protected void handleCharacter(int primaryCode) {
        if (activeKeyboard.isShifted()) primaryCode = Character.toUpperCase(primaryCode);
        getCurrentInputConnection().commitText(new String(Character.toChars(primaryCode)), 1);
        updateSuggestions();
    }

    /** The extra-symbol keys type HelperTools' texts: ".com", "www." and the others. */
    protected void handleFunctionalKey(int primaryCode) {
        getCurrentInputConnection().commitText(HelperTools.getExtraSym(primaryCode), 1);
    }

    /** Letters end a single shift of the caps key (-1); other characters keep it. */
    protected boolean keepsShiftState(int primaryCode) {
        return !Character.isLetter(primaryCode);
    }

    protected void updateShiftKeyState(EditorInfo attribute, boolean typed) {
        if (typed && activeKeyboard.mShiftState == LatinKeyboard.SHIFT_ON) {
            activeKeyboard.setShifted(false);
            keyboardView.invalidateAllKeys();
        }
    }

    /** The caps key goes from off to a single shift, to locked, and back to off. */
    protected void handleShift() {
        activeKeyboard.setShifted(activeKeyboard.mShiftState != LatinKeyboard.SHIFT_LOCKED);
        keyboardView.invalidateAllKeys();
    }

    protected void handleBackspace() {
        InputConnection ic = getCurrentInputConnection();
        if (TextUtils.isEmpty(ic.getSelectedText(0))) ic.deleteSurroundingTextInCodePoints(1, 0);
        else ic.commitText("", 1);
        updateSuggestions();
    }

    protected void handleClose() {
        requestHideSelf(0);
    }

    /** The settings key opens the settings page. */
    protected void handleSpecialKey() {
        settingsCaller = activeKeyboard;
        activeKeyboard = settingsPage;
        keyboardView.setKeyboard(settingsPage);
        showSettingModes();
    }

    /** The settings page's icons show the stored modes (the melody while the sound is on). */
    private void showSettingModes() {
        int sound = HelperTools.getKeyboardSettingMode(this, HelperTools.SETTING_TYPE_SOUND);
        settingsPage.updateSettingIcon(this, sound);
        if (sound == HelperTools.ACTION_SOUND)
            settingsPage.updateSettingIcon(this, HelperTools.getKeyboardSettingMode(this, HelperTools.SETTING_TYPE_MELODY));
        settingsPage.updateSettingIcon(this, HelperTools.getKeyboardSettingMode(this, HelperTools.SETTING_TYPE_POPUP));
        settingsPage.updateSettingIcon(this, HelperTools.getKeyboardSettingMode(this, HelperTools.SETTING_TYPE_FONT));
        keyboardView.setPreviewEnabled(preferences.popupEnabled);
        keyboardView.invalidateAllKeys();
    }

    protected void performContextMenuAction(int id) {
        getCurrentInputConnection().performContextMenuAction(id);
    }

    protected void switchToNextInput() {
        switchToNextInputMethod(false);
    }

    /** After the stored sound mode: the chosen melody, a vibration, or nothing. */
    protected void playKeyFeedback(int primaryCode) {
        switch (HelperTools.getKeyboardSettingMode(this, HelperTools.SETTING_TYPE_SOUND)) {
            case HelperTools.ACTION_SOUND:
                HelperTools.playSoundOnKeyPress(melodyPlayer, ringtone);
                break;
            case HelperTools.ACTION_VIBRATE:
                HelperTools.vibrateKey(this, vibrator, keyboardView);
                break;
        }
    }

    /** Colours the keyboard and its keys after the theme, and keeps the theme. */
    protected void applyTheme(int theme) {
        preferences.setTheme(theme);
        int[] colors = KeyStyleCache.getColors(theme);
        keyboardView.setBackgroundColor(colors[0]);
        keyboardView.setStyle("mKeyTextColor", colors[1]);
    }

    /** The theme page, with the stored theme's key marked. */
    protected void openThemeSettings() {
        KeyStyleCache.getInstance().applyColors(this);
        for (Keyboard.Key key : themePage.getKeys()) {
            if (KeyStyleCache.isSelectedTheme(this, key, preferences.theme))
                key.label = getString(R.string.theme_select_mark) + key.label;
        }
        activeKeyboard = themePage;
        keyboardView.setKeyboard(themePage);
    }

    /** Back to the layout that the settings page was opened from. */
    protected void returnFromSettings() {
        activeKeyboard = settingsCaller;
        keyboardView.setKeyboard(settingsCaller);
    }

    /** A swipe down opens the first emoji page; the emoji key opens it too, and on an emoji page the next one. */
    protected void showEmojiKeyboard(boolean swiped) {
        int page = swiped ? 0 : (emojiPages.indexOf(activeKeyboard) + 1) % KeyboardQueue.EMOJI_LAYOUTS.length;
        activeKeyboard = emojiPages.getKeyboard(page);
        keyboardView.setKeyboard(activeKeyboard);
    }

    protected Animation getOutAnimation(int direction) {
        return slide(direction, true);
    }

    protected Animation getInAnimation(int direction) {
        return slide(direction, false);
    }

    /** The same object each time, so that a listener set on it hears the animation that runs. */
    private Animation slide(int direction, boolean out) {
        int index = direction * 2 + (out ? 0 : 1);
        if (slides[index] == null) {
            float side = direction == 0 ? -1 : 1;
            slides[index] = new TranslateAnimation(Animation.RELATIVE_TO_SELF, out ? 0 : -side,
                    Animation.RELATIVE_TO_SELF, out ? side : 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
            slides[index].setDuration(150);
        }
        return slides[index];
    }

    /** KeyboardView reports key presses without their point. A key of the settings page may change a mode that the page shows. */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        onKey(primaryCode, keyCodes, -1, -1);
        if (activeKeyboard == settingsPage) showSettingModes();
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    // KeyboardView's own fling detection would swipe whatever the settings say: swipes reach the
    // service only through LatinKeyboardView's onSwipe calls.
    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void onText(CharSequence text) {
        getCurrentInputConnection().commitText(text, 1);
    }
}
