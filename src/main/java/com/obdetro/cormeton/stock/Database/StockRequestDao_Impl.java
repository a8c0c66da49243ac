/*
 * Maps StockRequest objects to and from rows of the stock_request table through a single
 * RoomDatabase. Each write (insert, update, bulk delete by global_id, and the two deletes keyed on
 * the isUpdated flag) runs in its own transaction, using adapters and shared statements built once
 * in the constructor. Reads turn each cursor row into a StockRequest by looking up the column
 * indexes by name. On the way back, the isUpdated integer becomes a nullable Boolean and the
 * products text passes through ConverterProducts. count, the full list and the status-filtered
 * list return LiveData that recomputes whenever stock_request is invalidated, while
 * getStockRequest(String) and toSync query once on the calling thread.
 */
package com.obdetro.cormeton.stock.Database;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.cormeton.stock.StockModels.StockRequest;
import com.obdetro.cormeton.stock.utils.ConverterProducts;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The raw EntityInsertionAdapter and EntityDeletionOrUpdateAdapter field types hold parameterized
 * StockRequest anonymous subclasses, which is what the unchecked suppression covers. Every method
 * goes through the one __db instance, so all adapters and statements share its connection and
 * transaction state.
 */
@SuppressWarnings("unchecked")
public final class StockRequestDao_Impl implements StockRequestDao {
  /**
   * Passed to every adapter and statement. Its beginTransaction and endTransaction pairs wrap each
   * write, and its invalidation tracker drives the recomputation of the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT text and the binding of all 17 columns, reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStockRequest;

  /**
   * Matches rows only by global_id, so global_id serves as the row key for deletion here and for
   * the update adapter below.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockRequest;

  /**
   * Writes every column of the stored row whose global_id equals the entity's own global_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockRequest;

  /**
   * Paired acquire and release calls let deleteSyncedDataStockRequest reuse this statement across
   * calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataStockRequest;

  /**
   * Counterpart of the previous statement, used by deleteStockRequest for rows flagged '0'.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStockRequest;

  /**
   * No SQL runs while the constructor executes; each adapter and statement only supplies its query
   * text and, for the adapters, the binding logic used by later calls.
   */
  public StockRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockRequest = new EntityInsertionAdapter<StockRequest>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: id is 1 and products
        // is 17. Adding or reordering a column means changing both this string and every index
        // below. OR ABORT makes a constraint conflict, such as a duplicate key, throw and undo the
        // statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `stock_request`(`id`,`requested_by`,`requested_by_title`,`print_name`,`request_description`,`location`,`request_date_time`,`request_status`,`siteid`,`created_on`,`modified_on`,`signature`,`isUpdated`,`last_modified_by_id`,`last_modified_by_title`,`global_id`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRequest value) {
        // bindString is only ever given non-null values, and an absent field becomes bindNull. The
        // same pattern repeats for each String field at indexes 1 to 16.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRequested_by() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequested_by());
        }
        if (value.getRequested_by_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequested_by_title());
        }
        if (value.getPrint_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrint_name());
        }
        if (value.getRequest_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequest_description());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getRequest_date_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequest_date_time());
        }
        if (value.getRequest_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequest_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModified_on());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSignature());
        }
        // The Boolean flag is stored as an integer: true becomes 1, false becomes 0, and a null
        // Boolean stays SQL NULL rather than defaulting to 0. For example, Boolean.TRUE binds 1 at
        // index 13.
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getLast_modified_by_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_modified_by_id());
        }
        if (value.getLast_modified_by_title() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLast_modified_by_title());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGlobal_id());
        }
        // The product list is turned into one text value by ConverterProducts. A null result binds
        // SQL NULL in column 17, and the read methods reverse the conversion with
        // ConverterProducts.fromString.
        final String _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfStockRequest = new EntityDeletionOrUpdateAdapter<StockRequest>(__db) {
      @Override
      public String createQuery() {
        // Only global_id decides which row goes, so an entity whose other fields differ from the
        // stored row still deletes it. A null global_id binds NULL, which an = comparison never
        // matches, so nothing is deleted.
        return "DELETE FROM `stock_request` WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRequest value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
      }
    };
    this.__updateAdapterOfStockRequest = new EntityDeletionOrUpdateAdapter<StockRequest>(__db) {
      @Override
      public String createQuery() {
        // There are eighteen placeholders. Placeholders 1 to 17 take the new column values in the
        // insert's order, and 18 is the WHERE key. Placeholders 16 and 18 both take getGlobal_id()
        // from the same object, so an update rewrites the other columns of the row that already
        // holds that key but cannot move it to another global_id.
        return "UPDATE OR ABORT `stock_request` SET `id` = ?,`requested_by` = ?,`requested_by_title` = ?,`print_name` = ?,`request_description` = ?,`location` = ?,`request_date_time` = ?,`request_status` = ?,`siteid` = ?,`created_on` = ?,`modified_on` = ?,`signature` = ?,`isUpdated` = ?,`last_modified_by_id` = ?,`last_modified_by_title` = ?,`global_id` = ?,`products` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRequest value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRequested_by() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequested_by());
        }
        if (value.getRequested_by_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequested_by_title());
        }
        if (value.getPrint_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrint_name());
        }
        if (value.getRequest_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequest_description());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getRequest_date_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequest_date_time());
        }
        if (value.getRequest_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequest_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModified_on());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSignature());
        }
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getLast_modified_by_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_modified_by_id());
        }
        if (value.getLast_modified_by_title() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLast_modified_by_title());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGlobal_id());
        }
        final String _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        // Binds the WHERE key. If no stored row has this global_id, the update changes nothing and
        // raises no error.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGlobal_id());
        }
      }
    };
    this.__preparedStmtOfDeleteSyncedDataStockRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose isUpdated equals '1', the same condition toSync uses to select
        // rows.
        final String _query = "DELETE FROM stock_request WHERE isUpdated = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStockRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose flag equals '0'. Rows whose isUpdated is NULL match neither this
        // delete nor the '1' delete, so they stay in the table.
        final String _query = "DELETE FROM stock_request WHERE isUpdated = '0'";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns. On an ABORT conflict,
   * endTransaction in finally rolls the insert back and the exception reaches the caller.
   */
  @Override
  public void insert(StockRequest stockRequest) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockRequest.insert(stockRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each element by its global_id and returns the summed count of removed rows. For
   * example, three requests of which two are stored return 2. An empty list deletes nothing and
   * returns 0. All deletes share one transaction, so an exception partway through also rolls back
   * the deletes already done.
   */
  @Override
  public int deleteAll(List<StockRequest> stockRequestList) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfStockRequest.handleMultiple(stockRequestList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update in its own transaction. The affected-row count returned by handle is
   * discarded, so the caller cannot tell whether any row matched.
   */
  @Override
  public void update(StockRequest stockRequest) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStockRequest.handle(stockRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it in finally after
   * ending it, so the statement goes back for reuse even when execution throws. Returns the number
   * of rows deleted, which is 0 when none are flagged.
   */
  @Override
  public int deleteSyncedDataStockRequest() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataStockRequest.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedDataStockRequest.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, transaction and release order as deleteSyncedDataStockRequest, but
   * for rows flagged '0', and returns how many rows were removed.
   */
  @Override
  public int deleteStockRequest() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockRequest.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStockRequest.release(_stmt);
    }
  }

  /**
   * Returns LiveData rather than a number. The query runs on the database's query executor and
   * runs again whenever stock_request is invalidated.
   */
  @Override
  public LiveData<Integer> count() {
    final String _sql = "Select COUNT(*) from stock_request ";
    // Acquired once and shared by every recomputation. It is released only in finalize, not after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // Registers the observer only on the first compute. The tracker holds it weakly, and this
        // field keeps it reachable for as long as the LiveData object lives, so invalidations keep
        // arriving.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_request") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the value stale so that compute runs again and observers receive the new
              // count.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always yields exactly one row, so an empty table produces 0.
          // The null branches are fallbacks only.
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
          // The cursor is closed after every computation, while the statement is kept for the next
          // one.
          _cursor.close();
        }
      }

      // Ties the statement's release to the garbage collection of this object, because the
      // LiveData may recompute any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Looks up a single row by global_id on the calling thread. Returns null when nothing matches,
   * which includes a null global_id, since = NULL matches no row. If several rows share the key,
   * only the first row the cursor yields is mapped.
   */
  @Override
  public StockRequest getStockRequest(String global_id) {
    final String _sql = "select * from stock_request where global_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (global_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, global_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once per query rather than taken from the order of
      // select *. getColumnIndexOrThrow fails here, before any row is read, if any of these
      // columns is absent from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfRequestedByTitle = _cursor.getColumnIndexOrThrow("requested_by_title");
      final int _cursorIndexOfPrintName = _cursor.getColumnIndexOrThrow("print_name");
      final int _cursorIndexOfRequestDescription = _cursor.getColumnIndexOrThrow("request_description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfRequestDateTime = _cursor.getColumnIndexOrThrow("request_date_time");
      final int _cursorIndexOfRequestStatus = _cursor.getColumnIndexOrThrow("request_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
      final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final StockRequest _result;
      if(_cursor.moveToFirst()) {
        _result = new StockRequest();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _result.setRequested_by(_tmpRequested_by);
        final String _tmpRequested_by_title;
        _tmpRequested_by_title = _cursor.getString(_cursorIndexOfRequestedByTitle);
        _result.setRequested_by_title(_tmpRequested_by_title);
        final String _tmpPrint_name;
        _tmpPrint_name = _cursor.getString(_cursorIndexOfPrintName);
        _result.setPrint_name(_tmpPrint_name);
        final String _tmpRequest_description;
        _tmpRequest_description = _cursor.getString(_cursorIndexOfRequestDescription);
        _result.setRequest_description(_tmpRequest_description);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmpRequest_date_time;
        _tmpRequest_date_time = _cursor.getString(_cursorIndexOfRequestDateTime);
        _result.setRequest_date_time(_tmpRequest_date_time);
        final String _tmpRequest_status;
        _tmpRequest_status = _cursor.getString(_cursorIndexOfRequestStatus);
        _result.setRequest_status(_tmpRequest_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        // isNull is checked first because getInt alone would not tell NULL apart from 0. NULL maps
        // back to a null Boolean, and any non-zero value, for example 2, maps to true.
        final Integer _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
        }
        final Boolean _tmp;
        _tmp = _tmpUpdated == null ? null : _tmpUpdated != 0;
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
        final String _tmpProducts;
        _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        // ConverterProducts.fromString turns the stored text back into the product list, reversing
        // the fromArrayList call used when binding column 17.
        _result.setProducts(ConverterProducts.fromString(_tmpProducts));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, because this one-shot query does not
      // keep its statement the way the LiveData methods do.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of all rows. Each invalidation re-reads the whole table and emits a new list
   * of new StockRequest objects, so instances emitted earlier are not changed in place.
   */
  @Override
  public LiveData<List<StockRequest>> getStockRequest() {
    final String _sql = "select * from stock_request";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StockRequest>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockRequest> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_request") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
          final int _cursorIndexOfRequestedByTitle = _cursor.getColumnIndexOrThrow("requested_by_title");
          final int _cursorIndexOfPrintName = _cursor.getColumnIndexOrThrow("print_name");
          final int _cursorIndexOfRequestDescription = _cursor.getColumnIndexOrThrow("request_description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfRequestDateTime = _cursor.getColumnIndexOrThrow("request_date_time");
          final int _cursorIndexOfRequestStatus = _cursor.getColumnIndexOrThrow("request_status");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
          final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<StockRequest> _result = new ArrayList<StockRequest>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // cursor order.
          while(_cursor.moveToNext()) {
            final StockRequest _item;
            _item = new StockRequest();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRequested_by;
            _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
            _item.setRequested_by(_tmpRequested_by);
            final String _tmpRequested_by_title;
            _tmpRequested_by_title = _cursor.getString(_cursorIndexOfRequestedByTitle);
            _item.setRequested_by_title(_tmpRequested_by_title);
            final String _tmpPrint_name;
            _tmpPrint_name = _cursor.getString(_cursorIndexOfPrintName);
            _item.setPrint_name(_tmpPrint_name);
            final String _tmpRequest_description;
            _tmpRequest_description = _cursor.getString(_cursorIndexOfRequestDescription);
            _item.setRequest_description(_tmpRequest_description);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final String _tmpRequest_date_time;
            _tmpRequest_date_time = _cursor.getString(_cursorIndexOfRequestDateTime);
            _item.setRequest_date_time(_tmpRequest_date_time);
            final String _tmpRequest_status;
            _tmpRequest_status = _cursor.getString(_cursorIndexOfRequestStatus);
            _item.setRequest_status(_tmpRequest_status);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpModified_on;
            _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModified_on(_tmpModified_on);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final Integer _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
            }
            final Boolean _tmp;
            _tmp = _tmpUpdated == null ? null : _tmpUpdated != 0;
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
            final String _tmpProducts;
            _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
            _item.setProducts(ConverterProducts.fromString(_tmpProducts));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The id argument is bound as the request_status value to match. It is bound only once, so every
   * recomputation filters by that same value. A null id binds NULL, which matches no row, so the
   * list comes out empty.
   */
  @Override
  public LiveData<List<StockRequest>> getStockRequestOnStatus(String id) {
    final String _sql = "select * from stock_request where request_status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Each recomputation reuses the bound statement and rebuilds the whole filtered list from the
    // cursor.
    return new ComputableLiveData<List<StockRequest>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockRequest> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_request") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
          final int _cursorIndexOfRequestedByTitle = _cursor.getColumnIndexOrThrow("requested_by_title");
          final int _cursorIndexOfPrintName = _cursor.getColumnIndexOrThrow("print_name");
          final int _cursorIndexOfRequestDescription = _cursor.getColumnIndexOrThrow("request_description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfRequestDateTime = _cursor.getColumnIndexOrThrow("request_date_time");
          final int _cursorIndexOfRequestStatus = _cursor.getColumnIndexOrThrow("request_status");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
          final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          final List<StockRequest> _result = new ArrayList<StockRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockRequest _item;
            _item = new StockRequest();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRequested_by;
            _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
            _item.setRequested_by(_tmpRequested_by);
            final String _tmpRequested_by_title;
            _tmpRequested_by_title = _cursor.getString(_cursorIndexOfRequestedByTitle);
            _item.setRequested_by_title(_tmpRequested_by_title);
            final String _tmpPrint_name;
            _tmpPrint_name = _cursor.getString(_cursorIndexOfPrintName);
            _item.setPrint_name(_tmpPrint_name);
            final String _tmpRequest_description;
            _tmpRequest_description = _cursor.getString(_cursorIndexOfRequestDescription);
            _item.setRequest_description(_tmpRequest_description);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final String _tmpRequest_date_time;
            _tmpRequest_date_time = _cursor.getString(_cursorIndexOfRequestDateTime);
            _item.setRequest_date_time(_tmpRequest_date_time);
            final String _tmpRequest_status;
            _tmpRequest_status = _cursor.getString(_cursorIndexOfRequestStatus);
            _item.setRequest_status(_tmpRequest_status);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpModified_on;
            _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModified_on(_tmpModified_on);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final Integer _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
            }
            final Boolean _tmp;
            _tmp = _tmpUpdated == null ? null : _tmpUpdated != 0;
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
            final String _tmpProducts;
            _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
            _item.setProducts(ConverterProducts.fromString(_tmpProducts));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<StockRequest> toSync() {
    // Reads every row whose isUpdated equals '1' on the calling thread and returns them as a plain
    // list, which is empty when no row is flagged. This is the same condition
    // deleteSyncedDataStockRequest deletes by.
    final String _sql = "select * from stock_request where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("requested_by");
      final int _cursorIndexOfRequestedByTitle = _cursor.getColumnIndexOrThrow("requested_by_title");
      final int _cursorIndexOfPrintName = _cursor.getColumnIndexOrThrow("print_name");
      final int _cursorIndexOfRequestDescription = _cursor.getColumnIndexOrThrow("request_description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfRequestDateTime = _cursor.getColumnIndexOrThrow("request_date_time");
      final int _cursorIndexOfRequestStatus = _cursor.getColumnIndexOrThrow("request_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
      final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // Mapping follows the same per-column steps as the other readers, including the NULL-aware
      // Boolean conversion and the products text conversion.
      final List<StockRequest> _result = new ArrayList<StockRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockRequest _item;
        _item = new StockRequest();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpRequested_by_title;
        _tmpRequested_by_title = _cursor.getString(_cursorIndexOfRequestedByTitle);
        _item.setRequested_by_title(_tmpRequested_by_title);
        final String _tmpPrint_name;
        _tmpPrint_name = _cursor.getString(_cursorIndexOfPrintName);
        _item.setPrint_name(_tmpPrint_name);
        final String _tmpRequest_description;
        _tmpRequest_description = _cursor.getString(_cursorIndexOfRequestDescription);
        _item.setRequest_description(_tmpRequest_description);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpRequest_date_time;
        _tmpRequest_date_time = _cursor.getString(_cursorIndexOfRequestDateTime);
        _item.setRequest_date_time(_tmpRequest_date_time);
        final String _tmpRequest_status;
        _tmpRequest_status = _cursor.getString(_cursorIndexOfRequestStatus);
        _item.setRequest_status(_tmpRequest_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final Integer _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
        }
        final Boolean _tmp;
        _tmp = _tmpUpdated == null ? null : _tmpUpdated != 0;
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
        final String _tmpProducts;
        _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        _item.setProducts(ConverterProducts.fromString(_tmpProducts));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, because each toSync call acquires its own statement.
      _statement.release();
    }
  }
}
