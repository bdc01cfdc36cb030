/*
 * Drives the setup screen through the system states it tracks: the keyboard missing from the
 * enabled list, enabled but not default, and chosen as default. The tests fake those states
 * through the input method manager shadow and the secure settings, then either pause and resume
 * the activity or advance the main looper so the screen notices. Further tests cover the share,
 * try, done and privacy-menu buttons and how often the ad loads.
 */
package com.calnotra.soft.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.calnotra.android.farsikeyboard.R;
import com.calnotra.soft.keyboard.test.TestActivity;
import com.midaren.advfarsi.SoftKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a freshly set-up activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private void enableInSystemList() {
        // Makes this package's SoftKeyboard the only enabled input method, the state the Enable
        // step waits for.
        InputMethodInfo info = new InputMethodInfo(activity.getPackageName(), SoftKeyboard.class.getName(), "Farsi", null);
        shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
    }

    private void chooseAsDefault() {
        // The default input method is kept as a flattened component name, the same form written
        // here.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(activity, SoftKeyboard.class).flattenToShortString());
    }

    private boolean shown(int id) {
        // Checks only the view's own visibility, not its parents'.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private Button button(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void setupStepsFollowTheSystemState() {
        assertTrue(shown(R.id.setup_process_layout));
        assertFalse(shown(R.id.congrat_layout));
        assertFalse(shown(R.id.btnTestKeyboard));
        // Fresh state: only Enable is usable.
        assertTrue(button(R.id.btnEnable).isEnabled());
        assertEquals(activity.getString(R.string.enable), button(R.id.btnEnable).getText().toString());
        assertFalse(button(R.id.btnSelect).isEnabled());

        enableInSystemList();
        // The screen picks up the new state when resumed.
        controller.pause().resume();
        assertEquals(activity.getString(R.string.done), button(R.id.btnEnable).getText().toString());
        assertFalse(button(R.id.btnEnable).isEnabled());
        assertTrue(button(R.id.btnSelect).isEnabled());

        chooseAsDefault();
        controller.pause().resume();
        assertFalse(shown(R.id.setup_process_layout));
        assertTrue(shown(R.id.congrat_layout));
        assertTrue(shown(R.id.btnTestKeyboard));
        assertTrue(shown(R.id.btnDone));
    }

    @Test
    public void enableOpensInputSettingsAndCallsBackOnceEnabled() {
        button(R.id.btnEnable).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Two seconds pass while still not enabled, and nothing is started.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        enableInSystemList();
        // Once enabled, within a second the activity starts itself again, bringing the user back
        // from the system settings.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertFalse(button(R.id.btnEnable).isEnabled());
        assertTrue(button(R.id.btnSelect).isEnabled());
    }

    @Test
    public void selectShowsProgressUntilChosen() {
        enableInSystemList();
        controller.pause().resume();
        button(R.id.btnSelect).performClick();
        // Select shows a progress view that stays until the default changes.
        assertTrue(shown(R.id.progress));

        chooseAsDefault();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(shown(R.id.progress));
        assertTrue(shown(R.id.congrat_layout));
    }

    @Test
    public void testShareAndDoneButtons() {
        button(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_playstore), share.getStringExtra(Intent.EXTRA_TEXT));

        // The button is clicked although still hidden; performClick does not check visibility.
        button(R.id.btnTestKeyboard).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Trying the keyboard also closes this screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneFinishes() {
        button(R.id.btnDone).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsLoadOnceAfterConsentAndMenuOpensPrivacyOptions() {
        // Counts log lines, so an ad loaded twice or not at all fails here.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.adsOption));
        assertEquals(1, ShadowLog.getLogsForTag("UserMessagingPlatform").size());
    }
}
