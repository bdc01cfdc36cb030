/*
 * Exercises the input method's emoji, sticker and prediction paths on a real text field: a swipe
 * and key taps open the emoji pages, each sticker key must type its art, and dictionary words are
 * offered only while prediction is on and the field is neither a password nor an email address.
 */
package com.calnotra.soft.keyboard.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.text.InputType;
import android.widget.TextView;

import com.calnotra.android.farsikeyboard.R;
import com.calnotra.soft.keyboard.HelperTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import keyboardutil.KeyboardUtils;
import prediction.EmoSettingsManager;

@RunWith(RobolectricTestRunner.class)
public class EmojiPredictionTest extends KeyboardTestBase {
    private static final int TEXT = InputType.TYPE_CLASS_TEXT;

    @Test
    public void swipeDownAndEmojiKeyOpenEmojiPagesThatTypeTheirEmoji() throws Exception {
        // Swipe is turned on before start, so the new service finds it set.
        KeyboardUtils.setSwipeEnabled(RuntimeEnvironment.getApplication(), true);
        start(TEXT, 0);
        // A stroke at x 20 from 5 px below the top to 5 px above the bottom: a downward swipe over
        // the whole keyboard.
        stroke(20, 5, 20, ime.keyboardView.getHeight() - 5);
        assertEquals(R.xml.emoji_faces, layout());
        tap(0x1F600);
        tap(0x2764);
        assertEquals("😀❤", text());
        // The menu key moves on from faces to extra5, the Farsi key leaves for the letters, and
        // from there the menu key opens faces again.
        switches(R.integer.KEY_EMOJI_LANGUAGE_MENU, R.xml.emoji_extra5);
        switches(R.integer.KEY_FARSI, R.xml.sien_qwerty_include_farsi);
        switches(R.integer.KEY_EMOJI_LANGUAGE_MENU, R.xml.emoji_faces);
    }

    @Test
    public void everyStickerKeyTypesItsArtInTheFarsiWordingAndEnterFitsItsPage() throws Exception {
        // Multi-line, so Enter is expected to type a newline on each page.
        start(TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
        // This tap opens the emoji layout; the tap at the top of each loop moves on one page, so
        // two pages are checked.
        tap(code(R.integer.KEY_EMOJI_LANGUAGE_MENU));
        int stickers = 0;
        for (int page = 0; page < 2; page++) {
            tap(code(R.integer.KEY_EMOJI_LANGUAGE_MENU));
            // A copy, since tapping a key may rebuild the layout's key list.
            for (Keyboard.Key key : new ArrayList<>(ime.keyboardView.getKeyboard().getKeys())) {
                // Only codes from KEY_STICKER_START to KEY_STICKER_END count as stickers.
                if (key.codes[0] > code(R.integer.KEY_STICKER_END) || key.codes[0] < code(R.integer.KEY_STICKER_START)) continue;
                field.setText("");
                tap(key.codes[0]);
                assertEquals(HelperTools.getUnicodeArt(ime, key.codes[0], HelperTools.APP_FARSI_KEYBOARD), text());
                assertNotEquals("?", text());
                stickers++;
            }
            for (Keyboard.Key key : ime.keyboardView.getKeyboard().getKeys()) assertTrue(key.x + key.width <= ime.keyboardView.getWidth());
            field.setText("");
            tap(10);
            assertEquals("\n", text());
        }
        // The two pages together hold 34 sticker keys.
        assertEquals(34, stickers);
        field.setText("");
        tap(-2237);
        assertTrue(text().contains("موضــــوع"));
    }

    private List<String> offered() {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < ime.suggestions.getChildCount(); i++) words.add(((TextView) ime.suggestions.getChildAt(i)).getText().toString());
        return words;
    }

    @Test
    public void predictionOffersDictionaryWordsOnlyWhereAllowed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EmoSettingsManager dictionary = EmoSettingsManager.getInstance();
        dictionary.initDictionary(context);
        // initDictionary emptied the table first and addWord ignores duplicates, so only this
        // array's words can be offered.
        for (String word : context.getResources().getStringArray(R.array.farsi)) dictionary.addWord(context, word);
        KeyboardUtils.setPredictionEnabled(context, true);
        start(TEXT, 0);
        tap("سل");
        assertEquals(List.of("سلام"), offered());
        ime.suggestions.getChildAt(0).performClick();
        // Choosing the word replaces the typed prefix and adds a space, and the strip then
        // empties.
        assertEquals("سلام ", text());
        assertEquals(List.of(), offered());
        start(TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);
        tap("سل");
        assertEquals(List.of(), offered());
        start(TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        tap("سل");
        assertEquals(List.of(), offered());
        KeyboardUtils.setPredictionEnabled(context, false);
        start(TEXT, 0);
        // The letters are tapped by code, so the Farsi layout must be showing or key() fails.
        tap(code(R.integer.KEY_FARSI));
        tap("سل");
        assertEquals(List.of(), offered());
    }
}
