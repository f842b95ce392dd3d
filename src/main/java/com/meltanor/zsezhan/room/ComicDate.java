/*
 * Room row of table comic_date; SQLite assigns id on insert, and date is a long.
 */
package com.meltanor.zsezhan.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One comic record and when it was made.
 */
@Entity(tableName = "comic_date")
public class ComicDate {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public long date;
}
