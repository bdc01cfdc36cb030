/*
 * Room database holding the user clipboard table; getDatabase builds one shared instance named
 * "user-database" from the application context, synchronized so concurrent first calls build it
 * only once.
 */
package com.calnotra.soft.keyboard.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import clipboard.UserClipboardDao;

public abstract class AppDataBase extends RoomDatabase {

    private static AppDataBase instance;

    public abstract UserClipboardDao getUserDao();

    public static synchronized AppDataBase getDatabase(Context context) {

        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    AppDataBase.class, "user-database").build();
        }
        return instance;
    }

}
