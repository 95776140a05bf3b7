/*
 * Keeps two tables, HeaderPriceTable and ItemPriceTable, in a Room database, with one insert
 * adapter and one reusable delete statement per table built in the constructor. Each add or delete
 * method runs its statement in its own transaction, and each of the two readers returns every row
 * of one table. All columns are treated as text when written and when read, price included, with
 * null fields mapped to SQL NULL and back. None of these methods links the two tables, so filling
 * or clearing one leaves the other as it was.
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

import com.app.freeway_lojista.database.model.HeaderPriceTable;
import com.app.freeway_lojista.database.model.ItemPriceTable;

import java.util.ArrayList;
import java.util.List;

public final class TablePriceDao_Impl implements TablePriceDao {
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE, so a header row whose key collides with a stored row replaces
   * that row instead of failing the insert.
   */
  private final EntityInsertionAdapter<HeaderPriceTable> __insertionAdapterOfHeaderPriceTable;

  /**
   * Item rows follow the same replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<ItemPriceTable> __insertionAdapterOfItemPriceTable;

  /**
   * Compiled once and shared between calls; deleteAllHeaderPriceTable acquires it and must release
   * it when done so the next call can use it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHeaderPriceTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItemPriceTable;

  public TablePriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 7 follow the column list in createQuery: id, tableCode, description, then
    // block1 to block4.
    this.__insertionAdapterOfHeaderPriceTable = new EntityInsertionAdapter<HeaderPriceTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HeaderPriceTable` (`id`,`tableCode`,`description`,`block1`,`block2`,`block3`,`block4`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeaderPriceTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTableCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTableCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBlock1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBlock1());
        }
        if (value.getBlock2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBlock2());
        }
        if (value.getBlock3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBlock3());
        }
        if (value.getBlock4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlock4());
        }
      }
    };
    // Bind indexes follow id, tableCode, line, reference, material, sole and price. Price is bound
    // with bindString, so it is stored as whatever text getPrice returns.
    this.__insertionAdapterOfItemPriceTable = new EntityInsertionAdapter<ItemPriceTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ItemPriceTable` (`id`,`tableCode`,`line`,`reference`,`material`,`sole`,`price`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemPriceTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTableCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTableCode());
        }
        if (value.getLine() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLine());
        }
        if (value.getReference() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReference());
        }
        if (value.getMaterial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMaterial());
        }
        if (value.getSole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSole());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrice());
        }
      }
    };
    this.__preparedStmtOfDeleteAllHeaderPriceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case names still reach the `HeaderPriceTable` and `ItemPriceTable` tables,
        // because SQLite ignores case in table names.
        final String _query = "Delete FROM headerpricetable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItemPriceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM itempricetable";
        return _query;
      }
    };
  }

  /**
   * Writes all headers passed in within one transaction. An exception skips
   * setTransactionSuccessful, so endTransaction rolls back every header of that call.
   */
  @Override
  public void addHeaderPriceTable(HeaderPriceTable... params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeaderPriceTable.insert(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Items follow the same all-or-nothing rule. Calling both add methods gives two independent
   * transactions, so the headers can be stored even when the items fail.
   */
  @Override
  public void addItemPriceTable(ItemPriceTable... params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemPriceTable.insert(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears only the header table. The statement is released in finally after endTransaction, so it
   * goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteAllHeaderPriceTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHeaderPriceTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHeaderPriceTable.release(_stmt);
    }
  }

  /**
   * Clears only the item table and leaves the headers untouched.
   */
  @Override
  public void deleteAllItemPriceTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItemPriceTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItemPriceTable.release(_stmt);
    }
  }

  /**
   * Returns all header rows, or an empty list when the table is empty. Each column index is
   * resolved once before the loop and throws if that column is missing.
   */
  @Override
  public List<HeaderPriceTable> allHeaderPriceTable() {
    final String _sql = "SELECT * FROM headerpricetable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tableCode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBlock1 = CursorUtil.getColumnIndexOrThrow(_cursor, "block1");
      final int _cursorIndexOfBlock2 = CursorUtil.getColumnIndexOrThrow(_cursor, "block2");
      final int _cursorIndexOfBlock3 = CursorUtil.getColumnIndexOrThrow(_cursor, "block3");
      final int _cursorIndexOfBlock4 = CursorUtil.getColumnIndexOrThrow(_cursor, "block4");
      final List<HeaderPriceTable> _result = new ArrayList<HeaderPriceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeaderPriceTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTableCode;
        _tmpTableCode = _cursor.getString(_cursorIndexOfTableCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpBlock1;
        _tmpBlock1 = _cursor.getString(_cursorIndexOfBlock1);
        final String _tmpBlock2;
        _tmpBlock2 = _cursor.getString(_cursorIndexOfBlock2);
        final String _tmpBlock3;
        _tmpBlock3 = _cursor.getString(_cursorIndexOfBlock3);
        final String _tmpBlock4;
        _tmpBlock4 = _cursor.getString(_cursorIndexOfBlock4);
        _item = new HeaderPriceTable(_tmpId,_tmpTableCode,_tmpDescription,_tmpBlock1,_tmpBlock2,_tmpBlock3,_tmpBlock4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads items the same way as the headers; price comes back through getString as the text that
   * was stored.
   */
  @Override
  public List<ItemPriceTable> allItemPriceTable() {
    final String _sql = "SELECT * FROM itempricetable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tableCode");
      final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
      final int _cursorIndexOfSole = CursorUtil.getColumnIndexOrThrow(_cursor, "sole");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<ItemPriceTable> _result = new ArrayList<ItemPriceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemPriceTable _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTableCode;
        _tmpTableCode = _cursor.getString(_cursorIndexOfTableCode);
        final String _tmpLine;
        _tmpLine = _cursor.getString(_cursorIndexOfLine);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpMaterial;
        _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        final String _tmpSole;
        _tmpSole = _cursor.getString(_cursorIndexOfSole);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item = new ItemPriceTable(_tmpId,_tmpTableCode,_tmpLine,_tmpReference,_tmpMaterial,_tmpSole,_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released.
      _cursor.close();
      _statement.release();
    }
  }
}
