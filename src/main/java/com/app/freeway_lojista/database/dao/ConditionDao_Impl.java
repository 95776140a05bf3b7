/*
 * Calls pass to a SalesOrderDao_Impl built over the same database, and the method names differ
 * between the two. addPriceTableWithCondition calls addPriceTableWithPaymentCondition,
 * allPaymentCondition calls allPaymentsCondition and deleteAllPaymentCondition calls
 * deleteAllPaymentsCondition. Results and any exceptions come from the delegate unchanged.
 */
package com.app.freeway_lojista.database.dao;

import androidx.room.RoomDatabase;

import com.app.freeway_lojista.database.model.PaymentCondition;
import com.app.freeway_lojista.database.model.PriceTableWithPaymentCondition;

import java.util.List;

/**
 * Room data-access implementation for the PaymentCondition and PriceTableWithPaymentCondition
 * tables. SalesOrderDao_Impl already holds the same statements on these tables, so each method
 * hands on to it.
 */
public final class ConditionDao_Impl implements ConditionDao {
  private final SalesOrderDao __salesOrderDao;

  public ConditionDao_Impl(RoomDatabase __db) {
    // The delegate is built here from the given database and kept for the object's life. No other
    // state is held.
    this.__salesOrderDao = new SalesOrderDao_Impl(__db);
  }

  @Override
  public void addPaymentCondition(final PaymentCondition... paymentcondition) {
    __salesOrderDao.addPaymentCondition(paymentcondition);
  }

  @Override
  public void addPriceTableWithCondition(
      final PriceTableWithPaymentCondition... pricetablewithpaymentcondition) {
    __salesOrderDao.addPriceTableWithPaymentCondition(pricetablewithpaymentcondition);
  }

  @Override
  public List<PaymentCondition> allPaymentCondition() {
    return __salesOrderDao.allPaymentsCondition();
  }

  @Override
  public List<PriceTableWithPaymentCondition> allPriceTableWithCondition() {
    return __salesOrderDao.allPriceTableWithPaymentCondition();
  }

  @Override
  public void deleteAllPaymentCondition() {
    __salesOrderDao.deleteAllPaymentsCondition();
  }

  @Override
  public void deleteAllPriceTableWithCondition() {
    __salesOrderDao.deleteAllPriceTableWithPaymentCondition();
  }
}
