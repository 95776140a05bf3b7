/*
 * Bag rows hold a product's quantities in nineteen size columns, their total, a unit value and box
 * data. HeaderBag rows hold a condition and a delivery date, and the reads use only the first of
 * them. Writes pass through DaoStatements, which runs each insert or shared statement in its own
 * transaction. Reads share three mappers: queryBags for whole rows, queryString for one text value
 * and rawQuery for SQL the caller builds. The pair and value figures sum the stored total column,
 * so setupQuantTotalBag has to run after quantities change for those figures to match the sizes.
 */
package com.app.freeway_lojista.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.freeway_lojista.database.model.Bag;
import com.app.freeway_lojista.database.model.HeaderBag;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for the Bag and HeaderBag tables. Every method blocks the calling
 * thread until its SQL has finished. The bag's figures follow those of an order in
 * SalesOrderDao_Impl: items are the bag rows, pairs the sum of total, and the value the sum of
 * total * unitValue with two decimals.
 */
public final class BagDao_Impl implements BagDao {
  private final RoomDatabase __db;

  /**
   * The insert SQL and bind must stay in step: 26 columns, bound at indexes 1 to 26 in the same
   * order.
   */
  private final EntityInsertionAdapter<Bag> __insertionAdapterOfBag;

  private final EntityInsertionAdapter<HeaderBag> __insertionAdapterOfHeaderBag;

  /**
   * Both deletes have no where clause and empty their whole table. deleteAll leaves HeaderBag as
   * it is, so emptying the bag fully takes both.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHeaders;

  private final SharedSQLiteStatement __preparedStmtOfSetupQuantTotalBag;

  /**
   * Room compiles each shared statement on first use and reuses it across calls while it is not in
   * use, so the constructor only sets up their SQL.
   */
  public BagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBag = new EntityInsertionAdapter<Bag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Bag` (`nameProduct`,`weekBalanceSelected`,`grid`,`quant1`,`quant2`,`quant3`,`quant4`,`quant5`,`quant6`,`quant7`,`quant8`,`quant9`,`quant10`,`quant11`,`quant12`,`quant13`,`quant14`,`quant15`,`quant16`,`quant17`,`quant18`,`quant19`,`total`,`unitValue`,`quantBox`,`codeBox`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bag value) {
        // Text columns go through bindString, which stores null as SQL NULL. Quantities, total and
        // quantBox are bound as longs and unitValue as a double.
        DaoStatements.bindString(stmt, 1, value.getNameProduct());
        DaoStatements.bindString(stmt, 2, value.getWeekBalanceSelected());
        DaoStatements.bindString(stmt, 3, value.getGrid());
        stmt.bindLong(4, value.getQuant1());
        stmt.bindLong(5, value.getQuant2());
        stmt.bindLong(6, value.getQuant3());
        stmt.bindLong(7, value.getQuant4());
        stmt.bindLong(8, value.getQuant5());
        stmt.bindLong(9, value.getQuant6());
        stmt.bindLong(10, value.getQuant7());
        stmt.bindLong(11, value.getQuant8());
        stmt.bindLong(12, value.getQuant9());
        stmt.bindLong(13, value.getQuant10());
        stmt.bindLong(14, value.getQuant11());
        stmt.bindLong(15, value.getQuant12());
        stmt.bindLong(16, value.getQuant13());
        stmt.bindLong(17, value.getQuant14());
        stmt.bindLong(18, value.getQuant15());
        stmt.bindLong(19, value.getQuant16());
        stmt.bindLong(20, value.getQuant17());
        stmt.bindLong(21, value.getQuant18());
        stmt.bindLong(22, value.getQuant19());
        // total is stored as the entity carries it, and it matches the size sum only once
        // setupQuantTotalBag has run.
        stmt.bindLong(23, value.getTotal());
        stmt.bindDouble(24, value.getUnitValue());
        stmt.bindLong(25, value.getQuantBox());
        DaoStatements.bindString(stmt, 26, value.getCodeBox());
      }
    };
    this.__insertionAdapterOfHeaderBag = new EntityInsertionAdapter<HeaderBag>(__db) {
      @Override
      public String createQuery() {
        // A header whose key repeats replaces the stored one. All three values are text, with null
        // kept as SQL NULL.
        return "INSERT OR REPLACE INTO `HeaderBag` (`id`,`condition`,`deliveryDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeaderBag value) {
        DaoStatements.bindString(stmt, 1, value.getId());
        DaoStatements.bindString(stmt, 2, value.getCondition());
        DaoStatements.bindString(stmt, 3, value.getDeliveryDate());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM bag";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHeaders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM headerbag";
        return _query;
      }
    };
    // Each bag's total is the sum of its sizes.
    this.__preparedStmtOfSetupQuantTotalBag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For example quant1 = 2, quant3 = 4 and every other size 0 give total 6. With no where
        // clause, every row is recomputed.
        final String _query = "update bag set total = quant1 + quant2 + quant3 + quant4 + quant5 + quant6 + quant7 + quant8 + quant9 + quant10 + quant11 + quant12 + quant13 + quant14 + quant15 + quant16 + quant17 + quant18 + quant19";
        return _query;
      }
    };
  }

  @Override
  public void add(final Bag... bag) {
    // All given bags go in one transaction, so if one insert fails none of them stays.
    DaoStatements.insert(__db, __insertionAdapterOfBag, bag);
  }

  @Override
  public void addHeaderBag(final HeaderBag... headerBag) {
    DaoStatements.insert(__db, __insertionAdapterOfHeaderBag, headerBag);
  }

  @Override
  public void deleteAll() {
    DaoStatements.executeShared(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public void deleteAllHeaders() {
    DaoStatements.executeShared(__db, __preparedStmtOfDeleteAllHeaders);
  }

  @Override
  public void setupQuantTotalBag() {
    // Call this after changing quantities and before reading the pair or value figures, which sum
    // total.
    DaoStatements.executeShared(__db, __preparedStmtOfSetupQuantTotalBag);
  }

  @Override
  public void deleteProduct(final String... name) {
    // With one name the SQL becomes where nameProduct = ?, which removes every row of that
    // product. The name is bound, not spliced into the text.
    DaoStatements.execute(__db, "Delete FROM bag where nameProduct = ", name);
  }

  @Override
  public List<Bag> all() {
    // Ordering by rowid gives the same order on every call, unlike the other reads here.
    return queryBags(RoomSQLiteQuery.acquire("SELECT * FROM bag order by rowid", 0));
  }

  @Override
  public List<Bag> getProductBag(final String... name) {
    // Returns every row with exactly that name, or an empty list when the product is not in the
    // bag.
    return queryBags(DaoStatements.acquire("SELECT * FROM bag where nameProduct = ", "", name));
  }

  private List<Bag> queryBags(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Columns are found by name for each row, so their order in the table does not matter. A
    // missing column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Bag> _result = new ArrayList<Bag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Bag(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "nameProduct")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "weekBalanceSelected")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "grid")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant1")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant2")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant3")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant4")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant5")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant6")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant7")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant8")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant9")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant10")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant11")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant12")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant13")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant14")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant15")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant16")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant17")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant18")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quant19")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "total")),
            _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "unitValue")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quantBox")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "codeBox"))));
      }
      return _result;
    } finally {
      // The cursor is closed and the query is handed back to Room's pool even when mapping throws,
      // and the statement is not used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // The first column of the first row as text, or null when there is no row.
  private String queryString(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getString reads a number as its text, so a count of three comes back as "3".
      return _cursor.moveToFirst() ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getQuantUnitsSelected() {
    // Counts rows, not pairs: two bags with totals 6 and 4 give "2".
    return queryString(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM bag", 0));
  }

  @Override
  public String getQuantPairsSelected() {
    // The same two bags give "10". An empty bag gives "0", because ifnull replaces the NULL that
    // SUM yields over no rows.
    return queryString(RoomSQLiteQuery.acquire("SELECT ifnull(SUM(total), 0) FROM bag", 0));
  }

  /**
   * Two bags of 6 pairs at 10.5 and 4 pairs at 20.0 sum to 63 + 80, which is read back as
   * "143.00".
   */
  @Override
  public String getValuePairsSelected() {
    // TOTAL gives 0.0 for an empty bag, so the text is always a number.
    return queryString(RoomSQLiteQuery.acquire("SELECT printf(\"%.2f\", TOTAL(total * unitValue)) FROM bag", 0));
  }

  @Override
  public double getOrderValueWithoutMarketing() {
    // The same sum as getValuePairsSelected, kept as an unrounded double. An aggregate with no
    // GROUP BY yields one row even on an empty table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT TOTAL(total * unitValue) FROM bag", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getDouble(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * With one family name the subquery ends in = ?). Products of the family that are not in the bag
   * add nothing, and ifnull gives "0" when none are in it.
   */
  @Override
  public String getQuantFamilySelected(final String... familyName) {
    // Pairs in the bag of the products of that family.
    return queryString(DaoStatements.acquire(
        "SELECT ifnull(SUM(total), 0) FROM bag where nameProduct in (select reference from product where descriptionFamily = ",
        ")", familyName));
  }

  @Override
  public String getWeekSelectedOfProduct(final String... name) {
    // Returns the week of the first matching row SQLite yields, or null when the product is not in
    // the bag.
    return queryString(DaoStatements.acquire("SELECT weekBalanceSelected FROM bag where nameProduct = ", "", name));
  }

  @Override
  public String getConditionDesc() {
    // Looks up the description of the payment condition whose code the first header row holds. The
    // result is null when there is no header or no condition has that code.
    return queryString(RoomSQLiteQuery.acquire(
        "SELECT conditionDesc FROM paymentcondition where conditionCode = (select condition from headerbag limit 1)", 0));
  }

  @Override
  public HeaderBag getHeaderBag() {
    // Reads the first header row SQLite yields. With no ORDER BY, when more than one header is
    // stored the choice is left to SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM headerbag limit 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(!_cursor.moveToFirst()) {
        return null;
      }
      return new HeaderBag(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "condition")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long setupQuantBag(final SupportSQLiteQuery sql) {
    // The SQL comes whole from the caller and is run through rawQuery with no checking here.
    // updateHeaderBag takes the same path.
    return rawQuery(sql);
  }

  @Override
  public long updateHeaderBag(final SupportSQLiteQuery sql) {
    return rawQuery(sql);
  }

  // Runs the given SQL; stepping the cursor executes it.
  private long rawQuery(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Returns the first column of the first row as a long, or 0 when the SQL yields no rows, as
      // an UPDATE does.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      // The passed query is not released, since it was not acquired from Room's pool here.
      _cursor.close();
    }
  }
}
