package prediction;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calnotra.soft.keyboard.CustomApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The prediction dictionary: the words that the settings screen sets up, kept in a database that
 * the input method reads for its suggestions.
 */
public final class EmoSettingsManager {
    private static final String DATABASE = "dictionary.db";
    private static final EmoSettingsManager instance = new EmoSettingsManager();

    /** The words as the input method last loaded them, in order. */
    private List<String> words = Collections.emptyList();

    private EmoSettingsManager() {
    }

    public static EmoSettingsManager getInstance() {
        return instance;
    }

    private static SQLiteOpenHelper open(Context context) {
        return new SQLiteOpenHelper(context.getApplicationContext(), DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE words (word TEXT PRIMARY KEY NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Empties the dictionary, ready for its first words; -1 when that fails, 0 otherwise. */
    public synchronized int initDictionary(Context context) {
        try (SQLiteOpenHelper helper = open(context)) {
            helper.getWritableDatabase().delete("words", null, null);
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public synchronized void addWord(Context context, String word) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        try (SQLiteOpenHelper helper = open(context)) {
            helper.getWritableDatabase().insertWithOnConflict("words", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    /** Loads the words again, as the settings screen last left them. */
    public synchronized void reload() {
        List<String> loaded = new ArrayList<>();
        try (SQLiteOpenHelper helper = open(CustomApplication.Companion.getContext());
             Cursor cursor = helper.getReadableDatabase().query("words", new String[] {"word"}, null, null, null, null, "word")) {
            while (cursor.moveToNext()) {
                loaded.add(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // no dictionary yet: nothing to suggest
        }
        words = loaded;
    }

    /** The loaded words that begin with the prefix, and are longer than it. */
    public synchronized List<String> findWords(String prefix) {
        List<String> found = new ArrayList<>();
        for (String word : words) {
            if (word.startsWith(prefix) && word.length() > prefix.length()) {
                found.add(word);
            }
        }
        return found;
    }
}
