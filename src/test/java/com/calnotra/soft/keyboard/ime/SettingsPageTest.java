/*
 * Tests the keyboard's own settings page, opened by its settings key: the sound, melody, font,
 * popup and theme keys each change the mode HelperTools stores, the key's icon and the running
 * keyboard, and a service started afterwards keeps the change. Before each test every settings
 * mode is reset; openSettings starts the service on a text field and taps the settings key.
 */
package com.calnotra.soft.keyboard.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.text.InputType;

import com.calnotra.android.farsikeyboard.R;
import com.calnotra.soft.keyboard.HelperTools;
import com.calnotra.soft.keyboard.settings.SettingsActivityEx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest extends KeyboardTestBase {
    /**
     * Indexed by melody number minus one: melody 3 plays MELODIES[2] and shows MELODY_ICONS[2].
     */
    private static final int[] MELODIES = { R.raw.melody1, R.raw.melody2, R.raw.melody3, R.raw.melody4, R.raw.melody5 };
    private static final int[] MELODY_ICONS = { R.drawable.ic_melody1, R.drawable.ic_melody2, R.drawable.ic_melody3, R.drawable.ic_melody4, R.drawable.ic_melody5 };

    /** HelperTools keeps the modes of the settings page for the process, which outlives a test. */
    @Before
    public void forgetModesOfEarlierTests() throws Exception {
        // Steps from the sound type to the melody type 0x10 at a time, setting each mode to -1 so
        // no test sees one left by an earlier test.
        for (int type = HelperTools.SETTING_TYPE_SOUND; type <= HelperTools.SETTING_TYPE_MELODY; type += 0x10) {
            HelperTools.setKeyboardSettingMode(type, -1);
        }
    }

    private void openSettings() throws Exception {
        start(InputType.TYPE_CLASS_TEXT, 0);
        tap(code(R.integer.KEY_SETTINGS));
    }

    private int icon(int integer) {
        // Compares the resource id the key's icon was made from, read through its shadow.
        return shadowOf(key(code(integer)).icon).getCreatedFromResId();
    }

    @Test
    public void settingsKeyOpensThePageWithTheStoredModesAndReturnGoesBack() throws Exception {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // Switches to Latin first, so Return must come back to the Latin layout.
        tap(code(R.integer.KEY_LATIN));
        switches(R.integer.KEY_SETTINGS, R.xml.popup_general_settings);
        // With nothing stored, the page shows sound off, medium font and popups disabled.
        assertEquals(R.drawable.ic_volume_off_white_24dp, icon(R.integer.KEY_SETTING_SOUND));
        assertEquals(R.drawable.ic_action_font_medium, icon(R.integer.KEY_SETTING_FONT));
        assertEquals(R.drawable.ic_keypopup_disable_vd, icon(R.integer.KEY_SETTING_POPUP));
        switches(R.integer.KEY_SETTING_RETURN, R.xml.sien_qwerty);
    }

    @Test
    public void soundKeyCyclesSoundVibrateSilentAndKeyPressesFollow() throws Exception {
        openSettings();
        ShadowSoundPool pool = shadowOf(ime.melodyPlayer);
        ShadowVibrator vibrator = shadowOf(ime.vibrator);
        // Sound cycles from off to sound, then vibrate, then off again; after each step Return
        // goes back and one letter press checks the effect.
        tap(code(R.integer.KEY_SETTING_SOUND));
        assertEquals(R.drawable.ic_volume_up_white_24dp, icon(R.integer.KEY_SETTING_SOUND));
        tap(code(R.integer.KEY_SETTING_RETURN));
        // Clears earlier plays so only this press is checked.
        pool.clearPlayed();
        tap('ض');
        assertTrue(pool.wasResourcePlayed(R.raw.melody1));
        tap(code(R.integer.KEY_SETTINGS));
        tap(code(R.integer.KEY_SETTING_SOUND));
        assertEquals(R.drawable.ic_vibration_enable_vd, icon(R.integer.KEY_SETTING_SOUND));
        tap(code(R.integer.KEY_SETTING_RETURN));
        idle(300);
        tap('ض');
        assertTrue(vibrator.isVibrating());
        assertEquals(HelperTools.ACTION_VIBRATE, HelperTools.getSoundMode(ime));
        tap(code(R.integer.KEY_SETTINGS));
        tap(code(R.integer.KEY_SETTING_SOUND));
        assertEquals(R.drawable.ic_volume_off_white_24dp, icon(R.integer.KEY_SETTING_SOUND));
        tap(code(R.integer.KEY_SETTING_RETURN));
        // Lets the vibration from the earlier press end before checking that silent mode does not
        // vibrate.
        idle(300);
        pool.clearPlayed();
        tap('ض');
        assertFalse(vibrator.isVibrating());
        assertFalse(pool.wasResourcePlayed(R.raw.melody1));
        assertEquals(HelperTools.ACTION_SILENT, HelperTools.getSoundMode(ime));
    }

    @Test
    public void melodyKeyMovesToTheNextMelodyOnlyInSoundMode() throws Exception {
        openSettings();
        tap(code(R.integer.KEY_SETTING_RINGTONE));
        // In silent mode the melody key only shows a warning, and the melody stays 1.
        assertEquals(ime.getString(R.string.melody_warning_silent), ShadowToast.getTextOfLatestToast());
        assertEquals(1, HelperTools.getMelodyMode(ime));
        tap(code(R.integer.KEY_SETTING_SOUND));
        ShadowSoundPool pool = shadowOf(ime.melodyPlayer);
        // Five taps step through 2 to 5 and wrap to 1, each playing that melody and showing its
        // icon.
        for (int melody : new int[] {2, 3, 4, 5, 1}) {
            pool.clearPlayed();
            tap(code(R.integer.KEY_SETTING_RINGTONE));
            assertEquals(melody, HelperTools.getMelodyMode(ime));
            assertTrue(pool.wasResourcePlayed(MELODIES[melody - 1]));
            assertEquals(MELODY_ICONS[melody - 1], icon(R.integer.KEY_SETTING_RINGTONE));
        }
        // The next sound tap moves on to vibrate, where the melody key warns again and changes
        // nothing.
        tap(code(R.integer.KEY_SETTING_SOUND));
        tap(code(R.integer.KEY_SETTING_RINGTONE));
        assertEquals(ime.getString(R.string.melody_warning_vibration), ShadowToast.getTextOfLatestToast());
        assertEquals(1, HelperTools.getMelodyMode(ime));
    }

    @Test
    public void fontAndPopupKeysChangeTheKeysAndAreKept() throws Exception {
        openSettings();
        // mKeyTextSize is KeyboardView's private key text size, read here at the medium default.
        int medium = (Integer) style("mKeyTextSize");
        // Font cycles medium, large, small, then medium again.
        tap(code(R.integer.KEY_SETTING_FONT));
        assertTrue((Integer) style("mKeyTextSize") > medium);
        assertEquals(R.drawable.ic_action_font_large, icon(R.integer.KEY_SETTING_FONT));
        tap(code(R.integer.KEY_SETTING_FONT));
        assertTrue((Integer) style("mKeyTextSize") < medium);
        assertEquals(HelperTools.ACTION_FONT_SMALL, HelperTools.getFontMode(ime));
        tap(code(R.integer.KEY_SETTING_FONT));
        assertEquals(medium, style("mKeyTextSize"));
        assertFalse(ime.keyboardView.isPreviewEnabled());
        tap(code(R.integer.KEY_SETTING_POPUP));
        assertTrue(ime.keyboardView.isPreviewEnabled());
        assertEquals(R.drawable.ic_keypopup_enable, icon(R.integer.KEY_SETTING_POPUP));
        // One more tap leaves the font large, so the restart below checks it is kept along with
        // popups on.
        tap(code(R.integer.KEY_SETTING_FONT));
        start(InputType.TYPE_CLASS_TEXT, 0);
        assertTrue(ime.keyboardView.isPreviewEnabled());
        assertTrue((Integer) style("mKeyTextSize") > medium);
    }

    @Test
    public void moreSettingsKeyOpensTheSettingsScreen() throws Exception {
        openSettings();
        tap(code(R.integer.KEY_MORE_SETTINGS));
        // The page lives in the service, and the settings screen is started from it.
        assertEquals(SettingsActivityEx.class.getName(), shadowOf(ime).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void themeKeyColoursTheKeyboardKeepsTheThemeAndIsMarked() throws Exception {
        openSettings();
        switches(R.integer.KEY_THEME_SETTING2, R.xml.popup_theme_settings);
        // The current theme, Night, carries the mark.
        assertEquals("✓ Night", key(-4401).label);
        // Chooses Sea, which returns to the letters and colours the background and key text.
        tap(-4441);
        assertEquals(R.xml.sien_qwerty_include_farsi, layout());
        assertEquals(0xFF01579B, ((ColorDrawable) ime.keyboardView.getBackground()).getColor());
        assertEquals(0xFFE1F5FE, style("mKeyTextColor"));
        // A new service reads the kept theme.
        start(InputType.TYPE_CLASS_TEXT, 0);
        assertEquals(0xFF01579B, ((ColorDrawable) ime.keyboardView.getBackground()).getColor());
        tap(code(R.integer.KEY_SETTINGS));
        tap(code(R.integer.KEY_THEME_SETTING2));
        // The mark moves to Sea and Night loses it.
        assertEquals("✓ Sea", key(-4441).label);
        assertEquals("Night", key(-4401).label);
    }
}
