/*
 * Maps StockCheckin objects to rows of the stock_in table and back on a Room database: each object
 * field goes into a numbered SQL parameter on the way in, and each column goes through a setter on
 * the way out. Insert, update and delete-by-object each run inside a transaction on the shared
 * RoomDatabase, so a statement that throws leaves no partial change behind. The two bulk deletes
 * and the sync query split rows by the isUpdated flag, which the binders store as 1, 0 or NULL.
 * Reads come in two forms: direct queries that return at once, and LiveData queries that watch
 * stock_in and recompute whenever that table changes. The products list is stored as one string
 * column, converted in both directions by ConverterCheckInProducts.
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

import com.obdetro.cormeton.stock.StockModels.StockCheckin;
import com.obdetro.cormeton.stock.utils.ConverterCheckInProducts;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements StockCheckInsDao against a single RoomDatabase passed to the constructor. Every
 * adapter and shared statement is built once there and reused by all later calls, so all of them
 * are tied to that one database for the life of the instance.
 */
@SuppressWarnings("unchecked")
public final class StockCheckInsDao_Impl implements StockCheckInsDao {
  /**
   * The database that every adapter, shared statement and query runs against. It also supplies the
   * transaction calls, the query executor and the invalidation tracker that the LiveData methods
   * depend on.
   */
  private final RoomDatabase __db;

  /**
   * Writes all twenty stock_in columns for a new row. An insert that breaks a table constraint
   * aborts and throws; it neither replaces the existing row nor skips the new one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStockCheckin;

  /**
   * Deletes by global_id alone, so no other field of the passed object affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockCheckin;

  /**
   * Rewrites every column of the row whose global_id equals the object's own global_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockCheckin;

  /**
   * Reusable statement that removes the rows whose isUpdated is '1'. It is acquired at the start
   * of each call and released at the end.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataStockCheckIn;

  /**
   * Reusable statement that removes the rows whose isUpdated is '0'. Like the one above, it is
   * borrowed for one call and then handed back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStockCheckIn;

  /**
   * Only supplies SQL text and bind logic for each adapter and shared statement. The SQL is
   * compiled later, when a statement is first acquired, so constructing this object runs no query.
   */
  public StockCheckInsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the INSERT text with a binder that reads the object's getters.
    this.__insertionAdapterOfStockCheckin = new EntityInsertionAdapter<StockCheckin>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match the bind indices below one for one: position 1 is
        // id, 16 is isUpdated, 19 is global_id and 20 is products. Reordering a column in only one
        // of the two places would store values in the wrong columns without any error.
        return "INSERT OR ABORT INTO `stock_in`(`id`,`po_id`,`created_by_id`,`bill_id`,`created_by_title`,`delivery_contact`,`delivery_taken_by_title`,`check_in_description`,`check_in_date_time`,`check_in_status`,`siteid`,`created_on`,`modified_on`,`delivered_by_signature`,`delivery_taker_signature`,`isUpdated`,`last_modified_by_id`,`last_modified_by_title`,`global_id`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckin value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPo_id());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_by_id());
        }
        if (value.getBill_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBill_id());
        }
        if (value.getCreated_by_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_by_title());
        }
        if (value.getDelivery_contact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDelivery_contact());
        }
        if (value.getDelivery_taken_by_title() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDelivery_taken_by_title());
        }
        if (value.getCheck_in_description() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheck_in_description());
        }
        if (value.getCheck_in_date_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCheck_in_date_time());
        }
        if (value.getCheck_in_status() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheck_in_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModified_on());
        }
        if (value.getDelivered_by_signature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDelivered_by_signature());
        }
        if (value.getDelivery_taker_signature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDelivery_taker_signature());
        }
        // The Boolean flag is stored as an integer: true becomes 1, false becomes 0, and a null
        // Boolean stays NULL. This matters because the bulk deletes and the sync query below match
        // only the values 1 or 0.
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        if (value.getLast_modified_by_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLast_modified_by_id());
        }
        if (value.getLast_modified_by_title() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLast_modified_by_title());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGlobal_id());
        }
        final String _tmp_1;
        // The products list is flattened into a single string by ConverterCheckInProducts. If the
        // converter returns null, the products column is stored as NULL.
        _tmp_1 = ConverterCheckInProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
      }
    };
    // The deletion adapter needs only the key, so its binder reads a single getter.
    this.__deletionAdapterOfStockCheckin = new EntityDeletionOrUpdateAdapter<StockCheckin>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by global_id, not by id. A null global_id binds NULL, and NULL = NULL
        // is never true in SQL, so such an object deletes nothing.
        return "DELETE FROM `stock_in` WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckin value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
      }
    };
    // The update adapter uses the same base class as the deletion adapter; handle() runs the
    // statement once for one object.
    this.__updateAdapterOfStockCheckin = new EntityDeletionOrUpdateAdapter<StockCheckin>(__db) {
      @Override
      public String createQuery() {
        // Twenty SET placeholders plus one WHERE placeholder. global_id is both set and matched,
        // with the same value bound at 19 and 21, so this statement never changes the key. OR
        // ABORT makes a constraint clash throw.
        return "UPDATE OR ABORT `stock_in` SET `id` = ?,`po_id` = ?,`created_by_id` = ?,`bill_id` = ?,`created_by_title` = ?,`delivery_contact` = ?,`delivery_taken_by_title` = ?,`check_in_description` = ?,`check_in_date_time` = ?,`check_in_status` = ?,`siteid` = ?,`created_on` = ?,`modified_on` = ?,`delivered_by_signature` = ?,`delivery_taker_signature` = ?,`isUpdated` = ?,`last_modified_by_id` = ?,`last_modified_by_title` = ?,`global_id` = ?,`products` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCheckin value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPo_id());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_by_id());
        }
        if (value.getBill_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBill_id());
        }
        if (value.getCreated_by_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_by_title());
        }
        if (value.getDelivery_contact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDelivery_contact());
        }
        if (value.getDelivery_taken_by_title() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDelivery_taken_by_title());
        }
        if (value.getCheck_in_description() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheck_in_description());
        }
        if (value.getCheck_in_date_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCheck_in_date_time());
        }
        if (value.getCheck_in_status() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCheck_in_status());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModified_on());
        }
        if (value.getDelivered_by_signature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDelivered_by_signature());
        }
        if (value.getDelivery_taker_signature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDelivery_taker_signature());
        }
        final Integer _tmp;
        // Same Boolean-to-integer mapping as the insert binder: true is 1, false is 0, null is
        // NULL. Keeping the two in step means an updated row is still matched by the flag queries.
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        if (value.getLast_modified_by_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLast_modified_by_id());
        }
        if (value.getLast_modified_by_title() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLast_modified_by_title());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGlobal_id());
        }
        final String _tmp_1;
        // Same string conversion as the insert path, so a row written by either path reads back
        // the same way.
        _tmp_1 = ConverterCheckInProducts.fromArrayList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        // Index 21 is the WHERE key. A null global_id here matches no row, so the update runs and
        // changes nothing.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGlobal_id());
        }
      }
    };
    // Shared statements carry no bind values, because both bulk deletes use fixed SQL text.
    this.__preparedStmtOfDeleteSyncedDataStockCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares against the text '1'. Rows whose isUpdated is NULL match neither this statement
        // nor the '0' one, so those rows survive both bulk deletes.
        final String _query = "DELETE FROM stock_in WHERE isUpdated = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStockCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose flag is 0, which is the value the binders write for Boolean
        // false.
        final String _query = "DELETE FROM stock_in WHERE isUpdated = '0'";
        return _query;
      }
    };
  }

  /**
   * Inserts the single object in its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the change back.
   */
  @Override
  public void insert(final StockCheckin objects) {
    __db.beginTransaction();
    try {
      this.__insertionAdapterOfStockCheckin.insert(objects);
      // Marking success must come after the insert and before endTransaction. Without this call,
      // endTransaction would discard the row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed object by its global_id in one transaction and returns the total number of
   * rows removed. Example: three objects, one of which has no matching row, return 2. An empty
   * list deletes nothing and returns 0.
   */
  @Override
  public int deleteAll(final List<StockCheckin> objects) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per element and sums the affected-row counts; that sum
      // is the only value added to _total.
      _total += this.__deletionAdapterOfStockCheckin.handleMultiple(objects);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, so the finally block still commits through
      // endTransaction before the caller receives it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update in a transaction. The row count from handle is dropped, so an object whose
   * global_id matches no row completes without any error.
   */
  @Override
  public void update(final StockCheckin objects) {
    __db.beginTransaction();
    try {
      this.__updateAdapterOfStockCheckin.handle(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Borrows the shared statement before the transaction starts and returns it only after
   * endTransaction in the finally block. This way the statement is given back even when the delete
   * throws.
   */
  @Override
  public int deleteSyncedDataStockCheckIn() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataStockCheckIn.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which becomes the method's result.
      // It is 0 when no row has isUpdated equal to '1'.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the same compiled statement
      // instead of building a new one.
      __preparedStmtOfDeleteSyncedDataStockCheckIn.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release order as the method above, but it removes the rows
   * flagged 0 and returns how many there were.
   */
  @Override
  public int deleteStockCheckIn() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockCheckIn.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStockCheckIn.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding the number of rows in stock_in. The count is recomputed on the
   * database's query executor each time stock_in is invalidated.
   */
  @Override
  public LiveData<Integer> count() {
    final String _sql = "Select COUNT(*) from stock_in ";
    // The query has no parameters, so it is acquired with zero bind slots. It is kept for the
    // whole life of the LiveData rather than released after one run, because every recompute runs
    // it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      // Created during the first compute and reused afterwards, so only one observer is registered
      // for each LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // Registration is done lazily inside compute, so nothing is watched until the first
        // evaluation. Each later change to stock_in then calls invalidate(), which schedules
        // another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_in") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer does not keep this LiveData alive. Once nothing else holds the
          // LiveData, the tracker can drop the observer.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute reruns the same statement. The cursor is closed after every run, but the
        // statement is not.
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY produces a single row. An empty result or a NULL cell would
          // put null into the LiveData instead of a number, so observers should allow for null.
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
          _cursor.close();
        }
      }

      // The statement is returned only when this computable object is finalized by the garbage
      // collector, because every recompute needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Looks up one check-in by global_id and builds it field by field. Returns null when no row
   * matches, which includes a null id, because global_id = NULL never matches.
   */
  @Override
  public StockCheckin getStockCheckIn(final String id) {
    final String _sql = "select * from stock_in where global_id = ?";
    // One bind slot, filled below with the global_id to look up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs on the calling thread and the method waits for its result.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so their position in the table does not matter. A missing
      // column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoId = _cursor.getColumnIndexOrThrow("po_id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfBillId = _cursor.getColumnIndexOrThrow("bill_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfDeliveryContact = _cursor.getColumnIndexOrThrow("delivery_contact");
      final int _cursorIndexOfDeliveryTakenByTitle = _cursor.getColumnIndexOrThrow("delivery_taken_by_title");
      final int _cursorIndexOfCheckInDescription = _cursor.getColumnIndexOrThrow("check_in_description");
      final int _cursorIndexOfCheckInDateTime = _cursor.getColumnIndexOrThrow("check_in_date_time");
      final int _cursorIndexOfCheckInStatus = _cursor.getColumnIndexOrThrow("check_in_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfDeliveredBySignature = _cursor.getColumnIndexOrThrow("delivered_by_signature");
      final int _cursorIndexOfDeliveryTakerSignature = _cursor.getColumnIndexOrThrow("delivery_taker_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
      final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final StockCheckin _result;
      // Only the first row is read. If several rows share the same global_id, the others are
      // ignored.
      if(_cursor.moveToFirst()) {
        // A fresh object is filled through its setters, one per column, in the same order as the
        // index lookups above.
        _result = new StockCheckin();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPo_id;
        _tmpPo_id = _cursor.getString(_cursorIndexOfPoId);
        _result.setPo_id(_tmpPo_id);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _result.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpBill_id;
        _tmpBill_id = _cursor.getString(_cursorIndexOfBillId);
        _result.setBill_id(_tmpBill_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _result.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpDelivery_contact;
        _tmpDelivery_contact = _cursor.getString(_cursorIndexOfDeliveryContact);
        _result.setDelivery_contact(_tmpDelivery_contact);
        final String _tmpDelivery_taken_by_title;
        _tmpDelivery_taken_by_title = _cursor.getString(_cursorIndexOfDeliveryTakenByTitle);
        _result.setDelivery_taken_by_title(_tmpDelivery_taken_by_title);
        final String _tmpCheck_in_description;
        _tmpCheck_in_description = _cursor.getString(_cursorIndexOfCheckInDescription);
        _result.setCheck_in_description(_tmpCheck_in_description);
        final String _tmpCheck_in_date_time;
        _tmpCheck_in_date_time = _cursor.getString(_cursorIndexOfCheckInDateTime);
        _result.setCheck_in_date_time(_tmpCheck_in_date_time);
        final String _tmpCheck_in_status;
        _tmpCheck_in_status = _cursor.getString(_cursorIndexOfCheckInStatus);
        _result.setCheck_in_status(_tmpCheck_in_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpDelivered_by_signature;
        _tmpDelivered_by_signature = _cursor.getString(_cursorIndexOfDeliveredBySignature);
        _result.setDelivered_by_signature(_tmpDelivered_by_signature);
        final String _tmpDelivery_taker_signature;
        _tmpDelivery_taker_signature = _cursor.getString(_cursorIndexOfDeliveryTakerSignature);
        _result.setDelivery_taker_signature(_tmpDelivery_taker_signature);
        // Reverses the binder's mapping: NULL stays null, 0 becomes false, and any other integer
        // becomes true. For example, a stored 2 would read back as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _result.setUpdated(_tmp == null ? null : _tmp != 0);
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
        // The stored string is turned back into the products list by
        // ConverterCheckInProducts.fromString.
        _result.setProducts(ConverterCheckInProducts.fromString(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are both freed here, because this statement serves a single
      // call, unlike the one kept by the LiveData queries.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of every stock_in row. The whole list is rebuilt on the query executor
   * whenever the table is invalidated, and each emission is a new list of new objects.
   */
  @Override
  public LiveData<List<StockCheckin>> getStockCheckIn() {
    final String _sql = "select * from stock_in";
    // The statement is held until finalize, as in count, because every recompute reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StockCheckin>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockCheckin> compute() {
        if (_observer == null) {
          // Watches the same table this query reads. Any insert, update or delete through this
          // class therefore triggers a recompute.
          _observer = new InvalidationTracker.Observer("stock_in") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer, as in count, so that registering does not keep the LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPoId = _cursor.getColumnIndexOrThrow("po_id");
          final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
          final int _cursorIndexOfBillId = _cursor.getColumnIndexOrThrow("bill_id");
          final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
          final int _cursorIndexOfDeliveryContact = _cursor.getColumnIndexOrThrow("delivery_contact");
          final int _cursorIndexOfDeliveryTakenByTitle = _cursor.getColumnIndexOrThrow("delivery_taken_by_title");
          final int _cursorIndexOfCheckInDescription = _cursor.getColumnIndexOrThrow("check_in_description");
          final int _cursorIndexOfCheckInDateTime = _cursor.getColumnIndexOrThrow("check_in_date_time");
          final int _cursorIndexOfCheckInStatus = _cursor.getColumnIndexOrThrow("check_in_status");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfDeliveredBySignature = _cursor.getColumnIndexOrThrow("delivered_by_signature");
          final int _cursorIndexOfDeliveryTakerSignature = _cursor.getColumnIndexOrThrow("delivery_taker_signature");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
          final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          // The list is sized to the cursor's row count up front. An empty table gives an empty
          // list, not null.
          final List<StockCheckin> _result = new ArrayList<StockCheckin>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once,
          // including the first.
          while(_cursor.moveToNext()) {
            final StockCheckin _item;
            _item = new StockCheckin();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPo_id;
            _tmpPo_id = _cursor.getString(_cursorIndexOfPoId);
            _item.setPo_id(_tmpPo_id);
            final String _tmpCreated_by_id;
            _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
            _item.setCreated_by_id(_tmpCreated_by_id);
            final String _tmpBill_id;
            _tmpBill_id = _cursor.getString(_cursorIndexOfBillId);
            _item.setBill_id(_tmpBill_id);
            final String _tmpCreated_by_title;
            _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
            _item.setCreated_by_title(_tmpCreated_by_title);
            final String _tmpDelivery_contact;
            _tmpDelivery_contact = _cursor.getString(_cursorIndexOfDeliveryContact);
            _item.setDelivery_contact(_tmpDelivery_contact);
            final String _tmpDelivery_taken_by_title;
            _tmpDelivery_taken_by_title = _cursor.getString(_cursorIndexOfDeliveryTakenByTitle);
            _item.setDelivery_taken_by_title(_tmpDelivery_taken_by_title);
            final String _tmpCheck_in_description;
            _tmpCheck_in_description = _cursor.getString(_cursorIndexOfCheckInDescription);
            _item.setCheck_in_description(_tmpCheck_in_description);
            final String _tmpCheck_in_date_time;
            _tmpCheck_in_date_time = _cursor.getString(_cursorIndexOfCheckInDateTime);
            _item.setCheck_in_date_time(_tmpCheck_in_date_time);
            final String _tmpCheck_in_status;
            _tmpCheck_in_status = _cursor.getString(_cursorIndexOfCheckInStatus);
            _item.setCheck_in_status(_tmpCheck_in_status);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpModified_on;
            _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModified_on(_tmpModified_on);
            final String _tmpDelivered_by_signature;
            _tmpDelivered_by_signature = _cursor.getString(_cursorIndexOfDeliveredBySignature);
            _item.setDelivered_by_signature(_tmpDelivered_by_signature);
            final String _tmpDelivery_taker_signature;
            _tmpDelivery_taker_signature = _cursor.getString(_cursorIndexOfDeliveryTakerSignature);
            _item.setDelivery_taker_signature(_tmpDelivery_taker_signature);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUpdated);
            }
            // A NULL flag stays null on the item; 0 becomes false and any other value becomes
            // true.
            _item.setUpdated(_tmp == null ? null : _tmp != 0);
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
            // Each item gets its own list built from the stored string; the items share no list.
            _item.setProducts(ConverterCheckInProducts.fromString(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement lives on for the next recompute and is
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when this computable object is collected, the same as in
        // count.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The same full-table read as the LiveData variant, but it runs once on the calling thread and
   * returns a plain list, so it does not reflect any later change to the table.
   */
  @Override
  public List<StockCheckin> getAllStockIn() {
    final String _sql = "select * from stock_in";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No observer is registered, so this read is never repeated on its own.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoId = _cursor.getColumnIndexOrThrow("po_id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfBillId = _cursor.getColumnIndexOrThrow("bill_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfDeliveryContact = _cursor.getColumnIndexOrThrow("delivery_contact");
      final int _cursorIndexOfDeliveryTakenByTitle = _cursor.getColumnIndexOrThrow("delivery_taken_by_title");
      final int _cursorIndexOfCheckInDescription = _cursor.getColumnIndexOrThrow("check_in_description");
      final int _cursorIndexOfCheckInDateTime = _cursor.getColumnIndexOrThrow("check_in_date_time");
      final int _cursorIndexOfCheckInStatus = _cursor.getColumnIndexOrThrow("check_in_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfDeliveredBySignature = _cursor.getColumnIndexOrThrow("delivered_by_signature");
      final int _cursorIndexOfDeliveryTakerSignature = _cursor.getColumnIndexOrThrow("delivery_taker_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
      final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // Sized from getCount. Calling getCount makes the cursor count every row before the loop
      // begins.
      final List<StockCheckin> _result = new ArrayList<StockCheckin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCheckin _item;
        _item = new StockCheckin();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPo_id;
        _tmpPo_id = _cursor.getString(_cursorIndexOfPoId);
        _item.setPo_id(_tmpPo_id);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpBill_id;
        _tmpBill_id = _cursor.getString(_cursorIndexOfBillId);
        _item.setBill_id(_tmpBill_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _item.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpDelivery_contact;
        _tmpDelivery_contact = _cursor.getString(_cursorIndexOfDeliveryContact);
        _item.setDelivery_contact(_tmpDelivery_contact);
        final String _tmpDelivery_taken_by_title;
        _tmpDelivery_taken_by_title = _cursor.getString(_cursorIndexOfDeliveryTakenByTitle);
        _item.setDelivery_taken_by_title(_tmpDelivery_taken_by_title);
        final String _tmpCheck_in_description;
        _tmpCheck_in_description = _cursor.getString(_cursorIndexOfCheckInDescription);
        _item.setCheck_in_description(_tmpCheck_in_description);
        final String _tmpCheck_in_date_time;
        _tmpCheck_in_date_time = _cursor.getString(_cursorIndexOfCheckInDateTime);
        _item.setCheck_in_date_time(_tmpCheck_in_date_time);
        final String _tmpCheck_in_status;
        _tmpCheck_in_status = _cursor.getString(_cursorIndexOfCheckInStatus);
        _item.setCheck_in_status(_tmpCheck_in_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpDelivered_by_signature;
        _tmpDelivered_by_signature = _cursor.getString(_cursorIndexOfDeliveredBySignature);
        _item.setDelivered_by_signature(_tmpDelivered_by_signature);
        final String _tmpDelivery_taker_signature;
        _tmpDelivery_taker_signature = _cursor.getString(_cursorIndexOfDeliveryTakerSignature);
        _item.setDelivery_taker_signature(_tmpDelivery_taker_signature);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // Same flag mapping as the other readers: NULL stays null, 0 becomes false, any other
        // integer becomes true.
        _item.setUpdated(_tmp == null ? null : _tmp != 0);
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
        _item.setProducts(ConverterCheckInProducts.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor because no later call reuses it.
      _statement.release();
    }
  }

  /**
   * Returns the rows whose isUpdated is '1', which is the same set deleteSyncedDataStockCheckIn
   * removes. Calling that delete after this read clears exactly the rows read, as long as no row
   * changed in between.
   */
  @Override
  public List<StockCheckin> toSync() {
    // The filter is fixed SQL text, so the statement has no bind slots; rows with a NULL or 0 flag
    // are never included.
    final String _sql = "select * from stock_in where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoId = _cursor.getColumnIndexOrThrow("po_id");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfBillId = _cursor.getColumnIndexOrThrow("bill_id");
      final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
      final int _cursorIndexOfDeliveryContact = _cursor.getColumnIndexOrThrow("delivery_contact");
      final int _cursorIndexOfDeliveryTakenByTitle = _cursor.getColumnIndexOrThrow("delivery_taken_by_title");
      final int _cursorIndexOfCheckInDescription = _cursor.getColumnIndexOrThrow("check_in_description");
      final int _cursorIndexOfCheckInDateTime = _cursor.getColumnIndexOrThrow("check_in_date_time");
      final int _cursorIndexOfCheckInStatus = _cursor.getColumnIndexOrThrow("check_in_status");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfDeliveredBySignature = _cursor.getColumnIndexOrThrow("delivered_by_signature");
      final int _cursorIndexOfDeliveryTakerSignature = _cursor.getColumnIndexOrThrow("delivery_taker_signature");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
      final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // An empty list is returned when no row is flagged; it is never null.
      final List<StockCheckin> _result = new ArrayList<StockCheckin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCheckin _item;
        _item = new StockCheckin();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPo_id;
        _tmpPo_id = _cursor.getString(_cursorIndexOfPoId);
        _item.setPo_id(_tmpPo_id);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpBill_id;
        _tmpBill_id = _cursor.getString(_cursorIndexOfBillId);
        _item.setBill_id(_tmpBill_id);
        final String _tmpCreated_by_title;
        _tmpCreated_by_title = _cursor.getString(_cursorIndexOfCreatedByTitle);
        _item.setCreated_by_title(_tmpCreated_by_title);
        final String _tmpDelivery_contact;
        _tmpDelivery_contact = _cursor.getString(_cursorIndexOfDeliveryContact);
        _item.setDelivery_contact(_tmpDelivery_contact);
        final String _tmpDelivery_taken_by_title;
        _tmpDelivery_taken_by_title = _cursor.getString(_cursorIndexOfDeliveryTakenByTitle);
        _item.setDelivery_taken_by_title(_tmpDelivery_taken_by_title);
        final String _tmpCheck_in_description;
        _tmpCheck_in_description = _cursor.getString(_cursorIndexOfCheckInDescription);
        _item.setCheck_in_description(_tmpCheck_in_description);
        final String _tmpCheck_in_date_time;
        _tmpCheck_in_date_time = _cursor.getString(_cursorIndexOfCheckInDateTime);
        _item.setCheck_in_date_time(_tmpCheck_in_date_time);
        final String _tmpCheck_in_status;
        _tmpCheck_in_status = _cursor.getString(_cursorIndexOfCheckInStatus);
        _item.setCheck_in_status(_tmpCheck_in_status);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpDelivered_by_signature;
        _tmpDelivered_by_signature = _cursor.getString(_cursorIndexOfDeliveredBySignature);
        _item.setDelivered_by_signature(_tmpDelivered_by_signature);
        final String _tmpDelivery_taker_signature;
        _tmpDelivery_taker_signature = _cursor.getString(_cursorIndexOfDeliveryTakerSignature);
        _item.setDelivery_taker_signature(_tmpDelivery_taker_signature);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _item.setUpdated(_tmp == null ? null : _tmp != 0);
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
        // Products are restored from the stored string, the same way as in the other readers.
        _item.setProducts(ConverterCheckInProducts.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, in the finally block, so both are
      // freed even if building an item throws.
      _statement.release();
    }
  }
}
