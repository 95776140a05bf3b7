/*
 * Stores and reads Product rows through a Room database. The constructor builds one insert adapter
 * and one reusable delete statement, which add and deleteAll run inside their own transactions.
 * The methods all, getProduct, getProductsFiltered and getAllFiltered run queries and turn each
 * cursor row into an object. Every column is handled as text, with a null field written as SQL
 * NULL and SQL NULL read back as null. The fixed queries require each expected column to be
 * present, while caller-built queries tolerate missing columns by leaving those fields null. Each
 * public method blocks the calling thread and first checks that no suspending transaction is open.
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

import com.app.freeway_lojista.data.model.products.FilterProduct;
import com.app.freeway_lojista.database.model.Product;

import java.util.ArrayList;
import java.util.List;

public final class ProductDao_Impl implements ProductDao {
  /**
   * Database that every statement and query here runs against; it also supplies the begin,
   * mark-successful and end transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Writes Product objects with INSERT OR REPLACE, so a row that collides on a unique key replaces
   * the stored row instead of raising a conflict error.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * One compiled DELETE that is reused across calls; deleteAll must release it after each use so
   * the next call can acquire it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery fixes the bind indexes: 1 is id, 2 is reference, and so on
    // up to 14 for grid. Adding or moving a column means changing the column list and the bind
    // calls together.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Product` (`id`,`reference`,`descriptionReference`,`mainReference`,`material`,`sole`,`segment`,`descriptionFamily`,`descriptionLine`,`defaultFabrication`,`physicalLocation`,`classificationPa`,`boxType`,`grid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Each field gets bindNull or bindString at its own index, so a null getter result is
        // stored as SQL NULL and is not turned into text.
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
        if (value.getDescriptionReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionReference());
        }
        if (value.getMainReference() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMainReference());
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
        if (value.getSegment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSegment());
        }
        if (value.getDescriptionFamily() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionFamily());
        }
        if (value.getDescriptionLine() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescriptionLine());
        }
        if (value.getDefaultFabrication() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultFabrication());
        }
        if (value.getPhysicalLocation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhysicalLocation());
        }
        if (value.getClassificationPa() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClassificationPa());
        }
        if (value.getBoxType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBoxType());
        }
        if (value.getGrid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGrid());
        }
      }
    };
    // The table name is in lower case here, while inserts use `Product`; SQLite matches table
    // names without regard to case, so both refer to the same table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM product";
        return _query;
      }
    };
  }

  /**
   * Inserts all the given products in one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so either
   * every product of the call is written or none is.
   */
  @Override
  public void add(Product... params) {
    // Room throws here if a suspending transaction is in progress, instead of running this
    // blocking write inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the product table inside a transaction. The statement is acquired before the
   * transaction begins and released in finally only after endTransaction, so it is returned for
   * reuse even when the delete throws.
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
   * Reads every product row into a list; an empty table gives an empty list, not null.
   */
  @Override
  public List<Product> all() {
    final String _sql = "SELECT * FROM product";
    // The SQL has no placeholders, so zero arguments are declared. This pooled query object is
    // handed back by release in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and null means no
    // cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once before the loop, and getColumnIndexOrThrow throws if the
      // result lacks that column, so a mismatch between the table and the entity fails at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfDescriptionReference = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionReference");
      final int _cursorIndexOfMainReference = CursorUtil.getColumnIndexOrThrow(_cursor, "mainReference");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
      final int _cursorIndexOfSole = CursorUtil.getColumnIndexOrThrow(_cursor, "sole");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfDescriptionFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionFamily");
      final int _cursorIndexOfDescriptionLine = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLine");
      final int _cursorIndexOfDefaultFabrication = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFabrication");
      final int _cursorIndexOfPhysicalLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalLocation");
      final int _cursorIndexOfClassificationPa = CursorUtil.getColumnIndexOrThrow(_cursor, "classificationPa");
      final int _cursorIndexOfBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "boxType");
      final int _cursorIndexOfGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "grid");
      // The list is sized from the row count, so it does not need to grow while rows are added.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpDescriptionReference;
        _tmpDescriptionReference = _cursor.getString(_cursorIndexOfDescriptionReference);
        final String _tmpMainReference;
        _tmpMainReference = _cursor.getString(_cursorIndexOfMainReference);
        final String _tmpMaterial;
        _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        final String _tmpSole;
        _tmpSole = _cursor.getString(_cursorIndexOfSole);
        final String _tmpSegment;
        _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
        final String _tmpDescriptionFamily;
        _tmpDescriptionFamily = _cursor.getString(_cursorIndexOfDescriptionFamily);
        final String _tmpDescriptionLine;
        _tmpDescriptionLine = _cursor.getString(_cursorIndexOfDescriptionLine);
        final String _tmpDefaultFabrication;
        _tmpDefaultFabrication = _cursor.getString(_cursorIndexOfDefaultFabrication);
        final String _tmpPhysicalLocation;
        _tmpPhysicalLocation = _cursor.getString(_cursorIndexOfPhysicalLocation);
        final String _tmpClassificationPa;
        _tmpClassificationPa = _cursor.getString(_cursorIndexOfClassificationPa);
        final String _tmpBoxType;
        _tmpBoxType = _cursor.getString(_cursorIndexOfBoxType);
        final String _tmpGrid;
        _tmpGrid = _cursor.getString(_cursorIndexOfGrid);
        // The constructor arguments follow the same fourteen-column order as the insert, with id
        // first and grid last.
        _item = new Product(_tmpId,_tmpReference,_tmpDescriptionReference,_tmpMainReference,_tmpMaterial,_tmpSole,_tmpSegment,_tmpDescriptionFamily,_tmpDescriptionLine,_tmpDefaultFabrication,_tmpPhysicalLocation,_tmpClassificationPa,_tmpBoxType,_tmpGrid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one product by reference and returns null when no row matches. For the single value "A1"
   * the SQL becomes SELECT * FROM product where reference = ? limit 1, with "A1" bound at index 1.
   */
  @Override
  public Product getProduct(final String... reference) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM product where reference = ");
    final int _inputSize = reference.length;
    // One placeholder is appended per array element, separated by commas, so the argument count
    // below equals reference.length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(" limit 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, so the first element goes to index 1 and each later element
    // to the next index; a null element is bound as SQL NULL.
    int _argIndex = 1;
    for (String _item : reference) {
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfDescriptionReference = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionReference");
      final int _cursorIndexOfMainReference = CursorUtil.getColumnIndexOrThrow(_cursor, "mainReference");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
      final int _cursorIndexOfSole = CursorUtil.getColumnIndexOrThrow(_cursor, "sole");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfDescriptionFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionFamily");
      final int _cursorIndexOfDescriptionLine = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLine");
      final int _cursorIndexOfDefaultFabrication = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFabrication");
      final int _cursorIndexOfPhysicalLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalLocation");
      final int _cursorIndexOfClassificationPa = CursorUtil.getColumnIndexOrThrow(_cursor, "classificationPa");
      final int _cursorIndexOfBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "boxType");
      final int _cursorIndexOfGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "grid");
      final Product _result;
      // moveToFirst returns false on an empty result, which is the only path that yields null;
      // limit 1 means at most one row is read.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpDescriptionReference;
        _tmpDescriptionReference = _cursor.getString(_cursorIndexOfDescriptionReference);
        final String _tmpMainReference;
        _tmpMainReference = _cursor.getString(_cursorIndexOfMainReference);
        final String _tmpMaterial;
        _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        final String _tmpSole;
        _tmpSole = _cursor.getString(_cursorIndexOfSole);
        final String _tmpSegment;
        _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
        final String _tmpDescriptionFamily;
        _tmpDescriptionFamily = _cursor.getString(_cursorIndexOfDescriptionFamily);
        final String _tmpDescriptionLine;
        _tmpDescriptionLine = _cursor.getString(_cursorIndexOfDescriptionLine);
        final String _tmpDefaultFabrication;
        _tmpDefaultFabrication = _cursor.getString(_cursorIndexOfDefaultFabrication);
        final String _tmpPhysicalLocation;
        _tmpPhysicalLocation = _cursor.getString(_cursorIndexOfPhysicalLocation);
        final String _tmpClassificationPa;
        _tmpClassificationPa = _cursor.getString(_cursorIndexOfClassificationPa);
        final String _tmpBoxType;
        _tmpBoxType = _cursor.getString(_cursorIndexOfBoxType);
        final String _tmpGrid;
        _tmpGrid = _cursor.getString(_cursorIndexOfGrid);
        _result = new Product(_tmpId,_tmpReference,_tmpDescriptionReference,_tmpMainReference,_tmpMaterial,_tmpSole,_tmpSegment,_tmpDescriptionFamily,_tmpDescriptionLine,_tmpDefaultFabrication,_tmpPhysicalLocation,_tmpClassificationPa,_tmpBoxType,_tmpGrid);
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
   * Runs a query built by the caller, so its SQL, its arguments and its set of columns come from
   * outside this class. Each row is mapped by the converter below, which leaves a field null when
   * its column is absent.
   */
  @Override
  public List<Product> getProductsFiltered(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = __entityCursorConverter_comAppFreewayLojistaDatabaseModelProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the caller's query object is not released by this method.
      _cursor.close();
    }
  }

  /**
   * Maps a caller-built query to FilterProduct pairs, reading only the columns named name and
   * description and ignoring any others.
   */
  @Override
  public List<FilterProduct> getAllFiltered(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is missing, so a query that
      // selects only name still works and every description comes back null.
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final List<FilterProduct> _result = new ArrayList<FilterProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FilterProduct _item;
        final String _tmpName;
        if (_cursorIndexOfName == -1) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursorIndexOfDescription == -1) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item = new FilterProduct(_tmpName,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one Product from the cursor's current row without moving the cursor. The column indexes
   * are looked up again on every call, so for a query returning 100 rows the 14 lookups happen 100
   * times.
   */
  private Product __entityCursorConverter_comAppFreewayLojistaDatabaseModelProduct(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfReference = cursor.getColumnIndex("reference");
    final int _cursorIndexOfDescriptionReference = cursor.getColumnIndex("descriptionReference");
    final int _cursorIndexOfMainReference = cursor.getColumnIndex("mainReference");
    final int _cursorIndexOfMaterial = cursor.getColumnIndex("material");
    final int _cursorIndexOfSole = cursor.getColumnIndex("sole");
    final int _cursorIndexOfSegment = cursor.getColumnIndex("segment");
    final int _cursorIndexOfDescriptionFamily = cursor.getColumnIndex("descriptionFamily");
    final int _cursorIndexOfDescriptionLine = cursor.getColumnIndex("descriptionLine");
    final int _cursorIndexOfDefaultFabrication = cursor.getColumnIndex("defaultFabrication");
    final int _cursorIndexOfPhysicalLocation = cursor.getColumnIndex("physicalLocation");
    final int _cursorIndexOfClassificationPa = cursor.getColumnIndex("classificationPa");
    final int _cursorIndexOfBoxType = cursor.getColumnIndex("boxType");
    final int _cursorIndexOfGrid = cursor.getColumnIndex("grid");
    final Product _entity;
    final String _tmpId;
    // An index of -1 marks a column absent from the result, and that field becomes null instead of
    // causing an error; every field below follows the same rule.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpReference;
    if (_cursorIndexOfReference == -1) {
      _tmpReference = null;
    } else {
      _tmpReference = cursor.getString(_cursorIndexOfReference);
    }
    final String _tmpDescriptionReference;
    if (_cursorIndexOfDescriptionReference == -1) {
      _tmpDescriptionReference = null;
    } else {
      _tmpDescriptionReference = cursor.getString(_cursorIndexOfDescriptionReference);
    }
    final String _tmpMainReference;
    if (_cursorIndexOfMainReference == -1) {
      _tmpMainReference = null;
    } else {
      _tmpMainReference = cursor.getString(_cursorIndexOfMainReference);
    }
    final String _tmpMaterial;
    if (_cursorIndexOfMaterial == -1) {
      _tmpMaterial = null;
    } else {
      _tmpMaterial = cursor.getString(_cursorIndexOfMaterial);
    }
    final String _tmpSole;
    if (_cursorIndexOfSole == -1) {
      _tmpSole = null;
    } else {
      _tmpSole = cursor.getString(_cursorIndexOfSole);
    }
    final String _tmpSegment;
    if (_cursorIndexOfSegment == -1) {
      _tmpSegment = null;
    } else {
      _tmpSegment = cursor.getString(_cursorIndexOfSegment);
    }
    final String _tmpDescriptionFamily;
    if (_cursorIndexOfDescriptionFamily == -1) {
      _tmpDescriptionFamily = null;
    } else {
      _tmpDescriptionFamily = cursor.getString(_cursorIndexOfDescriptionFamily);
    }
    final String _tmpDescriptionLine;
    if (_cursorIndexOfDescriptionLine == -1) {
      _tmpDescriptionLine = null;
    } else {
      _tmpDescriptionLine = cursor.getString(_cursorIndexOfDescriptionLine);
    }
    final String _tmpDefaultFabrication;
    if (_cursorIndexOfDefaultFabrication == -1) {
      _tmpDefaultFabrication = null;
    } else {
      _tmpDefaultFabrication = cursor.getString(_cursorIndexOfDefaultFabrication);
    }
    final String _tmpPhysicalLocation;
    if (_cursorIndexOfPhysicalLocation == -1) {
      _tmpPhysicalLocation = null;
    } else {
      _tmpPhysicalLocation = cursor.getString(_cursorIndexOfPhysicalLocation);
    }
    final String _tmpClassificationPa;
    if (_cursorIndexOfClassificationPa == -1) {
      _tmpClassificationPa = null;
    } else {
      _tmpClassificationPa = cursor.getString(_cursorIndexOfClassificationPa);
    }
    final String _tmpBoxType;
    if (_cursorIndexOfBoxType == -1) {
      _tmpBoxType = null;
    } else {
      _tmpBoxType = cursor.getString(_cursorIndexOfBoxType);
    }
    final String _tmpGrid;
    if (_cursorIndexOfGrid == -1) {
      _tmpGrid = null;
    } else {
      _tmpGrid = cursor.getString(_cursorIndexOfGrid);
    }
    // Uses the same fourteen-argument order as the other readers, so a query that selects only
    // reference and grid yields a Product with those two fields set and the other twelve null.
    _entity = new Product(_tmpId,_tmpReference,_tmpDescriptionReference,_tmpMainReference,_tmpMaterial,_tmpSole,_tmpSegment,_tmpDescriptionFamily,_tmpDescriptionLine,_tmpDefaultFabrication,_tmpPhysicalLocation,_tmpClassificationPa,_tmpBoxType,_tmpGrid);
    return _entity;
  }
}
