/*
 * Parameters rows are written with replace-on-conflict and the two minimum tables with
 * ignore-on-conflict. Each table has its own reused delete, and every insert or delete runs in its
 * own transaction through DaoStatements. Lookups that take an argument build their SQL with
 * DaoStatements.acquire, and each lookup maps the first row through a private mapper for its
 * entity. The product-based lookup also reads the product table, so it finds nothing until
 * products are stored.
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

import com.app.freeway_lojista.database.model.Parameters;
import com.app.freeway_lojista.database.model.ParametersMinimumQuantProduct;
import com.app.freeway_lojista.database.model.ParametersMinimumUF;

/**
 * Room data-access implementation for the Parameters, ParametersMinimumQuantProduct and
 * ParametersMinimumUF tables. Every method blocks the calling thread until its SQL has finished.
 * The single-row lookups return null when no row matches.
 */
public final class ParametersDao_Impl implements ParametersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Parameters> __insertionAdapterOfParameters;

  private final EntityInsertionAdapter<ParametersMinimumQuantProduct> __insertionAdapterOfParametersMinimumQuantProduct;

  private final EntityInsertionAdapter<ParametersMinimumUF> __insertionAdapterOfParametersMinimumUF;

  /**
   * Clears the parameters table only. The two minimum tables each have their own delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllParametersMinimumQuantProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllParametersMinimumUF;

  /**
   * The constructor only sets up SQL. Room compiles each shared delete on first use and reuses it
   * while it is not in use.
   */
  public ParametersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParameters = new EntityInsertionAdapter<Parameters>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Parameters` (`id`,`lastUpdate`,`defaultTableCode`,`minimumInstallmentValue`,`minimumDaysQuant`,`maximumDaysQuant`,`maximumDate`) VALUES (?,?,?,?,?,?,?)";
      }

      // Bind indexes follow the column list. Text goes through bindString with null becoming SQL
      // NULL, and the two day counts are bound as longs.
      @Override
      public void bind(SupportSQLiteStatement stmt, Parameters value) {
        DaoStatements.bindString(stmt, 1, value.getId());
        DaoStatements.bindString(stmt, 2, value.getLastUpdate());
        DaoStatements.bindString(stmt, 3, value.getDefaultTableCode());
        DaoStatements.bindString(stmt, 4, value.getMinimumInstallmentValue());
        stmt.bindLong(5, value.getMinimumDaysQuant());
        stmt.bindLong(6, value.getMaximumDaysQuant());
        DaoStatements.bindString(stmt, 7, value.getMaximumDate());
      }
    };
    // IGNORE keeps the row already stored when a key repeats.
    this.__insertionAdapterOfParametersMinimumQuantProduct = new EntityInsertionAdapter<ParametersMinimumQuantProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ParametersMinimumQuantProduct` (`id`,`family`,`quantity`,`multiples`,`quantity_family`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParametersMinimumQuantProduct value) {
        // Every column here is text, quantity and multiples included, since the getters return
        // strings.
        DaoStatements.bindString(stmt, 1, value.getId());
        DaoStatements.bindString(stmt, 2, value.getFamily());
        DaoStatements.bindString(stmt, 3, value.getQuantity());
        DaoStatements.bindString(stmt, 4, value.getMultiples());
        DaoStatements.bindString(stmt, 5, value.getQuantity_family());
      }
    };
    this.__insertionAdapterOfParametersMinimumUF = new EntityInsertionAdapter<ParametersMinimumUF>(__db) {
      @Override
      public String createQuery() {
        // The same ignore-on-conflict rule applies as for the table above, and the value is text
        // as well.
        return "INSERT OR IGNORE INTO `ParametersMinimumUF` (`id`,`unitFederation`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParametersMinimumUF value) {
        DaoStatements.bindString(stmt, 1, value.getId());
        DaoStatements.bindString(stmt, 2, value.getUnitFederation());
        DaoStatements.bindString(stmt, 3, value.getValue());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM parameters";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllParametersMinimumQuantProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM parametersminimumquantproduct";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllParametersMinimumUF = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM parametersminimumuf";
        return _query;
      }
    };
  }

  @Override
  public void add(final Parameters... parameters) {
    // Replace-on-conflict: a Parameters whose key is already stored overwrites that row.
    DaoStatements.insert(__db, __insertionAdapterOfParameters, parameters);
  }

  @Override
  public void addParametersMinimumQuantProduct(
      final ParametersMinimumQuantProduct... parametersminimumquantproduct) {
    // Because a repeated key is ignored, reloading this table without calling
    // deleteAllParametersMinimumQuantProduct first leaves the old rows with those keys unchanged.
    // The same holds for addParametersMinimumUF.
    DaoStatements.insert(__db, __insertionAdapterOfParametersMinimumQuantProduct, parametersminimumquantproduct);
  }

  @Override
  public void addParametersMinimumUF(final ParametersMinimumUF... parametersminimumuf) {
    DaoStatements.insert(__db, __insertionAdapterOfParametersMinimumUF, parametersminimumuf);
  }

  @Override
  public void deleteAll() {
    DaoStatements.executeShared(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public void deleteAllParametersMinimumQuantProduct() {
    DaoStatements.executeShared(__db, __preparedStmtOfDeleteAllParametersMinimumQuantProduct);
  }

  @Override
  public void deleteAllParametersMinimumUF() {
    DaoStatements.executeShared(__db, __preparedStmtOfDeleteAllParametersMinimumUF);
  }

  /**
   * Called with one date, the value is bound to a placeholder, so the text is stored as given.
   */
  @Override
  public void updateDate(final String... date) {
    // Every parameters row gets the same date.
    DaoStatements.execute(__db, "update parameters set lastUpdate = ", date);
  }

  @Override
  public Parameters getParameters() {
    // With no ORDER BY, limit 1 reads whichever row SQLite yields first, so when more than one row
    // is stored the choice is left to SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM parameters limit 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are found by name, so their order in the table does not matter. A missing column
      // throws.
      return new Parameters(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTableCode")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "minimumInstallmentValue")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "minimumDaysQuant")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "maximumDaysQuant")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "maximumDate")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An unknown reference, or a family with no row here, makes the subquery match nothing.
   */
  @Override
  public ParametersMinimumQuantProduct getParametersMinimumQuantProduct(final String... reference) {
    // The row of the family of the product with that reference.
    return queryMinimumQuantProduct(DaoStatements.acquire(
        "SELECT * FROM parametersminimumquantproduct where family in (select descriptionFamily from product where reference = ",
        ") limit 1", reference));
  }

  @Override
  public ParametersMinimumQuantProduct getAllParametersMinimumQuantProduct() {
    // acquire gets no arguments, so no placeholders are added and nothing is bound. The result is
    // the first row SQLite yields.
    return queryMinimumQuantProduct(DaoStatements.acquire("SELECT * FROM parametersminimumquantproduct limit 1", ""));
  }

  /**
   * Shared by both quantity lookups. It maps the first row and always closes the cursor and hands
   * the query back to Room's pool, even when mapping throws.
   */
  private ParametersMinimumQuantProduct queryMinimumQuantProduct(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(!_cursor.moveToFirst()) {
        return null;
      }
      return new ParametersMinimumQuantProduct(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "family")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "multiples")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_family")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ParametersMinimumUF getParametersMinimumUF(final String... uf) {
    // With one value the SQL becomes where unitFederation = ? limit 1, which matches rows whose
    // unitFederation equals the bound text.
    return queryMinimumUF(DaoStatements.acquire("SELECT * FROM parametersminimumuf where unitFederation = ", " limit 1", uf));
  }

  @Override
  public ParametersMinimumUF getAllParametersMinimumUF() {
    // Works like getAllParametersMinimumQuantProduct for this table: no argument, no placeholder,
    // and the first row SQLite yields.
    return queryMinimumUF(DaoStatements.acquire("SELECT * FROM parametersminimumuf limit 1", ""));
  }

  /**
   * Maps the first row for both ParametersMinimumUF lookups, with the same close and release steps
   * as queryMinimumQuantProduct.
   */
  private ParametersMinimumUF queryMinimumUF(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(!_cursor.moveToFirst()) {
        return null;
      }
      return new ParametersMinimumUF(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "unitFederation")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "value")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
