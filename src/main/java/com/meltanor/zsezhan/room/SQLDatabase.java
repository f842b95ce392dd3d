/*
 * Room database for comic_date rows, opened once per process through getSQLDatabase.
 */
package com.meltanor.zsezhan.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The records database, comic_records.db.
 */
@Database(entities = {ComicDate.class}, version = 1, exportSchema = false)
public abstract class SQLDatabase extends RoomDatabase {
    private static volatile SQLDatabase instance;

    public abstract ComicDateDao comicDateDao();

    public static SQLDatabase getSQLDatabase(Context context) {
        // The volatile field lets later calls skip the lock, and the inner check stops two racing
        // first calls from each building a database.
        if (instance == null) {
            synchronized (SQLDatabase.class) {
                if (instance == null) {
                    // The application context outlives any activity, and allowMainThreadQueries
                    // lets DAO calls run on the UI thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), SQLDatabase.class, "comic_records.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
