/*
 * addMedia writes through a replace-on-conflict insert, deleteAllMedias empties the table through
 * one reused statement, and allMedias reads every row back. The writes go through DaoStatements,
 * which gives each its own transaction.
 */
package com.app.freeway_lojista.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.freeway_lojista.database.model.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for the Media table. Every method blocks the calling thread
 * until its SQL has finished.
 */
public final class MediaDao_Impl implements MediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMedias;

  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes follow the column list: number first, then name and url, and each of the last
    // two is stored as SQL NULL when null.
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite number a media built with 0.
        return "INSERT OR REPLACE INTO `Media` (`mediaNumber`,`mediaName`,`mediaUrl`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        stmt.bindLong(1, value.getMediaNumber());
        if (value.getMediaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaName());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMedias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM media";
        return _query;
      }
    };
  }

  @Override
  public void addMedia(final Media... media) {
    // The whole array goes in one transaction, so a failure part way leaves none of the given
    // rows.
    DaoStatements.insert(__db, __insertionAdapterOfMedia, media);
  }

  @Override
  public void deleteAllMedias() {
    // There is no where clause, so every media row is removed.
    DaoStatements.executeShared(__db, __preparedStmtOfDeleteAllMedias);
  }

  @Override
  public List<Media> allMedias() {
    // There is no ORDER BY, so the row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once before the loop, and a missing column throws before any row
      // is read.
      final int _cursorIndexOfMediaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaNumber");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // mediaNumber is read as an int, and the other two as text that may be null.
        final Media _item = new Media(_cursor.getInt(_cursorIndexOfMediaNumber),
            _cursor.getString(_cursorIndexOfMediaName), _cursor.getString(_cursorIndexOfMediaUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is handed back to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
