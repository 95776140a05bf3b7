/*
 * add writes UserLogged rows with replace-on-conflict, all of them in one transaction through
 * DaoStatements, and all reads every stored row back. Binding uses DaoStatements.bindStrings,
 * which numbers values in argument order, so the getters in bind must follow the column list of
 * the insert SQL.
 */
package com.app.freeway_lojista.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.freeway_lojista.database.model.UserLogged;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for the UserLogged table. Every method blocks the calling thread
 * until its SQL has finished.
 */
public final class UserLoggedDao_Impl implements UserLoggedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserLogged> __insertionAdapterOfUserLogged;

  public UserLoggedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserLogged = new EntityInsertionAdapter<UserLogged>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserLogged` (`id`,`user`,`email`,`cnpj`,`companyName`,`uf`,`priceTable`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLogged value) {
        // bindStrings binds these at indexes 1 to 7. Swapping two getters would store each value
        // in the other's column with no error, since all seven are text.
        DaoStatements.bindStrings(stmt, value.getId(), value.getUser(), value.getEmail(), value.getCnpj(),
            value.getCompanyName(), value.getUf(), value.getPriceTable());
      }
    };
  }

  @Override
  public void add(final UserLogged... user) {
    // A row that clashes on a key is overwritten, not duplicated.
    DaoStatements.insert(__db, __insertionAdapterOfUserLogged, user);
  }

  @Override
  public List<UserLogged> all() {
    // There is no where, ORDER BY or limit, so every stored row comes back in the order SQLite
    // yields, and an empty table gives an empty list.
    final String _sql = "SELECT * FROM userlogged";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
      final int _cursorIndexOfPriceTable = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTable");
      final List<UserLogged> _result = new ArrayList<UserLogged>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserLogged _item = new UserLogged(_cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfUser), _cursor.getString(_cursorIndexOfEmail),
            _cursor.getString(_cursorIndexOfCnpj), _cursor.getString(_cursorIndexOfCompanyName),
            _cursor.getString(_cursorIndexOfUf), _cursor.getString(_cursorIndexOfPriceTable));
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
