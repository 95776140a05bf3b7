package com.app.freeway_lojista.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.freeway_lojista.database.model.PaymentCondition;
import com.app.freeway_lojista.database.model.PriceTableWithPaymentCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for the PaymentCondition and PriceTableWithPaymentCondition
 * tables. Every method blocks the calling thread until its SQL has finished.
 */
public final class ConditionDao_Impl implements ConditionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentCondition> __insertionAdapterOfPaymentCondition;

  private final EntityInsertionAdapter<PriceTableWithPaymentCondition> __insertionAdapterOfPriceTableWithPaymentCondition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPaymentCondition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPriceTableWithCondition;

  public ConditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentCondition = new EntityInsertionAdapter<PaymentCondition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PaymentCondition` (`id`,`conditionCode`,`conditionDesc`,`quantityInstallments`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCondition value) {
        DaoStatements.bindStrings(stmt, value.getId(), value.getConditionCode(), value.getConditionDesc(),
            value.getQuantityInstallments());
      }
    };
    this.__insertionAdapterOfPriceTableWithPaymentCondition = new EntityInsertionAdapter<PriceTableWithPaymentCondition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PriceTableWithPaymentCondition` (`id`,`tableCode`,`conditionCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceTableWithPaymentCondition value) {
        DaoStatements.bindStrings(stmt, value.getId(), value.getTableCode(), value.getConditionCode());
      }
    };
    this.__preparedStmtOfDeleteAllPaymentCondition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM paymentcondition";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPriceTableWithCondition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM pricetablewithpaymentcondition";
        return _query;
      }
    };
  }

  @Override
  public void addPaymentCondition(final PaymentCondition... paymentcondition) {
    DaoStatements.insert(__db, __insertionAdapterOfPaymentCondition, paymentcondition);
  }

  @Override
  public void addPriceTableWithCondition(
      final PriceTableWithPaymentCondition... pricetablewithpaymentcondition) {
    DaoStatements.insert(__db, __insertionAdapterOfPriceTableWithPaymentCondition, pricetablewithpaymentcondition);
  }

  @Override
  public void deleteAllPaymentCondition() {
    DaoStatements.executeShared(__db, __preparedStmtOfDeleteAllPaymentCondition);
  }

  @Override
  public void deleteAllPriceTableWithCondition() {
    DaoStatements.executeShared(__db, __preparedStmtOfDeleteAllPriceTableWithCondition);
  }

  @Override
  public List<PaymentCondition> allPaymentCondition() {
    final String _sql = "SELECT * FROM paymentcondition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionCode");
      final int _cursorIndexOfConditionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionDesc");
      final int _cursorIndexOfQuantityInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityInstallments");
      final List<PaymentCondition> _result = new ArrayList<PaymentCondition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new PaymentCondition(_cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfConditionCode), _cursor.getString(_cursorIndexOfConditionDesc),
            _cursor.getString(_cursorIndexOfQuantityInstallments)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PriceTableWithPaymentCondition> allPriceTableWithCondition() {
    final String _sql = "SELECT * FROM pricetablewithpaymentcondition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tableCode");
      final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionCode");
      final List<PriceTableWithPaymentCondition> _result = new ArrayList<PriceTableWithPaymentCondition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new PriceTableWithPaymentCondition(_cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfTableCode), _cursor.getString(_cursorIndexOfConditionCode)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
