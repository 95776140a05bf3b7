/*
 * Stores and reads sales orders, their items, price tables, payment conditions and the link
 * between price tables and payment conditions, all in one Room database. Each write opens a
 * transaction, runs its statement (once per entity for inserts), marks the transaction successful
 * and ends it, so an exception anywhere in the call rolls the whole call back. Each read borrows a
 * pooled query, runs it, maps every cursor row into a model by column name, and closes the cursor
 * and releases the query in a finally block. Orders move through statuses by update:
 * confirmationOrder writes 'Pronto', which getDoneOrders selects, and updateStatusSendOrder writes
 * 'Enviado', which the send counters use. Headers and items are linked only by orderNumber, so
 * removing an order takes both deleteHeaderOrder and deleteItemOrder.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.freeway_lojista.database.model.HeaderPriceTable;
import com.app.freeway_lojista.database.model.ItemPriceTable;
import com.app.freeway_lojista.database.model.PaymentCondition;
import com.app.freeway_lojista.database.model.PriceTableWithPaymentCondition;
import com.app.freeway_lojista.database.model.SalesOrder;
import com.app.freeway_lojista.database.model.SalesOrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one insertion adapter per entity and one reusable delete-all statement per table, all
 * built once in the constructor against the same database. Per-key deletes and updates compile a
 * fresh statement on each call instead, because their SQL text changes with the number of values
 * passed.
 */
public final class SalesOrderDao_Impl implements SalesOrderDao {
  /**
   * The one database that every adapter, shared statement, query and transaction in this class
   * runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes order headers with INSERT OR REPLACE; the same instance serves every addHeaderOrder
   * call.
   */
  private final EntityInsertionAdapter<SalesOrder> __insertionAdapterOfSalesOrder;

  /**
   * Writes order item rows, one statement execution per item passed to addItemOrder.
   */
  private final EntityInsertionAdapter<SalesOrderItem> __insertionAdapterOfSalesOrderItem;

  /**
   * Writes price-table header rows keyed by a caller-supplied text id.
   */
  private final EntityInsertionAdapter<HeaderPriceTable> __insertionAdapterOfHeaderPriceTable;

  /**
   * Writes price lines, which getPriceOfProduct later filters by tableCode and reference.
   */
  private final EntityInsertionAdapter<ItemPriceTable> __insertionAdapterOfItemPriceTable;

  /**
   * Writes payment conditions, which getQuantityInstallmentCondition later reads by conditionCode.
   */
  private final EntityInsertionAdapter<PaymentCondition> __insertionAdapterOfPaymentCondition;

  /**
   * Writes rows that pair a price table code with a payment condition code.
   */
  private final EntityInsertionAdapter<PriceTableWithPaymentCondition> __insertionAdapterOfPriceTableWithPaymentCondition;

  /**
   * Reusable compiled statement that empties the header table. It takes no parameters, so one
   * compiled form can serve every call as long as each acquire is paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHeaderOrders;

  /**
   * Reusable statement that empties the item table, independent of the header table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItemOrders;

  /**
   * Reusable statement that empties the price-table header table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHeadersPriceTable;

  /**
   * Reusable statement that empties the price line table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItemsPriceTable;

  /**
   * Reusable statement that empties the payment condition table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPaymentsCondition;

  /**
   * Reusable statement that empties the price-table and payment-condition link table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPriceTableWithPaymentCondition;

  /**
   * Builds every adapter and shared statement up front. Each one only returns its SQL from
   * createQuery, and the library compiles that text when the statement is first acquired, so
   * constructing this class does no database work.
   */
  public SalesOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesOrder = new EntityInsertionAdapter<SalesOrder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a header whose key already exists replaces the stored row instead of
        // failing. nullif(?, 0) turns a bound 0 into NULL; when orderNumber is the integer primary
        // key, SQLite then assigns the next key. A header built with orderNumber 0 therefore gets
        // a new number, and any other value targets exactly that row.
        return "INSERT OR REPLACE INTO `SalesOrder` (`orderNumber`,`orderClientNumber`,`orderRepNumber`,`condition`,`emissionDate`,`client`,`representative`,`deliveryDate`,`priceTable`,`observation`,`observationFat`,`status`,`companyOrderNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrder value) {
        // Placeholders are 1-based and follow the column list in the query: 1 is orderNumber, 2 is
        // orderClientNumber, and so on up to 13 for companyOrderNumber. Reordering the columns in
        // the SQL without reordering these binds would store values in the wrong columns without
        // any error.
        stmt.bindLong(1, value.getOrderNumber());
        // Each absent text field is bound as SQL NULL through bindNull, because bindString does
        // not accept a null value.
        if (value.getOrderClientNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderClientNumber());
        }
        if (value.getOrderRepNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderRepNumber());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCondition());
        }
        if (value.getEmissionDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmissionDate());
        }
        if (value.getClient() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClient());
        }
        if (value.getRepresentative() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRepresentative());
        }
        if (value.getDeliveryDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryDate());
        }
        if (value.getPriceTable() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPriceTable());
        }
        if (value.getObservation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObservation());
        }
        if (value.getObservationFat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getObservationFat());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getCompanyOrderNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyOrderNumber());
        }
      }
    };
    this.__insertionAdapterOfSalesOrderItem = new EntityInsertionAdapter<SalesOrderItem>(__db) {
      @Override
      public String createQuery() {
        // Same scheme as the header insert. A 0 id becomes NULL through nullif, so SQLite can
        // assign one under an integer primary key, and OR REPLACE overwrites an item whose key
        // matches. The 41 placeholders match 41 columns, from id through grid, including the 25
        // numbered quantity columns.
        return "INSERT OR REPLACE INTO `SalesOrderItem` (`id`,`orderNumber`,`item`,`fabricationType`,`quantity`,`unit`,`unitValue`,`deliveryDaye`,`reference`,`mainReference`,`material`,`sole`,`quant1`,`quant2`,`quant3`,`quant4`,`quant5`,`quant6`,`quant7`,`quant8`,`quant9`,`quant10`,`quant11`,`quant12`,`quant13`,`quant14`,`quant15`,`quant16`,`quant17`,`quant18`,`quant19`,`quant20`,`quant21`,`quant22`,`quant23`,`quant24`,`quant25`,`quantBox`,`romaneio`,`codeBox`,`grid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrderItem value) {
        // Only id is bound as a number. Every other column, quantity and unitValue included, is
        // bound as text, so the totals queries further down rely on SQLite converting these
        // strings when they compute.
        stmt.bindLong(1, value.getId());
        if (value.getOrderNumber() == null) {
          stmt.bindNull(2);
        } else {
          // This orderNumber is the only link between an item row and its header that this class
          // uses; the item reads, counts and deletes all filter on it.
          stmt.bindString(2, value.getOrderNumber());
        }
        if (value.getItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItem());
        }
        if (value.getFabricationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFabricationType());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuantity());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        if (value.getUnitValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnitValue());
        }
        if (value.getDeliveryDaye() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryDaye());
        }
        if (value.getReference() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReference());
        }
        if (value.getMainReference() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMainReference());
        }
        if (value.getMaterial() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMaterial());
        }
        if (value.getSole() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSole());
        }
        // quant1 to quant25 take placeholders 13 to 37 in order, so quantN is always bound at
        // position N + 12; for example, quant10 goes to 22.
        if (value.getQuant1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuant1());
        }
        if (value.getQuant2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuant2());
        }
        if (value.getQuant3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuant3());
        }
        if (value.getQuant4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQuant4());
        }
        if (value.getQuant5() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuant5());
        }
        if (value.getQuant6() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuant6());
        }
        if (value.getQuant7() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuant7());
        }
        if (value.getQuant8() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuant8());
        }
        if (value.getQuant9() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuant9());
        }
        if (value.getQuant10() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuant10());
        }
        if (value.getQuant11() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuant11());
        }
        if (value.getQuant12() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQuant12());
        }
        if (value.getQuant13() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQuant13());
        }
        if (value.getQuant14() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuant14());
        }
        if (value.getQuant15() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQuant15());
        }
        if (value.getQuant16() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getQuant16());
        }
        if (value.getQuant17() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getQuant17());
        }
        if (value.getQuant18() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getQuant18());
        }
        if (value.getQuant19() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getQuant19());
        }
        if (value.getQuant20() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getQuant20());
        }
        if (value.getQuant21() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getQuant21());
        }
        if (value.getQuant22() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getQuant22());
        }
        if (value.getQuant23() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getQuant23());
        }
        if (value.getQuant24() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getQuant24());
        }
        if (value.getQuant25() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getQuant25());
        }
        // The four trailing columns, quantBox through grid, fill positions 38 to 41 and close the
        // 41-column list.
        if (value.getQuantBox() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getQuantBox());
        }
        if (value.getRomaneio() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getRomaneio());
        }
        if (value.getCodeBox() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCodeBox());
        }
        if (value.getGrid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getGrid());
        }
      }
    };
    this.__insertionAdapterOfHeaderPriceTable = new EntityInsertionAdapter<HeaderPriceTable>(__db) {
      @Override
      public String createQuery() {
        // The text id is bound as given, with no nullif, so the caller chooses the key. Under OR
        // REPLACE, sending a row with an id that already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `HeaderPriceTable` (`id`,`tableCode`,`description`,`block1`,`block2`,`block3`,`block4`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeaderPriceTable value) {
        // Binds id, tableCode, description and block1 to block4 at positions 1 to 7, in the order
        // of the column list.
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
    this.__insertionAdapterOfItemPriceTable = new EntityInsertionAdapter<ItemPriceTable>(__db) {
      @Override
      public String createQuery() {
        // tableCode and reference are the two columns getPriceOfProduct filters on, and price is
        // the value that method formats.
        return "INSERT OR REPLACE INTO `ItemPriceTable` (`id`,`tableCode`,`line`,`reference`,`material`,`sole`,`price`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemPriceTable value) {
        // Seven text columns bound in the order of the query's column list; any of them may be
        // NULL.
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
    this.__insertionAdapterOfPaymentCondition = new EntityInsertionAdapter<PaymentCondition>(__db) {
      @Override
      public String createQuery() {
        // conditionCode is the lookup key used by getQuantityInstallmentCondition, and
        // quantityInstallments is stored and returned as text.
        return "INSERT OR REPLACE INTO `PaymentCondition` (`id`,`conditionCode`,`conditionDesc`,`quantityInstallments`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCondition value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getConditionCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConditionCode());
        }
        if (value.getConditionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConditionDesc());
        }
        if (value.getQuantityInstallments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuantityInstallments());
        }
      }
    };
    this.__insertionAdapterOfPriceTableWithPaymentCondition = new EntityInsertionAdapter<PriceTableWithPaymentCondition>(__db) {
      @Override
      public String createQuery() {
        // This class only stores, lists and clears these link rows. None of its queries join on
        // them.
        return "INSERT OR REPLACE INTO `PriceTableWithPaymentCondition` (`id`,`tableCode`,`conditionCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceTableWithPaymentCondition value) {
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
        if (value.getConditionCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConditionCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllHeaderOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so 'salesorder' reaches the
        // `SalesOrder` table that the insert writes to. With no WHERE clause, this removes every
        // header row and leaves item rows untouched.
        final String _query = "Delete FROM salesorder";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItemOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every item row of every order, whether or not its header still exists.
        final String _query = "Delete FROM salesorderitem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHeadersPriceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every price-table header; price lines in itempricetable stay until their own
        // delete-all runs.
        final String _query = "Delete FROM headerpricetable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItemsPriceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every price line, after which getPriceOfProduct finds nothing and returns null.
        final String _query = "Delete FROM itempricetable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPaymentsCondition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every payment condition, after which getQuantityInstallmentCondition returns
        // null for any code.
        final String _query = "Delete FROM paymentcondition";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPriceTableWithPaymentCondition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link between a price table and a payment condition.
        final String _query = "Delete FROM pricetablewithpaymentcondition";
        return _query;
      }
    };
  }

  /**
   * Inserts all the given headers in one transaction. If any row fails, setTransactionSuccessful
   * is skipped and endTransaction undoes the rows already written, so the call stores either all
   * headers or none. An empty array opens and commits a transaction that changes nothing.
   */
  @Override
  public void addHeaderOrder(final SalesOrder... orderNote) {
    // Throws if a suspending transaction is active, because this blocking path cannot take part in
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesOrder.insert(orderNote);
      // Must run after the insert and before endTransaction; without it, endTransaction rolls back
      // everything done in the try block.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so a failing insert never leaves the transaction
      // open.
      __db.endTransaction();
    }
  }

  /**
   * Gives item rows the same all-or-nothing insert as addHeaderOrder. A header and its items are
   * written in separate transactions, though, so a failure between the two calls can leave a
   * header stored without its items.
   */
  @Override
  public void addItemOrder(final SalesOrderItem... orderNoteItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesOrderItem.insert(orderNoteItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts price-table headers as one transaction; rows with an existing id replace the stored
   * ones.
   */
  @Override
  public void addHeaderPriceTable(final HeaderPriceTable... headerPriceTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeaderPriceTable.insert(headerPriceTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts price lines as one transaction; if any line fails, none of the lines from this call
   * are kept.
   */
  @Override
  public void addItemPriceTable(final ItemPriceTable... itemPriceTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemPriceTable.insert(itemPriceTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts payment conditions as one transaction, replacing any row whose key already exists.
   */
  @Override
  public void addPaymentCondition(final PaymentCondition... paymentCondition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentCondition.insert(paymentCondition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts link rows between price tables and payment conditions as one all-or-nothing
   * transaction.
   */
  @Override
  public void addPriceTableWithPaymentCondition(
      final PriceTableWithPaymentCondition... priceTableWithPaymentCondition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceTableWithPaymentCondition.insert(priceTableWithPaymentCondition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Borrows the shared compiled statement, runs it inside a transaction and hands it back in
   * finally. Releasing it there makes it reusable even when the delete throws.
   */
  @Override
  public void deleteAllHeaderOrders() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the statement
    // stays held for the whole transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHeaderOrders.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method discards that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHeaderOrders.release(_stmt);
    }
  }

  /**
   * Empties the item table in its own transaction and returns the shared statement afterwards.
   */
  @Override
  public void deleteAllItemOrders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItemOrders.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItemOrders.release(_stmt);
    }
  }

  /**
   * Empties the price-table header table with the same acquire, transaction and release sequence.
   */
  @Override
  public void deleteAllHeadersPriceTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHeadersPriceTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHeadersPriceTable.release(_stmt);
    }
  }

  /**
   * Empties the price line table; like the other delete-all methods, it returns nothing about how
   * many rows went.
   */
  @Override
  public void deleteAllItemsPriceTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItemsPriceTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItemsPriceTable.release(_stmt);
    }
  }

  /**
   * Empties the payment condition table inside a transaction.
   */
  @Override
  public void deleteAllPaymentsCondition() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPaymentsCondition.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPaymentsCondition.release(_stmt);
    }
  }

  /**
   * Empties the link table inside a transaction and releases its shared statement in finally.
   */
  @Override
  public void deleteAllPriceTableWithPaymentCondition() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPriceTableWithPaymentCondition.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPriceTableWithPaymentCondition.release(_stmt);
    }
  }

  /**
   * Lists every header, ordered by status text descending, then companyOrderNumber, then
   * emissionDate, each compared as stored. For the two statuses this class writes, 'Pronto' sorts
   * before 'Enviado' because P comes after E, so confirmed but unsent orders come first. SQLite
   * places NULLs last in a descending sort, so headers with no status end up at the bottom.
   */
  @Override
  public List<SalesOrder> allHeaderOrders() {
    final String _sql = "SELECT * FROM salesorder order by status desc, companyOrderNumber desc, emissionDate desc";
    // Borrows a pooled query object sized for 0 bound arguments; release() in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in full below and closed before the method returns, so the caller gets
    // plain objects and never an open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // when a column is missing, so a schema mismatch shows up as an error instead of as misread
      // rows.
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfOrderClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderClientNumber");
      final int _cursorIndexOfOrderRepNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderRepNumber");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfEmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "emissionDate");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfRepresentative = CursorUtil.getColumnIndexOrThrow(_cursor, "representative");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
      final int _cursorIndexOfPriceTable = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTable");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfObservationFat = CursorUtil.getColumnIndexOrThrow(_cursor, "observationFat");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCompanyOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOrderNumber");
      // getCount sizes the list to the number of rows up front; an empty table gives an empty
      // list, not null.
      final List<SalesOrder> _result = new ArrayList<SalesOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesOrder _item;
        final int _tmpOrderNumber;
        // orderNumber is the only column read as int; the other twelve are read as strings,
        // matching how the insert adapter bound them.
        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        final String _tmpOrderClientNumber;
        _tmpOrderClientNumber = _cursor.getString(_cursorIndexOfOrderClientNumber);
        final String _tmpOrderRepNumber;
        _tmpOrderRepNumber = _cursor.getString(_cursorIndexOfOrderRepNumber);
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final String _tmpEmissionDate;
        _tmpEmissionDate = _cursor.getString(_cursorIndexOfEmissionDate);
        final String _tmpClient;
        _tmpClient = _cursor.getString(_cursorIndexOfClient);
        final String _tmpRepresentative;
        _tmpRepresentative = _cursor.getString(_cursorIndexOfRepresentative);
        final String _tmpDeliveryDate;
        _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
        final String _tmpPriceTable;
        _tmpPriceTable = _cursor.getString(_cursorIndexOfPriceTable);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpObservationFat;
        _tmpObservationFat = _cursor.getString(_cursorIndexOfObservationFat);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpCompanyOrderNumber;
        _tmpCompanyOrderNumber = _cursor.getString(_cursorIndexOfCompanyOrderNumber);
        // The constructor arguments follow the column order of the insert. A change to this
        // model's constructor must be mirrored here and in getDoneOrders, which maps rows the same
        // way.
        _item = new SalesOrder(_tmpOrderNumber,_tmpOrderClientNumber,_tmpOrderRepNumber,_tmpCondition,_tmpEmissionDate,_tmpClient,_tmpRepresentative,_tmpDeliveryDate,_tmpPriceTable,_tmpObservation,_tmpObservationFat,_tmpStatus,_tmpCompanyOrderNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only headers whose status equals 'Pronto', the value confirmationOrder writes. Sent
   * orders, which updateStatusSendOrder moves to 'Enviado', drop out of this list. With no ORDER
   * BY, the rows come back in no guaranteed order.
   */
  @Override
  public List<SalesOrder> getDoneOrders() {
    final String _sql = "SELECT * FROM salesorder where status = 'Pronto'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfOrderClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderClientNumber");
      final int _cursorIndexOfOrderRepNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderRepNumber");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfEmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "emissionDate");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfRepresentative = CursorUtil.getColumnIndexOrThrow(_cursor, "representative");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
      final int _cursorIndexOfPriceTable = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTable");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfObservationFat = CursorUtil.getColumnIndexOrThrow(_cursor, "observationFat");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCompanyOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOrderNumber");
      // An empty list, not null, comes back when no header is in the 'Pronto' state.
      final List<SalesOrder> _result = new ArrayList<SalesOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesOrder _item;
        final int _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        final String _tmpOrderClientNumber;
        _tmpOrderClientNumber = _cursor.getString(_cursorIndexOfOrderClientNumber);
        final String _tmpOrderRepNumber;
        _tmpOrderRepNumber = _cursor.getString(_cursorIndexOfOrderRepNumber);
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        final String _tmpEmissionDate;
        _tmpEmissionDate = _cursor.getString(_cursorIndexOfEmissionDate);
        final String _tmpClient;
        _tmpClient = _cursor.getString(_cursorIndexOfClient);
        final String _tmpRepresentative;
        _tmpRepresentative = _cursor.getString(_cursorIndexOfRepresentative);
        final String _tmpDeliveryDate;
        _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
        final String _tmpPriceTable;
        _tmpPriceTable = _cursor.getString(_cursorIndexOfPriceTable);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpObservationFat;
        _tmpObservationFat = _cursor.getString(_cursorIndexOfObservationFat);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpCompanyOrderNumber;
        _tmpCompanyOrderNumber = _cursor.getString(_cursorIndexOfCompanyOrderNumber);
        // Maps the row exactly as allHeaderOrders does, with the same thirteen-argument order.
        _item = new SalesOrder(_tmpOrderNumber,_tmpOrderClientNumber,_tmpOrderRepNumber,_tmpCondition,_tmpEmissionDate,_tmpClient,_tmpRepresentative,_tmpDeliveryDate,_tmpPriceTable,_tmpObservation,_tmpObservationFat,_tmpStatus,_tmpCompanyOrderNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps a company order number back to the local orderNumber. Called with one value, the SQL
   * reads '... where companyOrderNumber = ?'. Only the first matching row is read, and 0 comes
   * back when nothing matches, so callers must read 0 as 'not found'.
   */
  @Override
  public int getOrderByCompanyOrder(final String... number) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT orderNumber FROM salesorder where companyOrderNumber = ");
    final int _inputSize = number.length;
    // appendPlaceholders writes one '?' per argument, separated by commas, so the SQL text and the
    // number of binds grow together: n arguments give n placeholders and n binds.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.toString();
    // The 0 counts the fixed placeholders written before the varargs; this query has none, so the
    // argument count equals the number of values passed.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : number) {
      // A null value is bound as NULL. In SQL, '= NULL' is never true, so a null number matches no
      // row and the method returns 0.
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
      final int _result;
      // moveToFirst is false on an empty result, and that is what chooses the 0 fallback over
      // reading column 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest stored orderNumber, or 0 when the table is empty. With orders 3, 7 and 5,
   * the descending sort puts 7 first and LIMIT 1 returns it.
   */
  @Override
  public int getLastOrderNumber() {
    final String _sql = "SELECT orderNumber FROM salesorder order by orderNumber desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, orderNumber, read as int.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts headers with status 'Enviado' and returns the count as text, such as "3". COUNT(*)
   * without GROUP BY always yields exactly one row, so an empty table gives "0" rather than null.
   */
  @Override
  public String getQuantSends() {
    final String _sql = "SELECT COUNT(*) FROM salesorder where status = 'Enviado'";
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
   * Counts headers whose status is anything other than 'Enviado'. For a NULL status the comparison
   * is NULL rather than true, so those rows are counted by neither this method nor getQuantSends.
   * With five headers, two 'Enviado' and one NULL, this returns "2", getQuantSends returns "2" and
   * getQuantOrders returns "5".
   */
  @Override
  public String getQuantNotSends() {
    final String _sql = "SELECT COUNT(*) FROM salesorder where status <> 'Enviado'";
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
   * Counts all headers regardless of status, as text; an empty table gives "0".
   */
  @Override
  public String getQuantOrders() {
    final String _sql = "SELECT COUNT(*) FROM salesorder";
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
   * Loads every item of every order in no particular order; allItemsOrder narrows this to one
   * order.
   */
  @Override
  public List<SalesOrderItem> allItemOrders() {
    final String _sql = "SELECT * FROM salesorderitem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfFabricationType = CursorUtil.getColumnIndexOrThrow(_cursor, "fabricationType");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unitValue");
      final int _cursorIndexOfDeliveryDaye = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDaye");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfMainReference = CursorUtil.getColumnIndexOrThrow(_cursor, "mainReference");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
      final int _cursorIndexOfSole = CursorUtil.getColumnIndexOrThrow(_cursor, "sole");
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
      final int _cursorIndexOfQuantBox = CursorUtil.getColumnIndexOrThrow(_cursor, "quantBox");
      final int _cursorIndexOfRomaneio = CursorUtil.getColumnIndexOrThrow(_cursor, "romaneio");
      final int _cursorIndexOfCodeBox = CursorUtil.getColumnIndexOrThrow(_cursor, "codeBox");
      final int _cursorIndexOfGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "grid");
      final List<SalesOrderItem> _result = new ArrayList<SalesOrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesOrderItem _item;
        final int _tmpId;
        // Only id is read as a number; quantities and values come back as the strings the insert
        // adapter stored.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpFabricationType;
        _tmpFabricationType = _cursor.getString(_cursorIndexOfFabricationType);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpUnitValue;
        _tmpUnitValue = _cursor.getString(_cursorIndexOfUnitValue);
        final String _tmpDeliveryDaye;
        _tmpDeliveryDaye = _cursor.getString(_cursorIndexOfDeliveryDaye);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpMainReference;
        _tmpMainReference = _cursor.getString(_cursorIndexOfMainReference);
        final String _tmpMaterial;
        _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        final String _tmpSole;
        _tmpSole = _cursor.getString(_cursorIndexOfSole);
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
        final String _tmpQuantBox;
        _tmpQuantBox = _cursor.getString(_cursorIndexOfQuantBox);
        final String _tmpRomaneio;
        _tmpRomaneio = _cursor.getString(_cursorIndexOfRomaneio);
        final String _tmpCodeBox;
        _tmpCodeBox = _cursor.getString(_cursorIndexOfCodeBox);
        final String _tmpGrid;
        _tmpGrid = _cursor.getString(_cursorIndexOfGrid);
        // The 41 constructor arguments follow the insert's column order, with quantN as argument N
        // + 12; any change to the model's constructor must be mirrored here and in allItemsOrder.
        _item = new SalesOrderItem(_tmpId,_tmpOrderNumber,_tmpItem,_tmpFabricationType,_tmpQuantity,_tmpUnit,_tmpUnitValue,_tmpDeliveryDaye,_tmpReference,_tmpMainReference,_tmpMaterial,_tmpSole,_tmpQuant1,_tmpQuant2,_tmpQuant3,_tmpQuant4,_tmpQuant5,_tmpQuant6,_tmpQuant7,_tmpQuant8,_tmpQuant9,_tmpQuant10,_tmpQuant11,_tmpQuant12,_tmpQuant13,_tmpQuant14,_tmpQuant15,_tmpQuant16,_tmpQuant17,_tmpQuant18,_tmpQuant19,_tmpQuant20,_tmpQuant21,_tmpQuant22,_tmpQuant23,_tmpQuant24,_tmpQuant25,_tmpQuantBox,_tmpRomaneio,_tmpCodeBox,_tmpGrid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the items of the given order number. With one argument, the SQL ends 'where orderNumber
   * = ?', and rows come back in no guaranteed order.
   */
  @Override
  public List<SalesOrderItem> allItemsOrder(final int... orderNumber) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM salesorderitem where orderNumber = ");
    final int _inputSize = orderNumber.length;
    // Appends one comma-separated placeholder per number passed; the bind loop below fills them in
    // the same order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each int is bound as a long at positions 1 upward, in the order given.
    for (int _item : orderNumber) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfFabricationType = CursorUtil.getColumnIndexOrThrow(_cursor, "fabricationType");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unitValue");
      final int _cursorIndexOfDeliveryDaye = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDaye");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfMainReference = CursorUtil.getColumnIndexOrThrow(_cursor, "mainReference");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
      final int _cursorIndexOfSole = CursorUtil.getColumnIndexOrThrow(_cursor, "sole");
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
      final int _cursorIndexOfQuantBox = CursorUtil.getColumnIndexOrThrow(_cursor, "quantBox");
      final int _cursorIndexOfRomaneio = CursorUtil.getColumnIndexOrThrow(_cursor, "romaneio");
      final int _cursorIndexOfCodeBox = CursorUtil.getColumnIndexOrThrow(_cursor, "codeBox");
      final int _cursorIndexOfGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "grid");
      // An order with no items gives an empty list rather than null.
      final List<SalesOrderItem> _result = new ArrayList<SalesOrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesOrderItem _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpFabricationType;
        _tmpFabricationType = _cursor.getString(_cursorIndexOfFabricationType);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpUnitValue;
        _tmpUnitValue = _cursor.getString(_cursorIndexOfUnitValue);
        final String _tmpDeliveryDaye;
        _tmpDeliveryDaye = _cursor.getString(_cursorIndexOfDeliveryDaye);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpMainReference;
        _tmpMainReference = _cursor.getString(_cursorIndexOfMainReference);
        final String _tmpMaterial;
        _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        final String _tmpSole;
        _tmpSole = _cursor.getString(_cursorIndexOfSole);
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
        final String _tmpQuantBox;
        _tmpQuantBox = _cursor.getString(_cursorIndexOfQuantBox);
        final String _tmpRomaneio;
        _tmpRomaneio = _cursor.getString(_cursorIndexOfRomaneio);
        final String _tmpCodeBox;
        _tmpCodeBox = _cursor.getString(_cursorIndexOfCodeBox);
        final String _tmpGrid;
        _tmpGrid = _cursor.getString(_cursorIndexOfGrid);
        // Built from the same 41 values, in the same order, as in allItemOrders.
        _item_1 = new SalesOrderItem(_tmpId,_tmpOrderNumber,_tmpItem,_tmpFabricationType,_tmpQuantity,_tmpUnit,_tmpUnitValue,_tmpDeliveryDaye,_tmpReference,_tmpMainReference,_tmpMaterial,_tmpSole,_tmpQuant1,_tmpQuant2,_tmpQuant3,_tmpQuant4,_tmpQuant5,_tmpQuant6,_tmpQuant7,_tmpQuant8,_tmpQuant9,_tmpQuant10,_tmpQuant11,_tmpQuant12,_tmpQuant13,_tmpQuant14,_tmpQuant15,_tmpQuant16,_tmpQuant17,_tmpQuant18,_tmpQuant19,_tmpQuant20,_tmpQuant21,_tmpQuant22,_tmpQuant23,_tmpQuant24,_tmpQuant25,_tmpQuantBox,_tmpRomaneio,_tmpCodeBox,_tmpGrid);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every price-table header with all seven text columns, in no guaranteed order.
   */
  @Override
  public List<HeaderPriceTable> allHeadersPriceTable() {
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
      // The list is sized to the row count; an empty table gives an empty list.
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
   * Loads every price line in no guaranteed order, with all seven columns read as text.
   */
  @Override
  public List<ItemPriceTable> allItemsPriceTable() {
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a product's price. The first priceTable in userlogged picks the table code, the
   * product row whose reference matches the argument supplies its mainReference, and
   * itempricetable is filtered on both. SQLite's printf formats the price with two decimals, so a
   * stored 12.5 returns "12.50". Null comes back when no price line matches.
   */
  @Override
  public String getPriceOfProduct(final String... references) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both inner SELECTs use LIMIT 1, so when userlogged or product holds several candidate rows,
    // SQLite takes the first one it reads instead of failing. The outer query has no limit, but
    // only its first row is read below.
    _stringBuilder.append("select printf(\"%.2f\",price) FROM itempricetable where tableCode in (select priceTable from userlogged limit 1) and reference in (select mainReference from product where reference = ");
    final int _inputSize = references.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the product subquery after the placeholders; the placeholders must sit inside these
    // parentheses for the subquery to parse.
    _stringBuilder.append(" limit 1)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each reference in turn, starting at position 1; a null reference becomes NULL, matches
    // no product and leads to a null result.
    for (String _item : references) {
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
      // An empty result, meaning no table code, no product or no matching line, selects the null
      // branch.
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
   * Loads every payment condition in no guaranteed order, with its code, description and
   * installment count as text.
   */
  @Override
  public List<PaymentCondition> allPaymentsCondition() {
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
        final PaymentCondition _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        final String _tmpConditionDesc;
        _tmpConditionDesc = _cursor.getString(_cursorIndexOfConditionDesc);
        final String _tmpQuantityInstallments;
        _tmpQuantityInstallments = _cursor.getString(_cursorIndexOfQuantityInstallments);
        _item = new PaymentCondition(_tmpId,_tmpConditionCode,_tmpConditionDesc,_tmpQuantityInstallments);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the quantityInstallments text for the given conditionCode, reading only the first
   * matching row. Null comes back when the code is unknown or passed as null, because '= NULL'
   * never matches.
   */
  @Override
  public String getQuantityInstallmentCondition(final String... condition) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT quantityInstallments FROM paymentcondition where conditionCode = ");
    final int _inputSize = condition.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : condition) {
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
      // Column 0 is quantityInstallments, returned exactly as stored, with no numeric conversion.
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
   * Loads every link row between price tables and payment conditions, with all three columns as
   * text.
   */
  @Override
  public List<PriceTableWithPaymentCondition> allPriceTableWithPaymentCondition() {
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
        final PriceTableWithPaymentCondition _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTableCode;
        _tmpTableCode = _cursor.getString(_cursorIndexOfTableCode);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        _item = new PriceTableWithPaymentCondition(_tmpId,_tmpTableCode,_tmpConditionCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the item rows of one order and returns the count as text. An order with no items gives
   * "0", because COUNT always produces a row.
   */
  @Override
  public String getQuantUnitsSelected(final int... number) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM salesorderitem where orderNumber = ");
    final int _inputSize = number.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : number) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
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
   * Adds up the quantity column over one order's items, so items with quantities 2 and 3 sum to 5.
   * SUM over no rows is NULL, so an order without items returns null rather than "0".
   */
  @Override
  public String getQuantPairsSelected(final int... number) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT SUM(quantity) FROM salesorderitem where orderNumber = ");
    final int _inputSize = number.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : number) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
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
   * Totals quantity times unitValue over one order's items and formats the total with two decimals
   * via printf. Items (2 × 10.5) and (3 × 4) give 21 + 12 = 33, returned as "33.00". Both columns
   * are stored as text, and SQLite converts them to numbers for the multiplication.
   */
  @Override
  public String getValuePairsSelected(final int... number) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT printf(\"%.2f\",SUM(quantity * unitValue)) FROM salesorderitem where orderNumber = ");
    final int _inputSize = number.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : number) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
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
   * Deletes the header with the given orderNumber. The statement is compiled on every call rather
   * than shared, because its text depends on how many values are passed. Only the header is
   * removed; items with the same number stay until deleteItemOrder is called with it.
   */
  @Override
  public void deleteHeaderOrder(final String... orderNumber) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete FROM salesorder where orderNumber = ");
    StringUtil.appendPlaceholders(_stringBuilder, orderNumber.length);
    final String _sql = _stringBuilder.toString();
    // Compiled and bound before the transaction begins, so a SQL error is raised before any
    // transaction is opened.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : orderNumber) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction; a header that does not exist removes nothing and
    // raises no error.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks the given order 'Pronto', the status getDoneOrders selects and getQuantNotSends counts.
   * An order number with no header changes nothing and raises no error.
   */
  @Override
  public void confirmationOrder(final int... orderNumber) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update salesorder set status = 'Pronto' where orderNumber = ");
    StringUtil.appendPlaceholders(_stringBuilder, orderNumber.length);
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : orderNumber) {
      // Order numbers are bound as longs starting at position 1, since this statement has no fixed
      // placeholder before them.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks orders 'Enviado' and stores the company order number in the same statement, so both
   * columns change together or not at all. The company number takes placeholder 1 and the order
   * numbers follow from 2. For ordersNumber {7} and "88", the SQL is '... companyOrderNumber = ?
   * where orderNumber = ?', with 1 = "88" and 2 = 7.
   */
  @Override
  public void updateStatusSendOrder(final int[] ordersNumber, final String companyOrderNumber) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update salesorder set status = 'Enviado', companyOrderNumber = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where orderNumber = ");
    StringUtil.appendPlaceholders(_stringBuilder, ordersNumber.length);
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (companyOrderNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyOrderNumber);
    }
    // Setting the index to 2 skips the slot holding companyOrderNumber; starting the loop at 1
    // would overwrite that value with the first order number.
    _argIndex = 2;
    for (int _item : ordersNumber) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same binding layout as updateStatusSendOrder but leaves status unchanged.
   * getOrderByCompanyOrder can then find the order by its company number while the send counters
   * still treat it as unsent.
   */
  @Override
  public void updateCompanyOrderNumber(final int[] orderNumber, final String companyOrderNumber) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update salesorder set companyOrderNumber = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where orderNumber = ");
    StringUtil.appendPlaceholders(_stringBuilder, orderNumber.length);
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (companyOrderNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyOrderNumber);
    }
    // Order numbers start at position 2, because position 1 already holds the company number.
    _argIndex = 2;
    for (int _item : orderNumber) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every item row with the given orderNumber; when none match, nothing is deleted. Call
   * it alongside deleteHeaderOrder to remove an order completely.
   */
  @Override
  public void deleteItemOrder(final String... orderNumber) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete FROM salesorderitem where orderNumber = ");
    StringUtil.appendPlaceholders(_stringBuilder, orderNumber.length);
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : orderNumber) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, separate from any header delete, so a failure between the
      // two calls can leave a header without items or items without a header.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
