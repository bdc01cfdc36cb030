/*
 * Exercises the settings screen: each test builds fresh activities, clicks their switches, buttons
 * and seek bar, and checks visibility, labels, toasts, stored KeyboardUtils preferences and the
 * rows in the SQLite files the screen writes. Dictionary setup and clipboard reset finish on other
 * threads, so those checks go through waitFor, which keeps pumping the main looper until the
 * result appears. Ad behaviour is read back from log entries that the AdView and InterstitialAd
 * classes write when a banner loads or an interstitial is shown.
 */
package com.calnotra.soft.keyboard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calnotra.android.farsikeyboard.R;
import com.calnotra.soft.keyboard.dao.AppDataBase;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import keyboardutil.KeyboardUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityExTest {
    /**
     * The application context, so the preferences and databases written here are the ones every
     * activity opened in the test sees.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static SettingsActivityEx open() {
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views and saved state are in place when it is returned.
        return Robolectric.buildActivity(SettingsActivityEx.class).setup().get();
    }

    private static boolean shown(SettingsActivityEx activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(SettingsActivityEx activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds; the work it waits for runs on IO threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms, about four seconds. The condition is tested before each
        // sleep, so one that already holds returns at once.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Asserting once more turns a timeout into a test failure instead of a silent return.
        assertTrue(condition.getAsBoolean());
    }

    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private long dictionaryWords() {
        // Opens the dictionary file directly by its path and counts its words rows without going
        // through the app.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("dictionary.db").getPath(), null, 0);
        return DatabaseUtils.queryNumEntries(db, "words");
    }

    @Test
    public void opensWithTheSavedState() {
        SettingsActivityEx activity = open();
        assertEquals(activity.getString(R.string.enable_prediction), text(activity, R.id.switch_enable_prediction));
        assertEquals(activity.getString(R.string.enable_swipe), text(activity, R.id.switch_enable_swipe));
        // With nothing saved, prediction and swipe are off: both switches read enable_*, and the
        // reset button and the speed slider stay hidden.
        assertFalse(shown(activity, R.id.reset_layout));
        assertFalse(shown(activity, R.id.swipe_speed_seekbar_group));

        KeyboardUtils.setPredictionEnabled(context, true);
        KeyboardUtils.setSwipeEnabled(context, true);
        KeyboardUtils.setSwipeSensitivity(context, 0.9f);
        activity = open();
        assertTrue(((SwitchCompat) activity.findViewById(R.id.switch_enable_prediction)).isChecked());
        assertEquals(activity.getString(R.string.disable_prediction), text(activity, R.id.switch_enable_prediction));
        assertEquals(activity.getString(R.string.disable_swipe), text(activity, R.id.switch_enable_swipe));
        assertTrue(shown(activity, R.id.reset_layout));
        assertTrue(shown(activity, R.id.swipe_speed_seekbar_group));
        // A stored sensitivity of 0.9 maps to progress 1, matching the 0.3, 0.9 and 1.0 to 0, 1
        // and 2 mapping that the swipe test sets.
        assertEquals(1, ((SeekBar) activity.findViewById(R.id.sb_swipe_sensitivity)).getProgress());
    }

    @Test
    public void predictionSetsUpTheDictionaryOnce() throws InterruptedException {
        SettingsActivityEx activity = open();
        SwitchCompat prediction = activity.findViewById(R.id.switch_enable_prediction);
        prediction.performClick();
        // The progress layout is visible right after the click, before any background work has
        // run, and it must be hidden once the setup toast appears.
        assertTrue(shown(activity, R.id.progress_layout));
        waitFor(() -> toasted(activity.getString(R.string.message_setup_dictionary)));
        assertFalse(shown(activity, R.id.progress_layout));
        assertTrue(KeyboardUtils.isPredictionEnabled(context));
        // A full setup must load every entry of the farsi and english string arrays, one row each.
        int words = activity.getResources().getStringArray(R.array.farsi).length
                + activity.getResources().getStringArray(R.array.english).length;
        assertEquals(words, dictionaryWords());

        // Turning prediction off hides reset. Turning it on again shows reset without the progress
        // layout, so the filled dictionary is not set up a second time.
        prediction.performClick();
        assertFalse(shown(activity, R.id.reset_layout));
        prediction.performClick();
        assertFalse(shown(activity, R.id.progress_layout));
        assertTrue(shown(activity, R.id.reset_layout));
    }

    @Test
    public void aFailedSetupHidesTheProgressAndRestoresTheButton() throws InterruptedException {
        // A trigger makes the dictionary's emptying fail, so initDictionary returns -1.
        context.getDatabasePath("dictionary.db").getParentFile().mkdirs();
        // Built before the activity opens, so the file already exists when the screen's setup
        // runs.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dictionary.db"), null);
        db.execSQL("CREATE TABLE words (word TEXT PRIMARY KEY NOT NULL)");
        db.execSQL("INSERT INTO words VALUES ('word')");
        db.execSQL("CREATE TRIGGER keep BEFORE DELETE ON words BEGIN SELECT RAISE(ABORT, 'kept'); END");
        db.setVersion(1);
        db.close();
        SettingsActivityEx activity = open();
        activity.findViewById(R.id.switch_enable_prediction).performClick();
        waitFor(() -> toasted(activity.getString(R.string.message_failure)));
        // After the failure toast, the progress layout must be gone and the reset button must read
        // reset_dictionary again.
        assertFalse(shown(activity, R.id.progress_layout));
        assertEquals(activity.getString(R.string.reset_dictionary), text(activity, R.id.resetDictionary));
    }

    @Test
    public void resetAsksFirstAndSetsUpAgainOnOk() throws InterruptedException {
        KeyboardUtils.setPredictionEnabled(context, true);
        SettingsActivityEx activity = open();
        activity.findViewById(R.id.reset_layout).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the confirmation must start nothing: no progress layout and no toast at all.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(shown(activity, R.id.progress_layout));
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // The resetDictionary button opens a confirmation dialog as reset_layout does. Confirming
        // it runs the setup, which ends with the cache_recycled toast.
        activity.findViewById(R.id.resetDictionary).performClick();
        ShadowLooper.idleMainLooper();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> toasted(activity.getString(R.string.message_cache_recycled)));
        assertTrue(dictionaryWords() > 0);
    }

    @Test
    public void swipeAndItsSensitivityPersist() {
        SettingsActivityEx activity = open();
        activity.findViewById(R.id.switch_enable_swipe).performClick();
        assertTrue(KeyboardUtils.isSwipeEnabled(context));
        assertTrue(shown(activity, R.id.swipe_speed_seekbar_group));

        SeekBar bar = activity.findViewById(R.id.sb_swipe_sensitivity);
        // Positions 0, 1 and 2 must store 0.3, 0.9 and 1.0 and show the low, medium and high
        // labels.
        float[] stored = {0.3f, 0.9f, 1.0f};
        int[] labels = {R.string.label_swipe_value_low, R.string.label_swipe_value_medium, R.string.label_swipe_value_hight};
        for (int position = 0; position <= 2; position++) {
            bar.setProgress(position);
            // setProgress from code ends no touch, so onStopTrackingTouch is called by hand before
            // the stored value and the label are checked.
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
            assertEquals(stored[position], KeyboardUtils.getSwipeSensitivity(context), 0f);
            assertEquals(activity.getString(R.string.label_swipe_value, activity.getString(labels[position])),
                    text(activity, R.id.value_seekbar));
        }
        bar.setProgress(0);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // A new activity that reads back progress 0 shows that the stored value outlasts the
        // instance that wrote it.
        assertEquals(0, ((SeekBar) open().findViewById(R.id.sb_swipe_sensitivity)).getProgress());

        activity.findViewById(R.id.switch_enable_swipe).performClick();
        assertFalse(KeyboardUtils.isSwipeEnabled(context));
        assertFalse(shown(activity, R.id.swipe_speed_seekbar_group));
    }

    @Test
    public void resetClipboardEmptiesTheTable() throws InterruptedException {
        SupportSQLiteDatabase db = AppDataBase.getDatabase(context).getOpenHelper().getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("content", "copied");
        // The row goes in through Room's own open helper, into the user-database file that the
        // later count query opens by path.
        db.insert("userclipboard", SQLiteDatabase.CONFLICT_NONE, row);
        SettingsActivityEx activity = open();
        activity.findViewById(R.id.reset_clipboard).performClick();
        // The toast is checked before any waiting, so it must appear on the click itself; the
        // table only has to be empty later.
        assertTrue(toasted("Clipboard successfully reset."));
        waitFor(() -> DatabaseUtils.longForQuery(
                SQLiteDatabase.openDatabase(context.getDatabasePath("user-database").getPath(), null, 0),
                "SELECT COUNT(*) FROM userclipboard", null) == 0);
    }

    @Test
    public void everyFourthCountedActionShowsTheInterstitial() {
        // Five clicks on five fresh activities, with the show count expected to go 1, 1, 1, 1, 2.
        // The first counted action shows an interstitial and the fifth shows the next, so the
        // count is kept across instances.
        int[] actions = {R.id.switch_enable_swipe, R.id.reset_clipboard, R.id.switch_enable_swipe, R.id.reset_clipboard, R.id.switch_enable_swipe};
        long[] expected = {1, 1, 1, 1, 2};
        for (int i = 0; i < actions.length; i++) {
            open().findViewById(actions[i]).performClick();
            assertEquals(expected[i], ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }

    @Test
    public void closeFinishesAndBannerNeedsConsent() {
        SettingsActivityEx activity = open();
        assertEquals(0, ShadowLog.getLogsForTag("AdView").size());
        // changeKeyboard is only clicked, with no effect checked, before close finishes the
        // activity.
        activity.findViewById(R.id.changeKeyboard).performClick();
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());

        // A successful consent update stores a flag in preferences, so the next activity may
        // request ads and its banner logs exactly one load.
        UserMessagingPlatform.getConsentInformation(context).requestConsentInfoUpdate(null,
                new ConsentRequestParameters.Builder().build(), () -> { }, error -> { });
        open();
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }
}
