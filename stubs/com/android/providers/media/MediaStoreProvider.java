// Stand-in for the Android host's MediaStore provider (authority "media"), which Robolectric lacks.
// Register it in tests with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SQLite-backed images, video and audio tables for content://media/{external,external_primary}/
 * {images,video,audio}/media[/id]. Any other uri: query gives null, insert null, delete and update 0.
 * Deleting rows also deletes the files named in their _data.
 */
public class MediaStoreProvider extends ContentProvider {
  private static final List<String> TABLES = Arrays.asList("images", "video", "audio");

  private SQLiteOpenHelper mHelper;

  @Override
  public boolean onCreate() {
    mHelper = new SQLiteOpenHelper(getContext(), "media_store.db", null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
          // Only these eight columns exist; the platform store has many more, such as
          // relative_path or bucket_display_name, so any projection or selection naming those
          // fails here with an SQLite error.
          db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
              + " _display_name TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER,"
              + " duration INTEGER, mime_type TEXT)");
        }
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
    return true;
  }

  /** The table of a media uri, or null when the uri is not one this provider serves. */
  private static String table(Uri uri) {
    List<String> segments = uri.getPathSegments();
    if (segments.size() < 3 || segments.size() > 4
        || !(segments.get(0).equals("external") || segments.get(0).equals("external_primary"))
        || !TABLES.contains(segments.get(1)) || !segments.get(2).equals("media")
        || (segments.size() == 4 && !TextUtils.isDigitsOnly(segments.get(3)))) {
      return null;
    }
    return segments.get(1);
  }

  /** Narrows selection to the row of an id uri. */
  private static String where(Uri uri, String selection) {
    if (uri.getPathSegments().size() < 4) {
      return selection;
    }
    return TextUtils.isEmpty(selection) ? "_id = ?" : "_id = ? AND (" + selection + ")";
  }

  private static String[] whereArgs(Uri uri, String[] selectionArgs) {
    if (uri.getPathSegments().size() < 4) {
      return selectionArgs;
    }
    List<String> args = new ArrayList<>();
    args.add(uri.getLastPathSegment());
    if (selectionArgs != null) {
      args.addAll(Arrays.asList(selectionArgs));
    }
    return args.toArray(new String[0]);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    String table = table(uri);
    if (table == null) {
      return null;
    }
    return mHelper.getReadableDatabase().query(table, projection, where(uri, selection),
        whereArgs(uri, selectionArgs), null, null, sortOrder);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    String table = table(uri);
    if (table == null || uri.getPathSegments().size() == 4) {
      return null;
    }
    long id = mHelper.getWritableDatabase().insert(table, null, values);
    return id < 0 ? null : ContentUris.withAppendedId(uri, id);
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    String table = table(uri);
    if (table == null) {
      return 0;
    }
    SQLiteDatabase db = mHelper.getWritableDatabase();
    String where = where(uri, selection);
    String[] whereArgs = whereArgs(uri, selectionArgs);
    List<String> paths = new ArrayList<>();
    try (Cursor cursor = db.query(table, new String[] {"_data"}, where, whereArgs, null, null, null)) {
      while (cursor.moveToNext()) {
        paths.add(cursor.getString(0));
      }
    }
    // Unlike the platform store, this stub sends no change notification after insert, delete or
    // update, so registered content observers are never told.
    int count = db.delete(table, where, whereArgs);
    for (String path : paths) {
      if (path != null) {
        new File(path).delete();
      }
    }
    return count;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    String table = table(uri);
    if (table == null) {
      return 0;
    }
    return mHelper.getWritableDatabase().update(table, values, where(uri, selection),
        whereArgs(uri, selectionArgs));
  }

  @Override
  public String getType(Uri uri) {
    // Always null here; the platform store answers with the MIME type of the table or item.
    return null;
  }
}
