/*
 * Stores, updates, deletes and reads PurchaseOrder rows in the stock_purchase_order table of a
 * Room database. Each write binds an order's 24 string columns in a fixed order, with the products
 * list turned into one string by ConverterCheckInProducts, and runs in a transaction that commits
 * only if the statement returns without throwing. Each read looks up every column by name and
 * copies each row back onto a new PurchaseOrder through its setters, using the same converter to
 * rebuild the products. count and the no-argument getPurchaseOrder return LiveData that re-run
 * their query on the database's query executor whenever the table changes. The other reads run
 * once on the calling thread and return a list, one object, or null.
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

import com.obdetro.cormeton.stock.StockModels.PurchaseOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are raw types but are built with PurchaseOrder type arguments, and calls
 * through them are unchecked; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class PurchaseOrderDao_Impl implements PurchaseOrderDao {
  /**
   * The one database handle shared by every adapter, statement and query below. It supplies the
   * transactions, the query executor and the invalidation tracker that the LiveData reads depend
   * on.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every insert call, so its SQL and bind order are
   * fixed for the object's lifetime.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPurchaseOrder;

  /**
   * Deletes by primary lookup on id only; no other field of the passed object affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPurchaseOrder;

  /**
   * Rewrites every column of the row whose id equals the object's id, binding 25 values: 24 for
   * SET and the id again for WHERE.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPurchaseOrder;

  /**
   * Holds one reusable statement that clears the whole table; deletePurchaseOrder acquires it and
   * must release it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePurchaseOrder;

  /**
   * Wires every adapter to the same database passed in, so inserts, updates and deletes share its
   * transactions and trigger its invalidation tracker for the LiveData queries.
   */
  public PurchaseOrderDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPurchaseOrder = new EntityInsertionAdapter<PurchaseOrder>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement with
        // an exception instead of replacing the existing row. The 24 placeholders map one-to-one,
        // in column order, to the bind indexes 1 to 24 used below, so adding or moving a column
        // means changing both places together.
        return "INSERT OR ABORT INTO `stock_purchase_order`(`id`,`po_date`,`stock_request_id`,`supplier_id`,`supplier_name`,`po_description`,`items_total`,`discount`,`net_amount`,`delivery_charges`,`total`,`VAT`,`discount_type`,`discount_fixed`,`discount_percent`,`grand_total`,`po_status`,`is_draft`,`siteid`,`created_on`,`modified_on`,`global_id`,`created_by`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrder value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPo_date() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPo_date());
        }
        if (value.getStock_request_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStock_request_id());
        }
        if (value.getSupplier_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSupplier_id());
        }
        if (value.getSupplier_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSupplier_name());
        }
        if (value.getPo_description() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPo_description());
        }
        // Amounts such as items_total, discount and net_amount are bound as text, so nothing here
        // parses, rounds or validates them; whatever string the object holds is stored as is.
        if (value.getItems_total() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItems_total());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscount());
        }
        if (value.getNet_amount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNet_amount());
        }
        if (value.getDelivery_charges() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDelivery_charges());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTotal());
        }
        if (value.getVAT() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVAT());
        }
        if (value.getDiscount_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDiscount_type());
        }
        if (value.getDiscount_fixed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiscount_fixed());
        }
        if (value.getDiscount_percent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDiscount_percent());
        }
        if (value.getGrand_total() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGrand_total());
        }
        if (value.getPo_status() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPo_status());
        }
        // is_draft is also a string column, so it keeps whatever text the object holds rather than
        // a SQL boolean or integer.
        if (value.getIs_draft() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIs_draft());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getModified_on());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGlobal_id());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreated_by());
        }
        // The products list is the only field not stored directly: it is first collapsed into a
        // single string by ConverterCheckInProducts.fromArrayList, and the read methods reverse
        // this with fromString.
        final String _tmp;
        _tmp = com.obdetro.cormeton.stock.utils.ConverterCheckInProducts.fromArrayList(value.getProducts());
        // If the converter returns null, for example for a missing list, the products column is
        // stored as NULL instead of throwing.
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp);
        }
      }
    };
    // Delete adapter whose only bound value is the id of each PurchaseOrder handed to it.
    this.__deletionAdapterOfPurchaseOrder = new EntityDeletionOrUpdateAdapter<PurchaseOrder>(__db) {
      @Override
      public String createQuery() {
        // If the id is null, NULL is bound, and because `id = NULL` is never true in SQL, no row
        // is deleted for that object.
        return "DELETE FROM `stock_purchase_order` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrder value) {
        // A single placeholder, so id is the only value bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter that reuses the insert's 24-column bind order and adds a 25th bind for the
    // WHERE clause.
    this.__updateAdapterOfPurchaseOrder = new EntityDeletionOrUpdateAdapter<PurchaseOrder>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself, but because WHERE matches on the same id, the key never changes.
        // An object whose id matches no row updates nothing and raises no error. OR ABORT throws
        // on a constraint conflict, as the insert does.
        return "UPDATE OR ABORT `stock_purchase_order` SET `id` = ?,`po_date` = ?,`stock_request_id` = ?,`supplier_id` = ?,`supplier_name` = ?,`po_description` = ?,`items_total` = ?,`discount` = ?,`net_amount` = ?,`delivery_charges` = ?,`total` = ?,`VAT` = ?,`discount_type` = ?,`discount_fixed` = ?,`discount_percent` = ?,`grand_total` = ?,`po_status` = ?,`is_draft` = ?,`siteid` = ?,`created_on` = ?,`modified_on` = ?,`global_id` = ?,`created_by` = ?,`products` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrder value) {
        // Indexes 1 to 24 must stay in the same order as the SET list above, which matches the
        // insert's column order.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPo_date() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPo_date());
        }
        if (value.getStock_request_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStock_request_id());
        }
        if (value.getSupplier_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSupplier_id());
        }
        if (value.getSupplier_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSupplier_name());
        }
        if (value.getPo_description() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPo_description());
        }
        if (value.getItems_total() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItems_total());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscount());
        }
        if (value.getNet_amount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNet_amount());
        }
        if (value.getDelivery_charges() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDelivery_charges());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTotal());
        }
        if (value.getVAT() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVAT());
        }
        if (value.getDiscount_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDiscount_type());
        }
        if (value.getDiscount_fixed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiscount_fixed());
        }
        if (value.getDiscount_percent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDiscount_percent());
        }
        if (value.getGrand_total() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGrand_total());
        }
        if (value.getPo_status() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPo_status());
        }
        if (value.getIs_draft() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIs_draft());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSiteid());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getModified_on());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGlobal_id());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreated_by());
        }
        // Products again go through fromArrayList, so updated rows hold the same string form that
        // inserted rows do.
        final String _tmp;
        _tmp = com.obdetro.cormeton.stock.utils.ConverterCheckInProducts.fromArrayList(value.getProducts());
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp);
        }
        // Index 25 fills the WHERE placeholder with the same id bound to index 1. If the two
        // drifted apart, the update would rewrite a different row or none.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    // Shared statement holding a DELETE with no WHERE clause, so running it removes every row in
    // the table.
    this.__preparedStmtOfDeletePurchaseOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stock_purchase_order";
        return _query;
      }
    };
  }

  @Override
  public void insert(PurchaseOrder entity) {
    db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseOrder.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteAll(List<PurchaseOrder> courses) {
    int _total = 0;
    db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and adds up the affected-row counts. A
      // failure on any element rolls back the deletes already made in this call.
      _total += __deletionAdapterOfPurchaseOrder.handleMultiple(courses);
      db.setTransactionSuccessful();
      // Returning inside try is safe here because the finally block still runs and ends the
      // transaction after it has been marked successful.
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(PurchaseOrder entity) {
    db.beginTransaction();
    try {
      __updateAdapterOfPurchaseOrder.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deletePurchaseOrder() {
    // The statement is acquired before the transaction begins and is only handed back in the
    // finally block, so it is never released while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePurchaseOrder.acquire();
    db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the DELETE affected, which becomes this
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Released after endTransaction, and inside finally, so the shared statement becomes
      // available again even when the delete throws.
      __preparedStmtOfDeletePurchaseOrder.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> count() {
    // COUNT(*) always yields exactly one non-null row, 0 for an empty table, so for this query the
    // null branches below are not reached in practice.
    final String _sql = "Select COUNT(*) from stock_purchase_order ";
    // This query object stays alive for as long as the LiveData does and is reused on every
    // recompute; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor rather than on the caller's
    // thread, and the value reaches observers through getLiveData.
    return new ComputableLiveData<Integer>(db.getQueryExecutor()) {
      // Created lazily on the first compute and then kept, so the table observer is registered
      // only once per LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The null check stops repeat computes from adding duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_purchase_order") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the cached value stale, which schedules another compute and
              // pushes a fresh count to observers.
              invalidate();
            }
          };
          // A weak observer does not keep this LiveData reachable, so the tracker does not hold it
          // alive after callers drop it.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Closes the cursor after each compute but keeps the statement, since the next recompute
        // reuses it.
        final Cursor _cursor = db.query(_statement);
        try {
          final Integer _result;
          // An empty cursor would produce a null value instead of throwing.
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
          // Closing on every path, including exceptions, prevents cursors from piling up across
          // repeated recomputes.
          _cursor.close();
        }
      }

      // Returns the statement to its pool only when this object is collected, because every
      // compute before that point still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<PurchaseOrder>> getPurchaseOrder() {
    final String _sql = "select * from stock_purchase_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<PurchaseOrder>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PurchaseOrder> compute() {
        // The observer is registered once, on the first compute, as in count.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_purchase_order") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          // Column positions are looked up by name once per compute, not once per row.
          // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails here
          // instead of silently yielding nulls.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPoDate = _cursor.getColumnIndexOrThrow("po_date");
          final int _cursorIndexOfStockRequestId = _cursor.getColumnIndexOrThrow("stock_request_id");
          final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
          final int _cursorIndexOfSupplierName = _cursor.getColumnIndexOrThrow("supplier_name");
          final int _cursorIndexOfPoDescription = _cursor.getColumnIndexOrThrow("po_description");
          final int _cursorIndexOfItemsTotal = _cursor.getColumnIndexOrThrow("items_total");
          final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
          final int _cursorIndexOfNetAmount = _cursor.getColumnIndexOrThrow("net_amount");
          final int _cursorIndexOfDeliveryCharges = _cursor.getColumnIndexOrThrow("delivery_charges");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfVAT = _cursor.getColumnIndexOrThrow("VAT");
          final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discount_type");
          final int _cursorIndexOfDiscountFixed = _cursor.getColumnIndexOrThrow("discount_fixed");
          final int _cursorIndexOfDiscountPercent = _cursor.getColumnIndexOrThrow("discount_percent");
          final int _cursorIndexOfGrandTotal = _cursor.getColumnIndexOrThrow("grand_total");
          final int _cursorIndexOfPoStatus = _cursor.getColumnIndexOrThrow("po_status");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("is_draft");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
          final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
          // The list is sized from the cursor's row count, and an empty table produces an empty
          // list, not null.
          final List<PurchaseOrder> _result = new ArrayList<PurchaseOrder>(_cursor.getCount());
          // Each row becomes a new PurchaseOrder, so objects in the list are never shared between
          // rows or between recomputes.
          while(_cursor.moveToNext()) {
            final PurchaseOrder _item;
            _item = new PurchaseOrder();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPo_date;
            _tmpPo_date = _cursor.getString(_cursorIndexOfPoDate);
            _item.setPo_date(_tmpPo_date);
            final String _tmpStock_request_id;
            _tmpStock_request_id = _cursor.getString(_cursorIndexOfStockRequestId);
            _item.setStock_request_id(_tmpStock_request_id);
            final String _tmpSupplier_id;
            _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
            _item.setSupplier_id(_tmpSupplier_id);
            final String _tmpSupplier_name;
            _tmpSupplier_name = _cursor.getString(_cursorIndexOfSupplierName);
            _item.setSupplier_name(_tmpSupplier_name);
            final String _tmpPo_description;
            _tmpPo_description = _cursor.getString(_cursorIndexOfPoDescription);
            _item.setPo_description(_tmpPo_description);
            final String _tmpItems_total;
            _tmpItems_total = _cursor.getString(_cursorIndexOfItemsTotal);
            _item.setItems_total(_tmpItems_total);
            final String _tmpDiscount;
            _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
            _item.setDiscount(_tmpDiscount);
            final String _tmpNet_amount;
            _tmpNet_amount = _cursor.getString(_cursorIndexOfNetAmount);
            _item.setNet_amount(_tmpNet_amount);
            final String _tmpDelivery_charges;
            _tmpDelivery_charges = _cursor.getString(_cursorIndexOfDeliveryCharges);
            _item.setDelivery_charges(_tmpDelivery_charges);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            final String _tmpVAT;
            _tmpVAT = _cursor.getString(_cursorIndexOfVAT);
            _item.setVAT(_tmpVAT);
            final String _tmpDiscount_type;
            _tmpDiscount_type = _cursor.getString(_cursorIndexOfDiscountType);
            _item.setDiscount_type(_tmpDiscount_type);
            final String _tmpDiscount_fixed;
            _tmpDiscount_fixed = _cursor.getString(_cursorIndexOfDiscountFixed);
            _item.setDiscount_fixed(_tmpDiscount_fixed);
            final String _tmpDiscount_percent;
            _tmpDiscount_percent = _cursor.getString(_cursorIndexOfDiscountPercent);
            _item.setDiscount_percent(_tmpDiscount_percent);
            final String _tmpGrand_total;
            _tmpGrand_total = _cursor.getString(_cursorIndexOfGrandTotal);
            _item.setGrand_total(_tmpGrand_total);
            final String _tmpPo_status;
            _tmpPo_status = _cursor.getString(_cursorIndexOfPoStatus);
            _item.setPo_status(_tmpPo_status);
            final String _tmpIs_draft;
            _tmpIs_draft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.setIs_draft(_tmpIs_draft);
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.setSiteid(_tmpSiteid);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final String _tmpModified_on;
            _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModified_on(_tmpModified_on);
            final String _tmpGlobal_id;
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobal_id(_tmpGlobal_id);
            final String _tmpCreated_by;
            _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.setCreated_by(_tmpCreated_by);
            final String _tmp;
            // The products text is rebuilt into a list by ConverterCheckInProducts.fromString,
            // which reverses what the write adapters stored. What a NULL column becomes depends on
            // that converter.
            _tmp = _cursor.getString(_cursorIndexOfProducts);
            _item.setProducts(com.obdetro.cormeton.stock.utils.ConverterCheckInProducts.fromString(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for later recomputes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in count, for the same reason.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public PurchaseOrder getPurchaseOrder(String ID) {
    final String _sql = "select * from stock_purchase_order where id like?";
    // Acquired with room for one argument, which matches the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, as they do in the adapters.
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoDate = _cursor.getColumnIndexOrThrow("po_date");
      final int _cursorIndexOfStockRequestId = _cursor.getColumnIndexOrThrow("stock_request_id");
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
      final int _cursorIndexOfSupplierName = _cursor.getColumnIndexOrThrow("supplier_name");
      final int _cursorIndexOfPoDescription = _cursor.getColumnIndexOrThrow("po_description");
      final int _cursorIndexOfItemsTotal = _cursor.getColumnIndexOrThrow("items_total");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfNetAmount = _cursor.getColumnIndexOrThrow("net_amount");
      final int _cursorIndexOfDeliveryCharges = _cursor.getColumnIndexOrThrow("delivery_charges");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfVAT = _cursor.getColumnIndexOrThrow("VAT");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discount_type");
      final int _cursorIndexOfDiscountFixed = _cursor.getColumnIndexOrThrow("discount_fixed");
      final int _cursorIndexOfDiscountPercent = _cursor.getColumnIndexOrThrow("discount_percent");
      final int _cursorIndexOfGrandTotal = _cursor.getColumnIndexOrThrow("grand_total");
      final int _cursorIndexOfPoStatus = _cursor.getColumnIndexOrThrow("po_status");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("is_draft");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final PurchaseOrder _result;
      // Only the first row is mapped. The query has no ORDER BY, so when several rows match,
      // nothing here fixes which one is returned.
      if(_cursor.moveToFirst()) {
        _result = new PurchaseOrder();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPo_date;
        _tmpPo_date = _cursor.getString(_cursorIndexOfPoDate);
        _result.setPo_date(_tmpPo_date);
        final String _tmpStock_request_id;
        _tmpStock_request_id = _cursor.getString(_cursorIndexOfStockRequestId);
        _result.setStock_request_id(_tmpStock_request_id);
        final String _tmpSupplier_id;
        _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
        _result.setSupplier_id(_tmpSupplier_id);
        final String _tmpSupplier_name;
        _tmpSupplier_name = _cursor.getString(_cursorIndexOfSupplierName);
        _result.setSupplier_name(_tmpSupplier_name);
        final String _tmpPo_description;
        _tmpPo_description = _cursor.getString(_cursorIndexOfPoDescription);
        _result.setPo_description(_tmpPo_description);
        final String _tmpItems_total;
        _tmpItems_total = _cursor.getString(_cursorIndexOfItemsTotal);
        _result.setItems_total(_tmpItems_total);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final String _tmpNet_amount;
        _tmpNet_amount = _cursor.getString(_cursorIndexOfNetAmount);
        _result.setNet_amount(_tmpNet_amount);
        final String _tmpDelivery_charges;
        _tmpDelivery_charges = _cursor.getString(_cursorIndexOfDeliveryCharges);
        _result.setDelivery_charges(_tmpDelivery_charges);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpVAT;
        _tmpVAT = _cursor.getString(_cursorIndexOfVAT);
        _result.setVAT(_tmpVAT);
        final String _tmpDiscount_type;
        _tmpDiscount_type = _cursor.getString(_cursorIndexOfDiscountType);
        _result.setDiscount_type(_tmpDiscount_type);
        final String _tmpDiscount_fixed;
        _tmpDiscount_fixed = _cursor.getString(_cursorIndexOfDiscountFixed);
        _result.setDiscount_fixed(_tmpDiscount_fixed);
        final String _tmpDiscount_percent;
        _tmpDiscount_percent = _cursor.getString(_cursorIndexOfDiscountPercent);
        _result.setDiscount_percent(_tmpDiscount_percent);
        final String _tmpGrand_total;
        _tmpGrand_total = _cursor.getString(_cursorIndexOfGrandTotal);
        _result.setGrand_total(_tmpGrand_total);
        final String _tmpPo_status;
        _tmpPo_status = _cursor.getString(_cursorIndexOfPoStatus);
        _result.setPo_status(_tmpPo_status);
        final String _tmpIs_draft;
        _tmpIs_draft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.setIs_draft(_tmpIs_draft);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreated_by(_tmpCreated_by);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProducts);
        // Products are rebuilt with the same converter as the list reads.
        _result.setProducts(com.obdetro.cormeton.stock.utils.ConverterCheckInProducts.fromString(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement is released back to its pool. Unlike the
      // LiveData queries, nothing reuses the statement after this call returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PurchaseOrder getPurchaseOrderById(String globalId) {
    // LIKE on global_id means a value containing % or _ can match other orders' global ids.
    final String _sql = "select * from stock_purchase_order where global_id like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (globalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, globalId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoDate = _cursor.getColumnIndexOrThrow("po_date");
      final int _cursorIndexOfStockRequestId = _cursor.getColumnIndexOrThrow("stock_request_id");
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
      final int _cursorIndexOfSupplierName = _cursor.getColumnIndexOrThrow("supplier_name");
      final int _cursorIndexOfPoDescription = _cursor.getColumnIndexOrThrow("po_description");
      final int _cursorIndexOfItemsTotal = _cursor.getColumnIndexOrThrow("items_total");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfNetAmount = _cursor.getColumnIndexOrThrow("net_amount");
      final int _cursorIndexOfDeliveryCharges = _cursor.getColumnIndexOrThrow("delivery_charges");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfVAT = _cursor.getColumnIndexOrThrow("VAT");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discount_type");
      final int _cursorIndexOfDiscountFixed = _cursor.getColumnIndexOrThrow("discount_fixed");
      final int _cursorIndexOfDiscountPercent = _cursor.getColumnIndexOrThrow("discount_percent");
      final int _cursorIndexOfGrandTotal = _cursor.getColumnIndexOrThrow("grand_total");
      final int _cursorIndexOfPoStatus = _cursor.getColumnIndexOrThrow("po_status");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("is_draft");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final PurchaseOrder _result;
      // If no global_id matches, the method returns null rather than throwing, so callers must
      // check the result.
      if(_cursor.moveToFirst()) {
        _result = new PurchaseOrder();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPo_date;
        _tmpPo_date = _cursor.getString(_cursorIndexOfPoDate);
        _result.setPo_date(_tmpPo_date);
        final String _tmpStock_request_id;
        _tmpStock_request_id = _cursor.getString(_cursorIndexOfStockRequestId);
        _result.setStock_request_id(_tmpStock_request_id);
        final String _tmpSupplier_id;
        _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
        _result.setSupplier_id(_tmpSupplier_id);
        final String _tmpSupplier_name;
        _tmpSupplier_name = _cursor.getString(_cursorIndexOfSupplierName);
        _result.setSupplier_name(_tmpSupplier_name);
        final String _tmpPo_description;
        _tmpPo_description = _cursor.getString(_cursorIndexOfPoDescription);
        _result.setPo_description(_tmpPo_description);
        final String _tmpItems_total;
        _tmpItems_total = _cursor.getString(_cursorIndexOfItemsTotal);
        _result.setItems_total(_tmpItems_total);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final String _tmpNet_amount;
        _tmpNet_amount = _cursor.getString(_cursorIndexOfNetAmount);
        _result.setNet_amount(_tmpNet_amount);
        final String _tmpDelivery_charges;
        _tmpDelivery_charges = _cursor.getString(_cursorIndexOfDeliveryCharges);
        _result.setDelivery_charges(_tmpDelivery_charges);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpVAT;
        _tmpVAT = _cursor.getString(_cursorIndexOfVAT);
        _result.setVAT(_tmpVAT);
        final String _tmpDiscount_type;
        _tmpDiscount_type = _cursor.getString(_cursorIndexOfDiscountType);
        _result.setDiscount_type(_tmpDiscount_type);
        final String _tmpDiscount_fixed;
        _tmpDiscount_fixed = _cursor.getString(_cursorIndexOfDiscountFixed);
        _result.setDiscount_fixed(_tmpDiscount_fixed);
        final String _tmpDiscount_percent;
        _tmpDiscount_percent = _cursor.getString(_cursorIndexOfDiscountPercent);
        _result.setDiscount_percent(_tmpDiscount_percent);
        final String _tmpGrand_total;
        _tmpGrand_total = _cursor.getString(_cursorIndexOfGrandTotal);
        _result.setGrand_total(_tmpGrand_total);
        final String _tmpPo_status;
        _tmpPo_status = _cursor.getString(_cursorIndexOfPoStatus);
        _result.setPo_status(_tmpPo_status);
        final String _tmpIs_draft;
        _tmpIs_draft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.setIs_draft(_tmpIs_draft);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreated_by(_tmpCreated_by);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProducts);
        _result.setProducts(com.obdetro.cormeton.stock.utils.ConverterCheckInProducts.fromString(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PurchaseOrder> getAllPurchaseOrder() {
    final String _sql = "select * from stock_purchase_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPoDate = _cursor.getColumnIndexOrThrow("po_date");
      final int _cursorIndexOfStockRequestId = _cursor.getColumnIndexOrThrow("stock_request_id");
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
      final int _cursorIndexOfSupplierName = _cursor.getColumnIndexOrThrow("supplier_name");
      final int _cursorIndexOfPoDescription = _cursor.getColumnIndexOrThrow("po_description");
      final int _cursorIndexOfItemsTotal = _cursor.getColumnIndexOrThrow("items_total");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfNetAmount = _cursor.getColumnIndexOrThrow("net_amount");
      final int _cursorIndexOfDeliveryCharges = _cursor.getColumnIndexOrThrow("delivery_charges");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfVAT = _cursor.getColumnIndexOrThrow("VAT");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discount_type");
      final int _cursorIndexOfDiscountFixed = _cursor.getColumnIndexOrThrow("discount_fixed");
      final int _cursorIndexOfDiscountPercent = _cursor.getColumnIndexOrThrow("discount_percent");
      final int _cursorIndexOfGrandTotal = _cursor.getColumnIndexOrThrow("grand_total");
      final int _cursorIndexOfPoStatus = _cursor.getColumnIndexOrThrow("po_status");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("is_draft");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      // An empty table returns an empty list of capacity 0, never null.
      final List<PurchaseOrder> _result = new ArrayList<PurchaseOrder>(_cursor.getCount());
      // The column indexes above are computed once and reused for every row, so the loop only
      // reads values and calls setters.
      while(_cursor.moveToNext()) {
        final PurchaseOrder _item;
        _item = new PurchaseOrder();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPo_date;
        _tmpPo_date = _cursor.getString(_cursorIndexOfPoDate);
        _item.setPo_date(_tmpPo_date);
        final String _tmpStock_request_id;
        _tmpStock_request_id = _cursor.getString(_cursorIndexOfStockRequestId);
        _item.setStock_request_id(_tmpStock_request_id);
        final String _tmpSupplier_id;
        _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
        _item.setSupplier_id(_tmpSupplier_id);
        final String _tmpSupplier_name;
        _tmpSupplier_name = _cursor.getString(_cursorIndexOfSupplierName);
        _item.setSupplier_name(_tmpSupplier_name);
        final String _tmpPo_description;
        _tmpPo_description = _cursor.getString(_cursorIndexOfPoDescription);
        _item.setPo_description(_tmpPo_description);
        final String _tmpItems_total;
        _tmpItems_total = _cursor.getString(_cursorIndexOfItemsTotal);
        _item.setItems_total(_tmpItems_total);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpNet_amount;
        _tmpNet_amount = _cursor.getString(_cursorIndexOfNetAmount);
        _item.setNet_amount(_tmpNet_amount);
        final String _tmpDelivery_charges;
        _tmpDelivery_charges = _cursor.getString(_cursorIndexOfDeliveryCharges);
        _item.setDelivery_charges(_tmpDelivery_charges);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpVAT;
        _tmpVAT = _cursor.getString(_cursorIndexOfVAT);
        _item.setVAT(_tmpVAT);
        final String _tmpDiscount_type;
        _tmpDiscount_type = _cursor.getString(_cursorIndexOfDiscountType);
        _item.setDiscount_type(_tmpDiscount_type);
        final String _tmpDiscount_fixed;
        _tmpDiscount_fixed = _cursor.getString(_cursorIndexOfDiscountFixed);
        _item.setDiscount_fixed(_tmpDiscount_fixed);
        final String _tmpDiscount_percent;
        _tmpDiscount_percent = _cursor.getString(_cursorIndexOfDiscountPercent);
        _item.setDiscount_percent(_tmpDiscount_percent);
        final String _tmpGrand_total;
        _tmpGrand_total = _cursor.getString(_cursorIndexOfGrandTotal);
        _item.setGrand_total(_tmpGrand_total);
        final String _tmpPo_status;
        _tmpPo_status = _cursor.getString(_cursorIndexOfPoStatus);
        _item.setPo_status(_tmpPo_status);
        final String _tmpIs_draft;
        _tmpIs_draft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.setIs_draft(_tmpIs_draft);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProducts);
        // Rebuilds each order's products list from its stored string with
        // ConverterCheckInProducts.fromString.
        _item.setProducts(com.obdetro.cormeton.stock.utils.ConverterCheckInProducts.fromString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes because this query never runs
      // again through the same object.
      _statement.release();
    }
  }
}
