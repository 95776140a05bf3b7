package com.app.freeway_lojista.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binding and statement steps that the DAO implementations of BagDao, MediaDao, ParametersDao
 * and UserLoggedDao share.
 */
final class DaoStatements {
  private DaoStatements() {
  }

  /** Binds the value at the index; a null value is stored as SQL NULL. */
  static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /** Binds each value at the next index from 1. */
  static void bindStrings(SupportSQLiteProgram stmt, String... values) {
    for (int _i = 0; _i < values.length; _i++) {
      bindString(stmt, _i + 1, values[_i]);
    }
  }

  /** Builds the query with one placeholder per argument between prefix and suffix, bound in order. */
  static RoomSQLiteQuery acquire(String prefix, String suffix, String... args) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, args.length);
    _stringBuilder.append(suffix);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), args.length);
    bindStrings(_statement, args);
    return _statement;
  }

  /** Inserts the entities in one transaction: all of them or none. */
  static <T> void insert(RoomDatabase __db, EntityInsertionAdapter<T> adapter, T[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs a shared statement in its own transaction and hands it back. */
  static void executeShared(RoomDatabase __db, SharedSQLiteStatement shared) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  /** Compiles the statement with one placeholder per argument after the prefix and runs it in a transaction. */
  static void execute(RoomDatabase __db, String prefix, String... args) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, args.length);
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    bindStrings(_stmt, args);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
