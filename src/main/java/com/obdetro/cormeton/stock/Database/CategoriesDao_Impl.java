/*
 * Implements CategoriesDao over the shared RoomDatabase, with one prepared writer per operation
 * built once in the constructor. Writes bind id, name and a subcategory string that
 * ConverterSubCategory makes from the category's list. Reads turn that string back into a list
 * through the same converter. Each write runs in its own transaction, and every statement, cursor
 * and pooled query is released in a finally block, so nothing leaks when a write or read throws.
 */
package com.obdetro.cormeton.stock.Database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.cormeton.stock.StockModels.Categories;
import com.obdetro.cormeton.stock.utils.ConverterSubCategory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl implements CategoriesDao {
  // The database that all statements compile against and open their transactions on.
  private final RoomDatabase __db;

  // Holds the prepared INSERT for one Categories row.
  private final EntityInsertionAdapter __insertionAdapterOfCategories;

  // Holds the prepared UPDATE keyed by id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategories;

  // Reusable DELETE statement; it is acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategories = new EntityInsertionAdapter<Categories>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a constraint, such as a second row with the same id if
        // id is a key, throw and undo only this statement.
        return "INSERT OR ABORT INTO `categories`(`id`,`name`,`subcategory`) VALUES (?,?,?)";
      }

      // Placeholders are 1-based and follow the column list: id, name, then the converted
      // subcategory string. A null getter or a null converter result is bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Categories value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp = ConverterSubCategory.fromArrayList(value.getSubcategory());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfCategories = new EntityDeletionOrUpdateAdapter<Categories>(__db) {
      @Override
      public String createQuery() {
        // Column 4 is the WHERE id. A row with no matching id updates nothing and raises no error.
        return "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`subcategory` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Categories value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp = ConverterSubCategory.fromArrayList(value.getSubcategory());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Binds the same id again for the WHERE clause, so an update can never move a row to a new
        // id.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  // The transaction commits only if the insert returns normally. If it throws, endTransaction in
  // the finally block rolls it back.
  @Override
  public void insert(Categories task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategories.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Categories task) {
    __db.beginTransaction();
    try {
      // handle returns the count of rows changed, and that count is dropped here.
      __updateAdapterOfCategories.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategories() {
    // Acquires the shared compiled statement before the transaction starts. The finally block
    // hands it back only after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategories.release(_stmt);
    }
  }

  @Override
  public List<Categories> getCategories() {
    final String _sql = "select * from categories";
    // Takes a pooled query object with zero arguments. It is released in the finally block after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a schema
      // mismatch fails before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSubcategory = _cursor.getColumnIndexOrThrow("subcategory");
      // Pre-sizes the list to the cursor's row count. An empty table yields an empty list, not
      // null.
      final List<Categories> _result = new ArrayList<Categories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Categories _item;
        _item = new Categories();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final List _tmpSubcategory;
        final String _tmp;
        // A NULL subcategory cell reads as a null string and is passed to the converter as is.
        _tmp = _cursor.getString(_cursorIndexOfSubcategory);
        _tmpSubcategory = ConverterSubCategory.fromString(_tmp);
        _item.setSubcategory(_tmpSubcategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
