/*
 * Stores and reads two text-only tables, Balance and BalanceBox, through the Room database passed
 * to the constructor. The constructor builds the insert adapters and the two delete statements
 * once, and they are reused on every call. Inserts and deletes each run inside their own
 * transaction. Read methods bind their string arguments in placeholder order, map cursor rows to
 * Balance objects or single strings, and close the cursor and release the query in finally.
 * BalanceBox rows are only inserted and cleared here, while every read targets the balance table,
 * and updateBalance runs a query the caller supplies.
 */
package com.app.freeway_lojista.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.freeway_lojista.database.model.Balance;
import com.app.freeway_lojista.database.model.BalanceBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BalanceDao on top of a single RoomDatabase. Every method is blocking and runs on the
 * calling thread, so callers must keep it off the main thread unless the database was built to
 * allow main-thread queries.
 */
@SuppressWarnings("unchecked")
public final class BalanceDao_Impl implements BalanceDao {
  /**
   * Database that owns the connection and transactions. Every adapter and shared statement below
   * is bound to it, so all of them share its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Turns BalanceBox objects into INSERT OR REPLACE rows. Reused by addBalanceBox for each element
   * of the varargs array.
   */
  private final EntityInsertionAdapter<BalanceBox> __insertionAdapterOfBalanceBox;

  /**
   * Same role as the BalanceBox adapter, but for the balance table, whose column list lacks
   * totalBox.
   */
  private final EntityInsertionAdapter<Balance> __insertionAdapterOfBalance;

  /**
   * Compiled once and handed out by acquire/release, so repeated deleteAllBalanceBox calls don't
   * re-prepare the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBalanceBox;

  /**
   * Shared statement that empties the balance table; lent out and returned the same way as the
   * BalanceBox one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires up the adapters and shared statements; no SQL runs here. Each adapter and statement
   * compiles its SQL lazily on first use against this database.
   */
  public BalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter for BalanceBox rows; createQuery gives the SQL and bind fills its
    // placeholders for each entity inserted.
    this.__insertionAdapterOfBalanceBox = new EntityInsertionAdapter<BalanceBox>(__db) {
      @Override
      public String createQuery() {
        // 31 columns and 31 placeholders, in the same order as the bind indices below. OR REPLACE
        // means a row that clashes on a primary or unique key is deleted and the new one written
        // in its place, so re-adding the same id overwrites instead of throwing.
        return "INSERT OR REPLACE INTO `BalanceBox` (`id`,`reference`,`quant1`,`quant2`,`quant3`,`quant4`,`quant5`,`quant6`,`quant7`,`quant8`,`quant9`,`quant10`,`quant11`,`quant12`,`quant13`,`quant14`,`quant15`,`quant16`,`quant17`,`quant18`,`quant19`,`quant20`,`quant21`,`quant22`,`quant23`,`quant24`,`quant25`,`week`,`weekDescription`,`total`,`totalBox`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one BalanceBox into the 1-based placeholders. Each field is a String; a null field
      // is bound as SQL NULL, because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceBox value) {
        // Index 1 is id; reference follows at 2, and quantN sits at index N + 2, e.g. quant1 → 3
        // and quant25 → 27.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReference() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReference());
        }
        // quant1 goes to placeholder 3, matching its third position in the column list of
        // createQuery; shifting a column in one place but not the other would silently store
        // values under the wrong column.
        if (value.getQuant1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuant1());
        }
        if (value.getQuant2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuant2());
        }
        if (value.getQuant3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuant3());
        }
        if (value.getQuant4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuant4());
        }
        if (value.getQuant5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuant5());
        }
        if (value.getQuant6() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuant6());
        }
        if (value.getQuant7() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuant7());
        }
        if (value.getQuant8() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuant8());
        }
        if (value.getQuant9() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuant9());
        }
        if (value.getQuant10() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuant10());
        }
        if (value.getQuant11() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuant11());
        }
        if (value.getQuant12() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuant12());
        }
        if (value.getQuant13() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuant13());
        }
        if (value.getQuant14() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQuant14());
        }
        if (value.getQuant15() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuant15());
        }
        if (value.getQuant16() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuant16());
        }
        if (value.getQuant17() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuant17());
        }
        if (value.getQuant18() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuant18());
        }
        if (value.getQuant19() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuant19());
        }
        if (value.getQuant20() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuant20());
        }
        if (value.getQuant21() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuant21());
        }
        if (value.getQuant22() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQuant22());
        }
        if (value.getQuant23() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQuant23());
        }
        if (value.getQuant24() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuant24());
        }
        if (value.getQuant25() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQuant25());
        }
        // After the 25 quantities come week (28), weekDescription (29) and total (30); these are
        // the same indices the Balance adapter uses.
        if (value.getWeek() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getWeek());
        }
        if (value.getWeekDescription() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWeekDescription());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTotal());
        }
        // totalBox at 31 is the only column BalanceBox has beyond Balance; it is why this adapter
        // has one more placeholder.
        if (value.getTotalBox() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTotalBox());
        }
      }
    };
    // Adapter for the balance table. Its 30 columns run id, reference, quant1..quant25, week,
    // weekDescription, total.
    this.__insertionAdapterOfBalance = new EntityInsertionAdapter<Balance>(__db) {
      @Override
      public String createQuery() {
        // Placeholder count (30) must equal the highest index bound in bind; a missing bind would
        // leave that column NULL for the inserted row.
        return "INSERT OR REPLACE INTO `Balance` (`id`,`reference`,`quant1`,`quant2`,`quant3`,`quant4`,`quant5`,`quant6`,`quant7`,`quant8`,`quant9`,`quant10`,`quant11`,`quant12`,`quant13`,`quant14`,`quant15`,`quant16`,`quant17`,`quant18`,`quant19`,`quant20`,`quant21`,`quant22`,`quant23`,`quant24`,`quant25`,`week`,`weekDescription`,`total`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same null-or-string rule as the BalanceBox bind, stopping at total because balance has no
      // totalBox column.
      @Override
      public void bind(SupportSQLiteStatement stmt, Balance value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReference() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReference());
        }
        if (value.getQuant1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuant1());
        }
        if (value.getQuant2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuant2());
        }
        if (value.getQuant3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuant3());
        }
        if (value.getQuant4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuant4());
        }
        if (value.getQuant5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuant5());
        }
        if (value.getQuant6() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuant6());
        }
        if (value.getQuant7() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuant7());
        }
        if (value.getQuant8() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuant8());
        }
        if (value.getQuant9() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuant9());
        }
        if (value.getQuant10() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuant10());
        }
        if (value.getQuant11() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuant11());
        }
        if (value.getQuant12() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuant12());
        }
        if (value.getQuant13() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuant13());
        }
        if (value.getQuant14() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQuant14());
        }
        if (value.getQuant15() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuant15());
        }
        if (value.getQuant16() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuant16());
        }
        if (value.getQuant17() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuant17());
        }
        if (value.getQuant18() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuant18());
        }
        if (value.getQuant19() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuant19());
        }
        if (value.getQuant20() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuant20());
        }
        if (value.getQuant21() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuant21());
        }
        if (value.getQuant22() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQuant22());
        }
        if (value.getQuant23() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQuant23());
        }
        if (value.getQuant24() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuant24());
        }
        if (value.getQuant25() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQuant25());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getWeek());
        }
        if (value.getWeekDescription() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWeekDescription());
        }
        // total is the last column, bound at 30; the same index order is what all read methods
        // expect when building Balance.
        if (value.getTotal() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTotal());
        }
      }
    };
    // Clears every BalanceBox row. SQLite table names are case-insensitive, so balanceBox here
    // names the same table as `BalanceBox` in the insert.
    this.__preparedStmtOfDeleteAllBalanceBox = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM balanceBox";
        return _query;
      }
    };
    // Clears every balance row, with no WHERE clause, so each call wipes the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM balance";
        return _query;
      }
    };
  }

  /**
   * Inserts all given BalanceBox objects in one transaction, so either all land or, if one insert
   * throws, none do. An empty array opens and commits a transaction that writes nothing.
   */
  @Override
  public void addBalanceBox(BalanceBox... balanceBoxes) {
    // Room throws IllegalStateException here when a blocking DAO call is made from inside a
    // coroutine-based transaction, where it could otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    // Grouping the inserts also avoids a separate commit per row, which makes a large array much
    // faster to write.
    __db.beginTransaction();
    try {
      // Loops over the array and binds and executes the shared insert statement once per element;
      // an exception stops the loop and skips the commit marker.
      __insertionAdapterOfBalanceBox.insert(balanceBoxes);
      // Only marks the transaction for commit; the actual commit happens in endTransaction.
      // Skipping this line would roll back every insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed; without the success
      // mark it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing insert as addBalanceBox, but into balance; rows with an existing key are
   * replaced rather than duplicated.
   */
  @Override
  public void add(Balance... balances) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBalance.insert(balances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties balanceBox in a transaction. The shared statement is acquired before the transaction
   * starts and released only after it ends.
   */
  @Override
  public void deleteAllBalanceBox() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free, or a fresh one if another
    // caller holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBalanceBox.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE; on an empty table it removes nothing and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned after endTransaction, so the statement is free for the next caller whether or not
      // the delete succeeded.
      __preparedStmtOfDeleteAllBalanceBox.release(_stmt);
    }
  }

  /**
   * Empties balance using the same acquire, transaction and release order as deleteAllBalanceBox.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every balance row into a new list, in whatever order SQLite returns them. An empty table
   * yields an empty list, never null.
   */
  @Override
  public List<Balance> all() {
    final String _sql = "SELECT * FROM balance";
    // Takes a pooled query object with zero arguments; it must be released afterwards so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means no cancellation
    // signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. A missing column throws
      // IllegalArgumentException here instead of misreading data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfQuant1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant1");
      final int _cursorIndexOfQuant2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant2");
      final int _cursorIndexOfQuant3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant3");
      final int _cursorIndexOfQuant4 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant4");
      final int _cursorIndexOfQuant5 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant5");
      final int _cursorIndexOfQuant6 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant6");
      final int _cursorIndexOfQuant7 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant7");
      final int _cursorIndexOfQuant8 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant8");
      final int _cursorIndexOfQuant9 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant9");
      final int _cursorIndexOfQuant10 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant10");
      final int _cursorIndexOfQuant11 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant11");
      final int _cursorIndexOfQuant12 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant12");
      final int _cursorIndexOfQuant13 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant13");
      final int _cursorIndexOfQuant14 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant14");
      final int _cursorIndexOfQuant15 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant15");
      final int _cursorIndexOfQuant16 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant16");
      final int _cursorIndexOfQuant17 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant17");
      final int _cursorIndexOfQuant18 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant18");
      final int _cursorIndexOfQuant19 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant19");
      final int _cursorIndexOfQuant20 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant20");
      final int _cursorIndexOfQuant21 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant21");
      final int _cursorIndexOfQuant22 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant22");
      final int _cursorIndexOfQuant23 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant23");
      final int _cursorIndexOfQuant24 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant24");
      final int _cursorIndexOfQuant25 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant25");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfWeekDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDescription");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      // Pre-sizes the list to the cursor's row count so adding rows never grows the backing array.
      final List<Balance> _result = new ArrayList<Balance>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop entirely.
      while(_cursor.moveToNext()) {
        final Balance _item;
        final String _tmpId;
        // getString yields null for a NULL column, which is how a null field stored by the adapter
        // comes back as null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpQuant1;
        _tmpQuant1 = _cursor.getString(_cursorIndexOfQuant1);
        final String _tmpQuant2;
        _tmpQuant2 = _cursor.getString(_cursorIndexOfQuant2);
        final String _tmpQuant3;
        _tmpQuant3 = _cursor.getString(_cursorIndexOfQuant3);
        final String _tmpQuant4;
        _tmpQuant4 = _cursor.getString(_cursorIndexOfQuant4);
        final String _tmpQuant5;
        _tmpQuant5 = _cursor.getString(_cursorIndexOfQuant5);
        final String _tmpQuant6;
        _tmpQuant6 = _cursor.getString(_cursorIndexOfQuant6);
        final String _tmpQuant7;
        _tmpQuant7 = _cursor.getString(_cursorIndexOfQuant7);
        final String _tmpQuant8;
        _tmpQuant8 = _cursor.getString(_cursorIndexOfQuant8);
        final String _tmpQuant9;
        _tmpQuant9 = _cursor.getString(_cursorIndexOfQuant9);
        final String _tmpQuant10;
        _tmpQuant10 = _cursor.getString(_cursorIndexOfQuant10);
        final String _tmpQuant11;
        _tmpQuant11 = _cursor.getString(_cursorIndexOfQuant11);
        final String _tmpQuant12;
        _tmpQuant12 = _cursor.getString(_cursorIndexOfQuant12);
        final String _tmpQuant13;
        _tmpQuant13 = _cursor.getString(_cursorIndexOfQuant13);
        final String _tmpQuant14;
        _tmpQuant14 = _cursor.getString(_cursorIndexOfQuant14);
        final String _tmpQuant15;
        _tmpQuant15 = _cursor.getString(_cursorIndexOfQuant15);
        final String _tmpQuant16;
        _tmpQuant16 = _cursor.getString(_cursorIndexOfQuant16);
        final String _tmpQuant17;
        _tmpQuant17 = _cursor.getString(_cursorIndexOfQuant17);
        final String _tmpQuant18;
        _tmpQuant18 = _cursor.getString(_cursorIndexOfQuant18);
        final String _tmpQuant19;
        _tmpQuant19 = _cursor.getString(_cursorIndexOfQuant19);
        final String _tmpQuant20;
        _tmpQuant20 = _cursor.getString(_cursorIndexOfQuant20);
        final String _tmpQuant21;
        _tmpQuant21 = _cursor.getString(_cursorIndexOfQuant21);
        final String _tmpQuant22;
        _tmpQuant22 = _cursor.getString(_cursorIndexOfQuant22);
        final String _tmpQuant23;
        _tmpQuant23 = _cursor.getString(_cursorIndexOfQuant23);
        final String _tmpQuant24;
        _tmpQuant24 = _cursor.getString(_cursorIndexOfQuant24);
        final String _tmpQuant25;
        _tmpQuant25 = _cursor.getString(_cursorIndexOfQuant25);
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        final String _tmpWeekDescription;
        _tmpWeekDescription = _cursor.getString(_cursorIndexOfWeekDescription);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        // Arguments follow the Balance constructor's parameter order, the same order as the
        // table's columns; swapping two here would silently mix fields.
        _item = new Balance(_tmpId,_tmpReference,_tmpQuant1,_tmpQuant2,_tmpQuant3,_tmpQuant4,_tmpQuant5,_tmpQuant6,_tmpQuant7,_tmpQuant8,_tmpQuant9,_tmpQuant10,_tmpQuant11,_tmpQuant12,_tmpQuant13,_tmpQuant14,_tmpQuant15,_tmpQuant16,_tmpQuant17,_tmpQuant18,_tmpQuant19,_tmpQuant20,_tmpQuant21,_tmpQuant22,_tmpQuant23,_tmpQuant24,_tmpQuant25,_tmpWeek,_tmpWeekDescription,_tmpTotal);
        _result.add(_item);
      }
      // The list is complete before return, and the cursor is closed right after in finally, so
      // callers never hold a live cursor.
      return _result;
    } finally {
      // Closing first, then releasing, frees the native cursor before the query object goes back
      // to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns balance rows whose reference equals the given value. A null element binds NULL, and
   * since NULL never compares equal in SQL, it matches no rows and gives an empty list.
   */
  @Override
  public List<Balance> filteredWeek(String... reference) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // In SQLite, == is the same operator as =.
    _stringBuilder.append(" FROM balance where reference == ");
    final int _inputSize = reference.length;
    // Appends one "?" per element, comma-separated. With one reference the SQL becomes "SELECT *
    // FROM balance where reference == ?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.toString();
    // One bound argument per array element; this count sizes the pooled query's argument slots and
    // must match the placeholders written.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in array order, so element k lands in placeholder k + 1.
    for (String _item : reference) {
      if (_item == null) {
        // Bound as SQL NULL rather than the text "null", so the comparison fails rather than
        // matching a literal string.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound before this check, so only the query itself runs under the transaction
    // guard.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfQuant1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant1");
      final int _cursorIndexOfQuant2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant2");
      final int _cursorIndexOfQuant3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant3");
      final int _cursorIndexOfQuant4 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant4");
      final int _cursorIndexOfQuant5 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant5");
      final int _cursorIndexOfQuant6 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant6");
      final int _cursorIndexOfQuant7 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant7");
      final int _cursorIndexOfQuant8 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant8");
      final int _cursorIndexOfQuant9 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant9");
      final int _cursorIndexOfQuant10 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant10");
      final int _cursorIndexOfQuant11 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant11");
      final int _cursorIndexOfQuant12 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant12");
      final int _cursorIndexOfQuant13 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant13");
      final int _cursorIndexOfQuant14 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant14");
      final int _cursorIndexOfQuant15 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant15");
      final int _cursorIndexOfQuant16 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant16");
      final int _cursorIndexOfQuant17 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant17");
      final int _cursorIndexOfQuant18 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant18");
      final int _cursorIndexOfQuant19 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant19");
      final int _cursorIndexOfQuant20 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant20");
      final int _cursorIndexOfQuant21 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant21");
      final int _cursorIndexOfQuant22 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant22");
      final int _cursorIndexOfQuant23 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant23");
      final int _cursorIndexOfQuant24 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant24");
      final int _cursorIndexOfQuant25 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant25");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfWeekDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDescription");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final List<Balance> _result = new ArrayList<Balance>(_cursor.getCount());
      // Every matching row becomes its own Balance; duplicates with the same reference in
      // different weeks all appear.
      while(_cursor.moveToNext()) {
        final Balance _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpQuant1;
        _tmpQuant1 = _cursor.getString(_cursorIndexOfQuant1);
        final String _tmpQuant2;
        _tmpQuant2 = _cursor.getString(_cursorIndexOfQuant2);
        final String _tmpQuant3;
        _tmpQuant3 = _cursor.getString(_cursorIndexOfQuant3);
        final String _tmpQuant4;
        _tmpQuant4 = _cursor.getString(_cursorIndexOfQuant4);
        final String _tmpQuant5;
        _tmpQuant5 = _cursor.getString(_cursorIndexOfQuant5);
        final String _tmpQuant6;
        _tmpQuant6 = _cursor.getString(_cursorIndexOfQuant6);
        final String _tmpQuant7;
        _tmpQuant7 = _cursor.getString(_cursorIndexOfQuant7);
        final String _tmpQuant8;
        _tmpQuant8 = _cursor.getString(_cursorIndexOfQuant8);
        final String _tmpQuant9;
        _tmpQuant9 = _cursor.getString(_cursorIndexOfQuant9);
        final String _tmpQuant10;
        _tmpQuant10 = _cursor.getString(_cursorIndexOfQuant10);
        final String _tmpQuant11;
        _tmpQuant11 = _cursor.getString(_cursorIndexOfQuant11);
        final String _tmpQuant12;
        _tmpQuant12 = _cursor.getString(_cursorIndexOfQuant12);
        final String _tmpQuant13;
        _tmpQuant13 = _cursor.getString(_cursorIndexOfQuant13);
        final String _tmpQuant14;
        _tmpQuant14 = _cursor.getString(_cursorIndexOfQuant14);
        final String _tmpQuant15;
        _tmpQuant15 = _cursor.getString(_cursorIndexOfQuant15);
        final String _tmpQuant16;
        _tmpQuant16 = _cursor.getString(_cursorIndexOfQuant16);
        final String _tmpQuant17;
        _tmpQuant17 = _cursor.getString(_cursorIndexOfQuant17);
        final String _tmpQuant18;
        _tmpQuant18 = _cursor.getString(_cursorIndexOfQuant18);
        final String _tmpQuant19;
        _tmpQuant19 = _cursor.getString(_cursorIndexOfQuant19);
        final String _tmpQuant20;
        _tmpQuant20 = _cursor.getString(_cursorIndexOfQuant20);
        final String _tmpQuant21;
        _tmpQuant21 = _cursor.getString(_cursorIndexOfQuant21);
        final String _tmpQuant22;
        _tmpQuant22 = _cursor.getString(_cursorIndexOfQuant22);
        final String _tmpQuant23;
        _tmpQuant23 = _cursor.getString(_cursorIndexOfQuant23);
        final String _tmpQuant24;
        _tmpQuant24 = _cursor.getString(_cursorIndexOfQuant24);
        final String _tmpQuant25;
        _tmpQuant25 = _cursor.getString(_cursorIndexOfQuant25);
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        final String _tmpWeekDescription;
        _tmpWeekDescription = _cursor.getString(_cursorIndexOfWeekDescription);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item_1 = new Balance(_tmpId,_tmpReference,_tmpQuant1,_tmpQuant2,_tmpQuant3,_tmpQuant4,_tmpQuant5,_tmpQuant6,_tmpQuant7,_tmpQuant8,_tmpQuant9,_tmpQuant10,_tmpQuant11,_tmpQuant12,_tmpQuant13,_tmpQuant14,_tmpQuant15,_tmpQuant16,_tmpQuant17,_tmpQuant18,_tmpQuant19,_tmpQuant20,_tmpQuant21,_tmpQuant22,_tmpQuant23,_tmpQuant24,_tmpQuant25,_tmpWeek,_tmpWeekDescription,_tmpTotal);
        _result.add(_item_1);
      }
      // Returns an empty list when no reference matches, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the lowest distinct week value in balance, or null when the table is empty.
   */
  @Override
  public String firstWeek() {
    // GROUP BY collapses duplicate weeks and LIMIT 1 keeps the first after ordering. For weeks
    // "2", "2", "5" the groups are "2" and "5", and "2" is returned. SQLite sorts NULL first in
    // ascending order, so a null week in any row makes this return null.
    final String _sql = "SELECT week FROM balance group by week order by week limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on an empty result, which gives the null return.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirror of firstWeek, sorted descending, so the highest distinct week is returned; NULL sorts
   * last here and is only returned when every week is null.
   */
  @Override
  public String lastWeek() {
    // For weeks "2", "5", "5", the descending groups are "5" then "2", so "5" is returned.
    final String _sql = "SELECT week FROM balance group by week order by week desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the weekDescription stored for the given week, or null when no row matches. A row
   * whose description is NULL also yields null, so the two cases can't be told apart.
   */
  @Override
  public String weekDescription(String... weekNumber) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT weekDescription FROM balance where week == ");
    final int _inputSize = weekNumber.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping by week leaves one row per matching week, taking weekDescription from one row of
    // that group. Only the first result row is read, so when descriptions differ within a week,
    // which one comes back is not fixed.
    _stringBuilder.append(" group by week");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : weekNumber) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only column 0 is selected, so only that index is read.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first balance row whose reference matches and whose week equals week, or null when
   * none does. Null in either argument binds SQL NULL and so matches nothing.
   */
  @Override
  public Balance filteredWeekSelected(String[] reference, String week) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM balance where reference == ");
    final int _inputSize = reference.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The week comparison is appended after the reference placeholders, so its placeholder is
    // always the last one.
    _stringBuilder.append(" and week = ");
    _stringBuilder.append("?");
    // LIMIT 1 keeps at most one row even when several share the reference and week.
    _stringBuilder.append(" limit 1");
    final String _sql = _stringBuilder.toString();
    // Reference count plus one for week. For reference {"A"} and week "3", the SQL is "SELECT *
    // FROM balance where reference == ? and week = ? limit 1", with "A" at 1 and "3" at 2.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : reference) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Sets the week's index directly to the slot after the last reference, rather than relying on
    // the loop's final counter.
    _argIndex = 1 + _inputSize;
    // A null week binds NULL, so "week = NULL" is never true and the method returns null.
    if (week == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, week);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfQuant1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant1");
      final int _cursorIndexOfQuant2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant2");
      final int _cursorIndexOfQuant3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant3");
      final int _cursorIndexOfQuant4 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant4");
      final int _cursorIndexOfQuant5 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant5");
      final int _cursorIndexOfQuant6 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant6");
      final int _cursorIndexOfQuant7 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant7");
      final int _cursorIndexOfQuant8 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant8");
      final int _cursorIndexOfQuant9 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant9");
      final int _cursorIndexOfQuant10 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant10");
      final int _cursorIndexOfQuant11 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant11");
      final int _cursorIndexOfQuant12 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant12");
      final int _cursorIndexOfQuant13 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant13");
      final int _cursorIndexOfQuant14 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant14");
      final int _cursorIndexOfQuant15 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant15");
      final int _cursorIndexOfQuant16 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant16");
      final int _cursorIndexOfQuant17 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant17");
      final int _cursorIndexOfQuant18 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant18");
      final int _cursorIndexOfQuant19 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant19");
      final int _cursorIndexOfQuant20 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant20");
      final int _cursorIndexOfQuant21 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant21");
      final int _cursorIndexOfQuant22 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant22");
      final int _cursorIndexOfQuant23 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant23");
      final int _cursorIndexOfQuant24 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant24");
      final int _cursorIndexOfQuant25 = CursorUtil.getColumnIndexOrThrow(_cursor, "quant25");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfWeekDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDescription");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final Balance _result;
      // Only the first row is mapped; with LIMIT 1 there is at most one.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpQuant1;
        _tmpQuant1 = _cursor.getString(_cursorIndexOfQuant1);
        final String _tmpQuant2;
        _tmpQuant2 = _cursor.getString(_cursorIndexOfQuant2);
        final String _tmpQuant3;
        _tmpQuant3 = _cursor.getString(_cursorIndexOfQuant3);
        final String _tmpQuant4;
        _tmpQuant4 = _cursor.getString(_cursorIndexOfQuant4);
        final String _tmpQuant5;
        _tmpQuant5 = _cursor.getString(_cursorIndexOfQuant5);
        final String _tmpQuant6;
        _tmpQuant6 = _cursor.getString(_cursorIndexOfQuant6);
        final String _tmpQuant7;
        _tmpQuant7 = _cursor.getString(_cursorIndexOfQuant7);
        final String _tmpQuant8;
        _tmpQuant8 = _cursor.getString(_cursorIndexOfQuant8);
        final String _tmpQuant9;
        _tmpQuant9 = _cursor.getString(_cursorIndexOfQuant9);
        final String _tmpQuant10;
        _tmpQuant10 = _cursor.getString(_cursorIndexOfQuant10);
        final String _tmpQuant11;
        _tmpQuant11 = _cursor.getString(_cursorIndexOfQuant11);
        final String _tmpQuant12;
        _tmpQuant12 = _cursor.getString(_cursorIndexOfQuant12);
        final String _tmpQuant13;
        _tmpQuant13 = _cursor.getString(_cursorIndexOfQuant13);
        final String _tmpQuant14;
        _tmpQuant14 = _cursor.getString(_cursorIndexOfQuant14);
        final String _tmpQuant15;
        _tmpQuant15 = _cursor.getString(_cursorIndexOfQuant15);
        final String _tmpQuant16;
        _tmpQuant16 = _cursor.getString(_cursorIndexOfQuant16);
        final String _tmpQuant17;
        _tmpQuant17 = _cursor.getString(_cursorIndexOfQuant17);
        final String _tmpQuant18;
        _tmpQuant18 = _cursor.getString(_cursorIndexOfQuant18);
        final String _tmpQuant19;
        _tmpQuant19 = _cursor.getString(_cursorIndexOfQuant19);
        final String _tmpQuant20;
        _tmpQuant20 = _cursor.getString(_cursorIndexOfQuant20);
        final String _tmpQuant21;
        _tmpQuant21 = _cursor.getString(_cursorIndexOfQuant21);
        final String _tmpQuant22;
        _tmpQuant22 = _cursor.getString(_cursorIndexOfQuant22);
        final String _tmpQuant23;
        _tmpQuant23 = _cursor.getString(_cursorIndexOfQuant23);
        final String _tmpQuant24;
        _tmpQuant24 = _cursor.getString(_cursorIndexOfQuant24);
        final String _tmpQuant25;
        _tmpQuant25 = _cursor.getString(_cursorIndexOfQuant25);
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        final String _tmpWeekDescription;
        _tmpWeekDescription = _cursor.getString(_cursorIndexOfWeekDescription);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _result = new Balance(_tmpId,_tmpReference,_tmpQuant1,_tmpQuant2,_tmpQuant3,_tmpQuant4,_tmpQuant5,_tmpQuant6,_tmpQuant7,_tmpQuant8,_tmpQuant9,_tmpQuant10,_tmpQuant11,_tmpQuant12,_tmpQuant13,_tmpQuant14,_tmpQuant15,_tmpQuant16,_tmpQuant17,_tmpQuant18,_tmpQuant19,_tmpQuant20,_tmpQuant21,_tmpQuant22,_tmpQuant23,_tmpQuant24,_tmpQuant25,_tmpWeek,_tmpWeekDescription,_tmpTotal);
      } else {
        // No matching row gives null rather than an exception, so callers must null-check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs whatever query the caller built and returns the first column of the first row as a long,
   * or 0 when the query returns no rows. It returns a value even though no transaction is opened
   * here.
   */
  @Override
  public long updateBalance(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller; it is not acquired from the pool, so it is not
    // released here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Reads only column 0; any other selected columns or rows are ignored.
        _result = _cursor.getLong(0);
      } else {
        // An empty result gives 0, the same value as a first column that holds zero.
        _result = 0;
      }
      return _result;
    } finally {
      // Only the cursor is closed; the caller-supplied query has no pool to return to.
      _cursor.close();
    }
  }
}
