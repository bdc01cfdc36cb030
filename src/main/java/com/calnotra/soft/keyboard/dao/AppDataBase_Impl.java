/*
 * Room database for AppDataBase with one table, userclipboard, holding an autoincrement integer
 * uid and nullable text content. createOpenHelper wires a version-1 RoomOpenHelper delegate that
 * creates, drops, validates and opens the schema, then builds the SQLite helper through the
 * configured factory. The invalidation tracker watches the same table, clearAllTables empties it
 * in a transaction, and getUserDao lazily makes one UserClipboardDao bound to this database.
 */
package com.calnotra.soft.keyboard.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import clipboard.UserClipboardDao;
import clipboard.UserClipboardDao_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
    // Volatile so the unsynchronized null check in getUserDao sees a DAO fully built by another
    // thread.
    private volatile UserClipboardDao _userClipboardDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run on a file that already has the table without
                // failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `userclipboard` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT)");
                // The master table stores the schema identity hash, which the open helper compares
                // against the hash passed below when the file is opened again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"07225cf29d14af30e970f1574971da21\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the data table is dropped; the master table stays.
                _db.execSQL("DROP TABLE IF EXISTS `userclipboard`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference is stored before the tracker is set up and before user
                // callbacks run, so both can use it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected shape: uid is a non-null INTEGER at primary-key position 1, content a
                // nullable TEXT outside the key; no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsUserclipboard = new HashMap<String, TableInfo.Column>(2);
                _columnsUserclipboard.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
                _columnsUserclipboard.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet _foreignKeysUserclipboard = new HashSet(0);
                final HashSet _indicesUserclipboard = new HashSet(0);
                final TableInfo _infoUserclipboard = new TableInfo("userclipboard", _columnsUserclipboard, _foreignKeysUserclipboard, _indicesUserclipboard);
                final TableInfo _existingUserclipboard = TableInfo.read(_db, "userclipboard");
                // Any difference from the table read from disk aborts the open with both
                // descriptions in the message.
                if (!_infoUserclipboard.equals(_existingUserclipboard)) {
                    throw new IllegalStateException("Migration didn't properly handle userclipboard(com.calnotra.soft.keyboard.dao.UserClipboard).\n"
                            + " Expected:\n" + _infoUserclipboard + "\n"
                            + " Found:\n" + _existingUserclipboard);
                }
            }
        }, "07225cf29d14af30e970f1574971da21", "832442577afab76a5747a45387e8433b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper comes from the factory in the configuration, so the SQLite implementation is
        // chosen by whoever built the database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "userclipboard");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, before any table is touched.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // setTransactionSuccessful is reached only if the DELETE succeeds, and endTransaction
            // in finally then commits or rolls back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `userclipboard`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public UserClipboardDao getUserDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check under the lock stops two threads from each creating one.
        if (_userClipboardDao != null) {
            return _userClipboardDao;
        } else {
            synchronized (this) {
                if (_userClipboardDao == null) {
                    _userClipboardDao = new UserClipboardDao_Impl(this);
                }
                return _userClipboardDao;
            }
        }
    }
}
