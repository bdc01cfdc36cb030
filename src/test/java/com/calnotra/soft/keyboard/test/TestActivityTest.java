/*
 * Checks the keyboard test screen: its title and first focus, the label that shows and hides the
 * soft input through InputMethodManager, the done button, and ad behaviour read from the AdView
 * and InterstitialAd log entries.
 */
package com.calnotra.soft.keyboard.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.calnotra.android.farsikeyboard.R;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    private static TestActivity open() {
        return Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    @Test
    public void labelTogglesTheSoftInput() {
        TestActivity activity = open();
        assertEquals(activity.getString(R.string.test_keyboard), activity.getTitle().toString());
        assertTrue(activity.findViewById(R.id.edit_text).hasFocus());
        TextView label = activity.findViewById(R.id.tvKeyboard);
        assertEquals(activity.getString(R.string.keyboard_up), label.getText().toString());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Each click flips both the label and the soft input: the first shows the input and reads
        // keyboard_down, the second hides it and reads keyboard_up.
        label.performClick();
        assertEquals(activity.getString(R.string.keyboard_down), label.getText().toString());
        assertTrue(shadowOf(imm).isSoftInputVisible());

        label.performClick();
        assertEquals(activity.getString(R.string.keyboard_up), label.getText().toString());
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void everyFourthCountedTapShowsTheInterstitialAcrossInstances() {
        // Nine taps alternate between the edit text and the label, each on a new activity. Shows
        // are expected on taps 1, 5 and 9, so every fourth counted tap after the first shows one,
        // and the count is kept across instances.
        long[] expected = {1, 1, 1, 1, 2, 2, 2, 2, 3};
        for (int tap = 0; tap < expected.length; tap++) {
            open().findViewById(tap % 2 == 0 ? R.id.edit_text : R.id.tvKeyboard).performClick();
            // The message names the tap, so a failure shows which step broke.
            assertEquals("tap " + (tap + 1), expected[tap], ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }

    @Test
    public void bannerLoadsOnlyWithConsent() {
        open();
        assertEquals(0, ShadowLog.getLogsForTag("AdView").size());
        Context context = RuntimeEnvironment.getApplication();
        // The consent update stores its flag in preferences, so only the activity opened after it
        // logs a banner load.
        UserMessagingPlatform.getConsentInformation(context).requestConsentInfoUpdate(null,
                new ConsentRequestParameters.Builder().build(), () -> { }, error -> { });
        open();
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void doneFinishes() {
        TestActivity activity = open();
        activity.findViewById(R.id.testDone).performClick();
        assertTrue(activity.isFinishing());
    }
}
