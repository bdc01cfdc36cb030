package prediction;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The prediction dictionary: the words that the settings screen sets up, kept in a database that
 * the input method reads for its suggestions.
 */
public final class EmoSettingsManager {
    private static final String DATABASE = "dictionary.db";
    private static final EmoSettingsManager instance = new EmoSettingsManager();

    private SQLiteOpenHelper helper;

    private EmoSettingsManager() {
    }

    public static EmoSettingsManager getInstance() {
        return instance;
    }

    private synchronized SQLiteDatabase database(Context context) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE words (word TEXT PRIMARY KEY NOT NULL)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** Empties the dictionary, ready for its first words; -1 when that fails, 0 otherwise. */
    public synchronized int initDictionary(Context context) {
        try {
            database(context).delete("words", null, null);
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public synchronized void addWord(Context context, String word) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        database(context).insertWithOnConflict("words", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Closes the dictionary, so that the next read sees it as the settings screen left it. */
    public synchronized void reload() {
        if (helper != null) {
            helper.close();
        }
    }
}
