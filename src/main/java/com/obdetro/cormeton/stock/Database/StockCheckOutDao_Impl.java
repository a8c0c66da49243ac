/*
 * Maps StockCheckout objects to rows of the stock_out SQLite table and back, through Room. Writes
 * use insert, delete and update adapters plus two shared DELETE statements, all built once in the
 * constructor. Each write runs inside its own transaction on the caller's thread, so a failure
 * rolls back the whole call. Reads either run once and return a plain object or list, or wrap the
 * query in LiveData that re-runs on the database query executor whenever Room reports a change to
 * stock_out. Reads that return StockCheckout rebuild each object column by column by reversing the
 * bind conversions: the isUpdated Boolean travels as 1, 0 or NULL, and the products list travels
 * as the single string handled by ConverterProducts.
 */
package com.obdetro.cormeton.stock.Database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.cormeton.stock.StockModels.StockCheckout;
import com.obdetro.cormeton.stock.utils.ConverterProducts;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The write-helper fields below use raw types with no type argument, which is why unchecked
 * warnings are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class StockCheckOutDao_Impl implements StockCheckOutDao {
  /**
   * Every method uses this handle's transactions, query executor and invalidation tracker, so all
   * of them must share the same RoomDatabase instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes one full row per call. The anonymous subclass in the constructor binds all 16 columns
   * in the order they appear in the INSERT column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStockCheckout;

  /**
   * Matches rows by global_id alone, so two objects with the same global_id delete the same row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockCheckout;

  /**
   * Rewrites every column of the row whose global_id equals the object's current global_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockCheckout;

  /**
   * Reusable DELETE for rows whose isUpdated flag is 1. It is acquired and released around each
   * call of deleteSyncedDataStockCheckOut.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataStockCheckOut;

  /**
   * Reusable DELETE for rows whose isUpdated flag is 0. It is acquired and released around each
   * call of deleteStockCheckOut.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStockCheckOut;

  /**
   * Only wires the helpers to the database. No SQL runs here, so building the object has no effect
   * on the table.
   */
  public StockCheckOutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockCheckout = new EntityInsertionAdapter<StockCheckout>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict, such as a duplicate key, fails the statement and
        // throws. The transaction in insert() is then never marked successful, and the row is not
        // written.
        return "INSERT OR ABORT INTO `stock_out`(`id`,`created_by_id`,`created_by_title`,`check_out_description`,`check_out_date_time`,`check_out_status`,`siteid`,`created_on`,`modified_on`,`checked_out_by`,`checked_out_by_signature`,`isUpdated`,`last_modified_by_id`,`last_modified_by_title`,`global_id`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckout value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_by_id());
        }
        if (value.getCreated_by_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_by_title());
        }
        if (value.getCheck_out_description() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheck_out_description());
        }
        if (value.getCheck_out_date_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheck_out_date_time());
        }
        if (value.getCheck_out_status() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheck_out_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModified_on());
        }
        if (value.getChecked_out_by() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChecked_out_by());
        }
        if (value.getChecked_out_by_signature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChecked_out_by_signature());
        }
        // SQLite has no boolean type, so getUpdated() is stored as true → 1, false → 0 and null →
        // NULL. The deletes and toSync below filter on this 1/0 encoding.
        final Integer _tmp;
        if (value.getUpdated() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUpdated() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getLast_modified_by_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLast_modified_by_id());
        }
        if (value.getLast_modified_by_title() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_modified_by_title());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGlobal_id());
        }
        // The products list is flattened to one string by ConverterProducts.fromArrayList. If that
        // returns null, the column is stored as NULL.
        final String _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfStockCheckout = new EntityDeletionOrUpdateAdapter<StockCheckout>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only if its global_id equals the bound value. An object whose global_id
        // is null deletes nothing, because `global_id = NULL` is never true in SQL.
        return "DELETE FROM `stock_out` WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckout value) {
        // The only value read from the object here is global_id; every other field of the passed
        // object is ignored for deletion.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
      }
    };
    this.__updateAdapterOfStockCheckout = new EntityDeletionOrUpdateAdapter<StockCheckout>(__db) {
      @Override
      public String createQuery() {
        // This statement has 17 placeholders: 16 for the SET list in the same order as the insert,
        // plus one more for the WHERE clause.
        return "UPDATE OR ABORT `stock_out` SET `id` = ?,`created_by_id` = ?,`created_by_title` = ?,`check_out_description` = ?,`check_out_date_time` = ?,`check_out_status` = ?,`siteid` = ?,`created_on` = ?,`modified_on` = ?,`checked_out_by` = ?,`checked_out_by_signature` = ?,`isUpdated` = ?,`last_modified_by_id` = ?,`last_modified_by_title` = ?,`global_id` = ?,`products` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckout value) {
        // Positions 1 to 16 repeat the insert conversions exactly, so a row written by update
        // reads back the same way as one written by insert.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_by_id());
        }
        if (value.getCreated_by_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_by_title());
        }
        if (value.getCheck_out_description() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheck_out_description());
        }
        if (value.getCheck_out_date_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheck_out_date_time());
        }
        if (value.getCheck_out_status() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheck_out_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModified_on());
        }
        if (value.getChecked_out_by() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChecked_out_by());
        }
        if (value.getChecked_out_by_signature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChecked_out_by_signature());
        }
        final Integer _tmp;
        if (value.getUpdated() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUpdated() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getLast_modified_by_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLast_modified_by_id());
        }
        if (value.getLast_modified_by_title() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_modified_by_title());
        }
        // Position 15 writes global_id back to the same value that position 17 matches on. Because
        // both come from the object, changing an object's global_id from "A" to "B" and calling
        // update targets row "B", not row "A".
        if (value.getGlobal_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGlobal_id());
        }
        final String _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // This is the WHERE argument. A null global_id binds NULL here, so the update matches no
        // row and changes nothing.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGlobal_id());
        }
      }
    };
    this.__preparedStmtOfDeleteSyncedDataStockCheckOut = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes each row with isUpdated = 1. These are the same rows toSync returns.
        final String _query = "DELETE FROM stock_out WHERE isUpdated = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStockCheckOut = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes each row with isUpdated = 0. Rows whose isUpdated is NULL match neither this nor
        // the statement above, so both bulk deletes keep them.
        final String _query = "DELETE FROM stock_out WHERE isUpdated = '0'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StockCheckout stockCheckout) {
    // The insert runs inside its own transaction. If another transaction is already open on this
    // thread, Room nests this one inside it.
    __db.beginTransaction();
    try {
      // Any exception from the insert skips setTransactionSuccessful. endTransaction in the
      // finally block then rolls the write back, and the exception reaches the caller.
      __insertionAdapterOfStockCheckout.insert(stockCheckout);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<StockCheckout> stockCheckouts) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the DELETE once per list element and sums the rows each one removed.
      // For example, for three objects of which one has no matching global_id, the total is 2. An
      // empty list returns 0.
      _total +=__deletionAdapterOfStockCheckout.handleMultiple(stockCheckouts);
      __db.setTransactionSuccessful();
      // The count is returned before the transaction ends, but the finally block still commits,
      // because success was already marked.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StockCheckout stockCheckouts) {
    __db.beginTransaction();
    try {
      // handle also returns the number of rows changed, but that number is dropped. An object
      // whose global_id matches no row is silently ignored.
      __updateAdapterOfStockCheckout.handle(stockCheckouts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSyncedDataStockCheckOut() {
    // The statement is acquired before the transaction starts, and it must be handed back with
    // release in the finally block. Otherwise the shared instance is not returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataStockCheckOut.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, for example 0 when no row has
      // isUpdated = 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned even when the delete
      // throws.
      __preparedStmtOfDeleteSyncedDataStockCheckOut.release(_stmt);
    }
  }

  @Override
  public int deleteStockCheckOut() {
    // Same acquire, execute and release sequence as deleteSyncedDataStockCheckOut, but against the
    // isUpdated = 0 statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockCheckOut.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted, and 0 when none have the flag set to 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStockCheckOut.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> count() {
    // COUNT(*) counts every row, including those whose isUpdated is NULL.
    final String _sql = "Select COUNT(*) from stock_out ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on Room's query executor, not the caller's thread. The LiveData receives a
    // new value each time compute() finishes.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is created on the first compute only, so later recomputes do not register
        // duplicate listeners.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_out") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to stock_out marks this LiveData stale. Calling invalidate() then
              // schedules compute() to run again and publish a fresh count.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly. The _observer field keeps it alive for as
          // long as this ComputableLiveData exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, even for an empty table, where the value is 0.
          // The null branches only matter if the cursor comes back empty.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every compute. The statement itself is kept, because later
          // recomputes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this object is garbage-collected, because every
        // recompute runs the same acquired query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public StockCheckout getStockCheckOut(final String stockout_id) {
    // A one-shot lookup that runs on the calling thread, with no change tracking.
    final String _sql = "select * from stock_out where global_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. `global_id = NULL` never matches, so the method then returns null.
    if (stockout_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stockout_id);
    }
    // The query and all the row mapping happen synchronously in the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading. A missing column throws
      // IllegalArgumentException instead of silently reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfCheckOutDescription = _cursor.getColumnIndexOrThrow("check_out_description");
      final int _cursorIndexOfCheckOutDateTime = _cursor.getColumnIndexOrThrow("check_out_date_time");
      final int _cursorIndexOfCheckOutStatus = _cursor.getColumnIndexOrThrow("check_out_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCheckedOutBy = _cursor.getColumnIndexOrThrow("checked_out_by");
      final int _cursorIndexOfCheckedOutBySignature = _cursor.getColumnIndexOrThrow("checked_out_by_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
      final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final StockCheckout _result;
      // Only the first matching row is mapped. If several rows share the global_id, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new StockCheckout();
        final String _tmpId;
        // Cursor.getString returns null for SQL NULL, so every text field comes back as null, not
        // as an empty string.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _result.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _result.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpCheck_out_description;
        _tmpCheck_out_description = _cursor.getString(_cursorIndexOfCheckOutDescription);
        _result.setCheck_out_description(_tmpCheck_out_description);
        final String _tmpCheck_out_date_time;
        _tmpCheck_out_date_time = _cursor.getString(_cursorIndexOfCheckOutDateTime);
        _result.setCheck_out_date_time(_tmpCheck_out_date_time);
        final String _tmpCheck_out_status;
        _tmpCheck_out_status = _cursor.getString(_cursorIndexOfCheckOutStatus);
        _result.setCheck_out_status(_tmpCheck_out_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpChecked_out_by;
        _tmpChecked_out_by = _cursor.getString(_cursorIndexOfCheckedOutBy);
        _result.setChecked_out_by(_tmpChecked_out_by);
        final String _tmpChecked_out_by_signature;
        _tmpChecked_out_by_signature = _cursor.getString(_cursorIndexOfCheckedOutBySignature);
        _result.setChecked_out_by_signature(_tmpChecked_out_by_signature);
        final Integer _tmpUpdated;
        // A NULL isUpdated becomes a null Boolean. Any non-zero integer becomes true, so a stored
        // 2 reads back as true, and only 0 reads back as false.
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
        }
        final Boolean _tmp;
        if (_tmpUpdated == null) {
          _tmp = null;
        } else {
          _tmp = _tmpUpdated != 0;
        }
        _result.setUpdated(_tmp);
        final String _tmpLast_modified_by_id;
        _tmpLast_modified_by_id = _cursor.getString(_cursorIndexOfLastModifiedById);
        _result.setLast_modified_by_id(_tmpLast_modified_by_id);
        final String _tmpLast_modified_by_title;
        _tmpLast_modified_by_title = _cursor.getString(_cursorIndexOfLastModifiedByTitle);
        _result.setLast_modified_by_title(_tmpLast_modified_by_title);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        // ConverterProducts.fromString rebuilds the products list from the stored string, which
        // may be null for a NULL column.
        _result.setProducts(ConverterProducts.fromString(_tmp_1));
      } else {
        // No matching row yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, so it is released together with the cursor.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StockCheckout>> getStockCheckOut() {
    // Returns the whole table as LiveData. The list is rebuilt from scratch after every change
    // Room reports on stock_out.
    final String _sql = "select * from stock_out";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StockCheckout>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockCheckout> compute() {
        // The observer is added only once, exactly as in count().
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_out") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Triggers a fresh compute() with a new list, replacing the previous list in the
              // LiveData.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
          final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
          final int _cursorIndexOfCheckOutDescription = _cursor.getColumnIndexOrThrow("check_out_description");
          final int _cursorIndexOfCheckOutDateTime = _cursor.getColumnIndexOrThrow("check_out_date_time");
          final int _cursorIndexOfCheckOutStatus = _cursor.getColumnIndexOrThrow("check_out_status");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfCheckedOutBy = _cursor.getColumnIndexOrThrow("checked_out_by");
          final int _cursorIndexOfCheckedOutBySignature = _cursor.getColumnIndexOrThrow("checked_out_by_signature");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
          final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          // The list is pre-sized to the row count. An empty table yields an empty list, never
          // null.
          final List<StockCheckout> _result = new ArrayList<StockCheckout>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once, in
          // the order the query returns them.
          while(_cursor.moveToNext()) {
            final StockCheckout _item;
            _item = new StockCheckout();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCreated_by_id;
            _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
            _item.setCreated_by_id(_tmpCreated_by_id);
            final String _tmpCreated_by_title;
            _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
            _item.setCreated_by_title(_tmpCreated_by_title);
            final String _tmpCheck_out_description;
            _tmpCheck_out_description = _cursor.getString(_cursorIndexOfCheckOutDescription);
            _item.setCheck_out_description(_tmpCheck_out_description);
            final String _tmpCheck_out_date_time;
            _tmpCheck_out_date_time = _cursor.getString(_cursorIndexOfCheckOutDateTime);
            _item.setCheck_out_date_time(_tmpCheck_out_date_time);
            final String _tmpCheck_out_status;
            _tmpCheck_out_status = _cursor.getString(_cursorIndexOfCheckOutStatus);
            _item.setCheck_out_status(_tmpCheck_out_status);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpModified_on;
            _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModified_on(_tmpModified_on);
            final String _tmpChecked_out_by;
            _tmpChecked_out_by = _cursor.getString(_cursorIndexOfCheckedOutBy);
            _item.setChecked_out_by(_tmpChecked_out_by);
            final String _tmpChecked_out_by_signature;
            _tmpChecked_out_by_signature = _cursor.getString(_cursorIndexOfCheckedOutBySignature);
            _item.setChecked_out_by_signature(_tmpChecked_out_by_signature);
            final Integer _tmpUpdated;
            // Same 1 / 0 / NULL decoding as getStockCheckOut, applied to each row.
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
            }
            final Boolean _tmp;
            if (_tmpUpdated == null) {
              _tmp = null;
            } else {
              _tmp = _tmpUpdated != 0;
            }
            _item.setUpdated(_tmp);
            final String _tmpLast_modified_by_id;
            _tmpLast_modified_by_id = _cursor.getString(_cursorIndexOfLastModifiedById);
            _item.setLast_modified_by_id(_tmpLast_modified_by_id);
            final String _tmpLast_modified_by_title;
            _tmpLast_modified_by_title = _cursor.getString(_cursorIndexOfLastModifiedByTitle);
            _item.setLast_modified_by_title(_tmpLast_modified_by_title);
            final String _tmpGlobal_id;
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobal_id(_tmpGlobal_id);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            // Each row gets its own products list, rebuilt from that row's stored string.
            _item.setProducts(ConverterProducts.fromString(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement lives on until finalize, because
          // invalidations rerun this compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released once, when this LiveData wrapper is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<StockCheckout> getAllStockOut() {
    // Same query as the LiveData variant above, but it runs once on the calling thread and returns
    // a snapshot that does not update.
    final String _sql = "select * from stock_out";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfCheckOutDescription = _cursor.getColumnIndexOrThrow("check_out_description");
      final int _cursorIndexOfCheckOutDateTime = _cursor.getColumnIndexOrThrow("check_out_date_time");
      final int _cursorIndexOfCheckOutStatus = _cursor.getColumnIndexOrThrow("check_out_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCheckedOutBy = _cursor.getColumnIndexOrThrow("checked_out_by");
      final int _cursorIndexOfCheckedOutBySignature = _cursor.getColumnIndexOrThrow("checked_out_by_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
      final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // Pre-sized from the row count. An empty table returns an empty list.
      final List<StockCheckout> _result = new ArrayList<StockCheckout>(_cursor.getCount());
      // Each row produces a new StockCheckout, so the returned objects share no state with each
      // other.
      while(_cursor.moveToNext()) {
        final StockCheckout _item;
        _item = new StockCheckout();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _item.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpCheck_out_description;
        _tmpCheck_out_description = _cursor.getString(_cursorIndexOfCheckOutDescription);
        _item.setCheck_out_description(_tmpCheck_out_description);
        final String _tmpCheck_out_date_time;
        _tmpCheck_out_date_time = _cursor.getString(_cursorIndexOfCheckOutDateTime);
        _item.setCheck_out_date_time(_tmpCheck_out_date_time);
        final String _tmpCheck_out_status;
        _tmpCheck_out_status = _cursor.getString(_cursorIndexOfCheckOutStatus);
        _item.setCheck_out_status(_tmpCheck_out_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpChecked_out_by;
        _tmpChecked_out_by = _cursor.getString(_cursorIndexOfCheckedOutBy);
        _item.setChecked_out_by(_tmpChecked_out_by);
        final String _tmpChecked_out_by_signature;
        _tmpChecked_out_by_signature = _cursor.getString(_cursorIndexOfCheckedOutBySignature);
        _item.setChecked_out_by_signature(_tmpChecked_out_by_signature);
        final Integer _tmpUpdated;
        // isUpdated is decoded the same way here: NULL becomes null, 0 becomes false, and anything
        // else becomes true.
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
        }
        final Boolean _tmp;
        if (_tmpUpdated == null) {
          _tmp = null;
        } else {
          _tmp = _tmpUpdated != 0;
        }
        _item.setUpdated(_tmp);
        final String _tmpLast_modified_by_id;
        _tmpLast_modified_by_id = _cursor.getString(_cursorIndexOfLastModifiedById);
        _item.setLast_modified_by_id(_tmpLast_modified_by_id);
        final String _tmpLast_modified_by_title;
        _tmpLast_modified_by_title = _cursor.getString(_cursorIndexOfLastModifiedByTitle);
        _item.setLast_modified_by_title(_tmpLast_modified_by_title);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        // Products are rebuilt per row through ConverterProducts.fromString.
        _item.setProducts(ConverterProducts.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The one-shot statement is released right after use, unlike the LiveData queries.
      _statement.release();
    }
  }

  @Override
  public List<StockCheckout> toSync() {
    // Selects the rows flagged isUpdated = 1. These are the same rows
    // deleteSyncedDataStockCheckOut removes.
    final String _sql = "select * from stock_out where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfCheckOutDescription = _cursor.getColumnIndexOrThrow("check_out_description");
      final int _cursorIndexOfCheckOutDateTime = _cursor.getColumnIndexOrThrow("check_out_date_time");
      final int _cursorIndexOfCheckOutStatus = _cursor.getColumnIndexOrThrow("check_out_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCheckedOutBy = _cursor.getColumnIndexOrThrow("checked_out_by");
      final int _cursorIndexOfCheckedOutBySignature = _cursor.getColumnIndexOrThrow("checked_out_by_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
      final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // An empty result gives an empty list sized 0, never null.
      final List<StockCheckout> _result = new ArrayList<StockCheckout>(_cursor.getCount());
      // Every selected row has isUpdated = 1, so each returned item's getUpdated() is true.
      while(_cursor.moveToNext()) {
        final StockCheckout _item;
        _item = new StockCheckout();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _item.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpCheck_out_description;
        _tmpCheck_out_description = _cursor.getString(_cursorIndexOfCheckOutDescription);
        _item.setCheck_out_description(_tmpCheck_out_description);
        final String _tmpCheck_out_date_time;
        _tmpCheck_out_date_time = _cursor.getString(_cursorIndexOfCheckOutDateTime);
        _item.setCheck_out_date_time(_tmpCheck_out_date_time);
        final String _tmpCheck_out_status;
        _tmpCheck_out_status = _cursor.getString(_cursorIndexOfCheckOutStatus);
        _item.setCheck_out_status(_tmpCheck_out_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpChecked_out_by;
        _tmpChecked_out_by = _cursor.getString(_cursorIndexOfCheckedOutBy);
        _item.setChecked_out_by(_tmpChecked_out_by);
        final String _tmpChecked_out_by_signature;
        _tmpChecked_out_by_signature = _cursor.getString(_cursorIndexOfCheckedOutBySignature);
        _item.setChecked_out_by_signature(_tmpChecked_out_by_signature);
        final Integer _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
        }
        final Boolean _tmp;
        if (_tmpUpdated == null) {
          _tmp = null;
        } else {
          _tmp = _tmpUpdated != 0;
        }
        _item.setUpdated(_tmp);
        final String _tmpLast_modified_by_id;
        _tmpLast_modified_by_id = _cursor.getString(_cursorIndexOfLastModifiedById);
        _item.setLast_modified_by_id(_tmpLast_modified_by_id);
        final String _tmpLast_modified_by_title;
        _tmpLast_modified_by_title = _cursor.getString(_cursorIndexOfLastModifiedByTitle);
        _item.setLast_modified_by_title(_tmpLast_modified_by_title);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        // The products string is converted back into a list for each pending row.
        _item.setProducts(ConverterProducts.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both released in the finally block, so an exception during
      // mapping does not leave them held.
      _statement.release();
    }
  }
}
