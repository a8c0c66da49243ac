/*
 * Stores and reads user names in the local_users table through a RoomDatabase. The constructor
 * builds two reusable statement adapters, one to insert and one to update. insert and update each
 * run their adapter inside their own transaction. Both read methods run the same query and return
 * every name in descending order, either as plain strings or wrapped in LocalUsers objects.
 */
package com.obdetro.cormeton.stock.Database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.cormeton.stock.StockModels.LocalUsers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalUsersDao_Impl implements LocalUsersDao {
  // Every read and write in this class goes through this database, including the two adapters
  // built from it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLocalUsers;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalUsers;

  public LocalUsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalUsers = new EntityInsertionAdapter<LocalUsers>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that breaks a uniqueness constraint is removed first and
        // the new row is written, so the insert does not fail.
        return "INSERT OR REPLACE INTO `local_users`(`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUsers value) {
        // bindString is never handed null; a missing name is written as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfLocalUsers = new EntityDeletionOrUpdateAdapter<LocalUsers>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new value and placeholder 2 selects the row to change; both are
        // bound below.
        return "UPDATE OR REPLACE `local_users` SET `name` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUsers value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The same name is bound to the WHERE placeholder, so the matched row is the one whose
        // name already equals the object's name.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void insert(LocalUsers localUsers) {
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // then rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalUsers.insert(localUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LocalUsers localUsers) {
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is discarded, so a name with no matching row
      // changes nothing and raises no error.
      __updateAdapterOfLocalUsers.handle(localUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAll() {
    // A pooled query with zero arguments is acquired here; the finally block must release it after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM local_users ORDER BY name DESC", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized to the row count, so an empty table yields an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is name, the only selected column; a NULL name adds null to the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalUsers> getAllUser() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM local_users ORDER BY name DESC", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column is looked up by name, and this throws IllegalArgumentException if the result
      // has no name column.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<LocalUsers> _result = new ArrayList<LocalUsers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalUsers _item;
        _item = new LocalUsers();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
