/*
 * Room DAO whose single query removes every comic_date row.
 */
package com.meltanor.zsezhan.room;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface ComicDateDao {
    @Query("DELETE FROM comic_date")
    void deleteAll();
}
