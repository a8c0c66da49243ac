/*
 * Maps StockProduct objects to and from rows of the stock_product table through a RoomDatabase.
 * The constructor builds four reusable write statements: insert, delete by global_id, update by
 * global_id, and a parameterless delete that empties the table. Each write method wraps its
 * statement in its own transaction, so a thrown error rolls that write back. Reads come in two
 * forms. count and getStockPrducts return LiveData that recomputes on the database query executor
 * whenever stock_product is invalidated, while the other queries run on the caller's thread and
 * return a list or a single row. Every read maps columns by name into a new StockProduct, copying
 * text columns as strings and turning the isUpdated integer into a nullable Boolean.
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

import com.obdetro.cormeton.stock.StockModels.StockProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below are declared with raw types, so calls through them are unchecked; this
 * annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class StockProductsDao_Impl implements StockProductsDao {
  /**
   * Database every statement and query here runs against. Its transactions bound each write, and
   * its invalidation tracker is what makes the two LiveData readers refresh after those writes.
   */
  private final RoomDatabase __db;
  /**
   * Holds the insert statement for one StockProduct. The statement is compiled when first needed
   * and then reused across calls, so the SQL and the bind order inside it are fixed for the life
   * of this object.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStockProduct;
  /**
   * Deletes a single product by matching its global_id only; no other field of the passed object
   * takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockProduct;
  /**
   * Overwrites every column of the row whose global_id matches the passed product's global_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockProduct;
  /**
   * Parameterless statement that removes every row; callers must acquire it before use and release
   * it afterwards so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStockProducts;

  /**
   * Only builds the adapters and the shared statement. No SQL runs here, because each createQuery
   * is called only when its statement is first acquired.
   */
  public StockProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockProduct = new EntityInsertionAdapter<StockProduct>(__db) {
      public String createQuery() {
        // The 21 placeholders follow the column list in order and must stay aligned with bind
        // indices 1 to 21 below; adding a column means changing both. OR ABORT makes a constraint
        // violation undo just this statement and throw, which then reaches the caller of insert.
        return "INSERT OR ABORT INTO `stock_product`(`global_id`,`id`,`qty_in_hand`,`opening_qty`,`barcode_symbol`,`purchase_price_usual`,`purchase_price_vat_id`,`purchase_tax_method`,`main_category_id`,`sub_category_id`,`product_threshold_level`,`custom_barcode`,`main_category_title`,`sub_category_title`,`title`,`image`,`supplier_id`,`modified_on`,`created_by_id`,`created_on`,`isUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 20 with the model's text fields in column order. A null field is
      // bound as SQL NULL instead of being passed to bindString; for example a product with no
      // image stores NULL in slot 16 rather than an empty string.
      public void bind(SupportSQLiteStatement stmt, StockProduct value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // Quantities, prices and ids are passed through as the strings held in the model; no
        // parsing, trimming or range check happens on the way into the table.
        if (value.getQty_in_hand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQty_in_hand());
        }
        if (value.getOpening_qty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOpening_qty());
        }
        if (value.getBarcode_symbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarcode_symbol());
        }
        if (value.getPurchase_price_usual() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPurchase_price_usual());
        }
        if (value.getPurchase_price_vat_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPurchase_price_vat_id());
        }
        if (value.getPurchase_tax_method() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurchase_tax_method());
        }
        if (value.getMain_category_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMain_category_id());
        }
        if (value.getSub_category_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSub_category_id());
        }
        if (value.getProduct_threshold_level() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProduct_threshold_level());
        }
        if (value.getCustom_barcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustom_barcode());
        }
        if (value.getMain_category_title() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMain_category_title());
        }
        if (value.getSub_category_title() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSub_category_title());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImage());
        }
        if (value.getSupplier_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSupplier_id());
        }
        // Timestamps such as modified_on and created_on are stored as whatever text the model
        // carries, so their format is set entirely by the code that fills the model.
        if (value.getModified_on() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModified_on());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreated_by_id());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated_on());
        }
        // isUpdated is the only non-text column: true becomes 1, false becomes 0, and a null
        // Boolean stays NULL instead of defaulting to 0.
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          // bindLong receives the Integer unboxed, which is safe here only because the null case
          // was handled just above.
          stmt.bindLong(21, _tmp);
        }
      }
    };
    this.__deletionAdapterOfStockProduct = new EntityDeletionOrUpdateAdapter<StockProduct>(__db) {
      public String createQuery() {
        // Only global_id identifies the row. If the passed product's global_id is null, the bound
        // NULL makes `global_id = NULL` false for every row, so nothing is deleted and the
        // affected count is 0.
        return "DELETE FROM `stock_product` WHERE `global_id` = ?";
      }

      // Binds just the key; the rest of the product's fields are never read by this adapter.
      public void bind(SupportSQLiteStatement stmt, StockProduct value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
      }
    };
    this.__updateAdapterOfStockProduct = new EntityDeletionOrUpdateAdapter<StockProduct>(__db) {
      public String createQuery() {
        // Sets all 21 columns on the row whose global_id equals placeholder 22. Because the
        // object's own global_id feeds both the SET and the WHERE, giving a product a new
        // global_id and calling update finds no row under the new value instead of renaming the
        // old one. OR ABORT makes a constraint failure throw.
        return "UPDATE OR ABORT `stock_product` SET `global_id` = ?,`id` = ?,`qty_in_hand` = ?,`opening_qty` = ?,`barcode_symbol` = ?,`purchase_price_usual` = ?,`purchase_price_vat_id` = ?,`purchase_tax_method` = ?,`main_category_id` = ?,`sub_category_id` = ?,`product_threshold_level` = ?,`custom_barcode` = ?,`main_category_title` = ?,`sub_category_title` = ?,`title` = ?,`image` = ?,`supplier_id` = ?,`modified_on` = ?,`created_by_id` = ?,`created_on` = ?,`isUpdated` = ? WHERE `global_id` = ?";
      }

      // Binds the same 21 values as the insert adapter in the same order, then binds global_id a
      // second time as the WHERE argument.
      public void bind(SupportSQLiteStatement stmt, StockProduct value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getQty_in_hand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQty_in_hand());
        }
        if (value.getOpening_qty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOpening_qty());
        }
        if (value.getBarcode_symbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarcode_symbol());
        }
        if (value.getPurchase_price_usual() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPurchase_price_usual());
        }
        if (value.getPurchase_price_vat_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPurchase_price_vat_id());
        }
        if (value.getPurchase_tax_method() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurchase_tax_method());
        }
        if (value.getMain_category_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMain_category_id());
        }
        if (value.getSub_category_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSub_category_id());
        }
        if (value.getProduct_threshold_level() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProduct_threshold_level());
        }
        if (value.getCustom_barcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustom_barcode());
        }
        if (value.getMain_category_title() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMain_category_title());
        }
        if (value.getSub_category_title() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSub_category_title());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImage());
        }
        if (value.getSupplier_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSupplier_id());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModified_on());
        }
        if (value.getCreated_by_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreated_by_id());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated_on());
        }
        // Same Boolean encoding as in the insert adapter, so rows written by either path store
        // isUpdated identically: 1, 0 or NULL.
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        // Placeholder 22 is the WHERE key. A null global_id here matches no row, so the update
        // changes nothing and raises no error.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGlobal_id());
        }
      }
    };
    this.__preparedStmtOfDeleteStockProducts = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // No WHERE clause, so executing this removes every product in the table in one statement.
        final String _query = "DELETE FROM stock_product ";
        return _query;
      }
    };
  }

  @Override
  public void insert(StockProduct product) {
    // The transaction is marked successful only if the insert returns. When OR ABORT throws, that
    // call is skipped, and endTransaction in the finally block rolls the transaction back before
    // the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockProduct.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(List<StockProduct> stockProducts) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows removed per item, so a product whose global_id matches no
      // row adds 0; for example three products of which only two exist yield 2, and an empty list
      // yields 0.
      _total += __deletionAdapterOfStockProduct.handleMultiple(stockProducts);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction is ended and
      // committed before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(StockProduct product) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStockProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteStockProducts() {
    // The shared statement is acquired before the transaction opens and released in finally after
    // endTransaction, so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockProducts.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; on an already empty table that is
      // 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStockProducts.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> count() {
    // COUNT(*) over a table always returns exactly one row with a number in it, so an empty table
    // yields 0 rather than null.
    final String _sql = "Select COUNT(*) from stock_product ";
    // The query is acquired once for this LiveData and reused by every recompute; it goes back to
    // the pool only from finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database query executor rather than the caller's thread, each time the
    // LiveData becomes active after being invalidated or is first observed.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      // Kept as a field because the tracker holds observers only weakly; this strong reference
      // keeps the observer alive for as long as the LiveData wrapper itself is reachable.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is registered lazily on the first compute, and the null check stops later
        // recomputes from registering a second one.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stock_product") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A change to stock_product recorded by the tracker marks this LiveData stale, which
              // schedules another compute and pushes the new count to active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the same query against the current table contents, so observers
        // always see the count as of the latest run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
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
          // The cursor is closed after every compute, even if reading it throws; the query object
          // stays open for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to the pool once this wrapper is garbage collected, since no
        // compute can use it after that.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public StockProduct getScanedStockPrduct(String global_id) {
    // Both placeholders receive the same argument, so a row matches when its id or its
    // custom_barcode is LIKE the value. Without wildcards in the SQL the whole column must match,
    // but a % or _ inside the argument still acts as a wildcard, and ASCII letters compare without
    // regard to case.
    final String _sql = "select * from stock_product where id like? OR custom_barcode like ?";
    // The 2 is the number of arguments to be bound; it must match the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, which makes both LIKE tests NULL, so no row matches and the
    // method returns null.
    if (global_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, global_id);
    }
    _argIndex = 2;
    if (global_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, global_id);
    }
    // Runs synchronously on the calling thread, unlike the LiveData readers above.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // makes getColumnIndexOrThrow throw, and the finally block still closes the cursor and
      // releases the query.
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfOpeningQty = _cursor.getColumnIndexOrThrow("opening_qty");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final StockProduct _result;
      // Only the first row is mapped. If the value matches several products, for example one by id
      // and another by custom_barcode, which one comes first is not fixed, because the query has
      // no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new StockProduct();
        final String _tmpGlobal_id;
        // getString gives null for a NULL column, so fields that were stored empty come back as
        // null in the model rather than as empty strings.
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpQty_in_hand;
        _tmpQty_in_hand = _cursor.getString(_cursorIndexOfQtyInHand);
        _result.setQty_in_hand(_tmpQty_in_hand);
        final String _tmpOpening_qty;
        _tmpOpening_qty = _cursor.getString(_cursorIndexOfOpeningQty);
        _result.setOpening_qty(_tmpOpening_qty);
        final String _tmpBarcode_symbol;
        _tmpBarcode_symbol = _cursor.getString(_cursorIndexOfBarcodeSymbol);
        _result.setBarcode_symbol(_tmpBarcode_symbol);
        final String _tmpPurchase_price_usual;
        _tmpPurchase_price_usual = _cursor.getString(_cursorIndexOfPurchasePriceUsual);
        _result.setPurchase_price_usual(_tmpPurchase_price_usual);
        final String _tmpPurchase_price_vat_id;
        _tmpPurchase_price_vat_id = _cursor.getString(_cursorIndexOfPurchasePriceVatId);
        _result.setPurchase_price_vat_id(_tmpPurchase_price_vat_id);
        final String _tmpPurchase_tax_method;
        _tmpPurchase_tax_method = _cursor.getString(_cursorIndexOfPurchaseTaxMethod);
        _result.setPurchase_tax_method(_tmpPurchase_tax_method);
        final String _tmpMain_category_id;
        _tmpMain_category_id = _cursor.getString(_cursorIndexOfMainCategoryId);
        _result.setMain_category_id(_tmpMain_category_id);
        final String _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getString(_cursorIndexOfSubCategoryId);
        _result.setSub_category_id(_tmpSub_category_id);
        final String _tmpProduct_threshold_level;
        _tmpProduct_threshold_level = _cursor.getString(_cursorIndexOfProductThresholdLevel);
        _result.setProduct_threshold_level(_tmpProduct_threshold_level);
        final String _tmpCustom_barcode;
        _tmpCustom_barcode = _cursor.getString(_cursorIndexOfCustomBarcode);
        _result.setCustom_barcode(_tmpCustom_barcode);
        final String _tmpMain_category_title;
        _tmpMain_category_title = _cursor.getString(_cursorIndexOfMainCategoryTitle);
        _result.setMain_category_title(_tmpMain_category_title);
        final String _tmpSub_category_title;
        _tmpSub_category_title = _cursor.getString(_cursorIndexOfSubCategoryTitle);
        _result.setSub_category_title(_tmpSub_category_title);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpSupplier_id;
        _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
        _result.setSupplier_id(_tmpSupplier_id);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _result.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        // isNull is checked first because getInt would read a NULL as 0 and lose the difference
        // between false and unknown.
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false, and NULL stays
        // null.
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _result.setUpdated(_tmpUpdated);
      } else {
        // With no match the method returns null instead of throwing, so callers must check the
        // result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Both clean-up steps run whether mapping succeeds or throws; the cursor is closed before
      // its query is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StockProduct>> getStockPrducts() {
    // Same observe-and-recompute scheme as count, but each run maps every row of the table into a
    // fresh list.
    final String _sql = "select * from stock_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StockProduct>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StockProduct> compute() {
        if (_observer == null) {
          // Registered once on the first compute; every later write to stock_product triggers a
          // full reload of the list.
          _observer = new InvalidationTracker.Observer("stock_product") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
          final int _cursorIndexOfOpeningQty = _cursor.getColumnIndexOrThrow("opening_qty");
          final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
          final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
          final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
          final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
          final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
          final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
          final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
          final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
          final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
          final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
          final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
          // The list is sized up front from the row count. An empty table gives an empty list,
          // never null.
          final List<StockProduct> _result = new ArrayList<StockProduct>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and stops after the last.
          while(_cursor.moveToNext()) {
            final StockProduct _item;
            // Each row builds a new StockProduct, so objects delivered in one emission are never
            // reused or changed by a later recompute.
            _item = new StockProduct();
            final String _tmpGlobal_id;
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobal_id(_tmpGlobal_id);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpQty_in_hand;
            _tmpQty_in_hand = _cursor.getString(_cursorIndexOfQtyInHand);
            _item.setQty_in_hand(_tmpQty_in_hand);
            final String _tmpOpening_qty;
            _tmpOpening_qty = _cursor.getString(_cursorIndexOfOpeningQty);
            _item.setOpening_qty(_tmpOpening_qty);
            final String _tmpBarcode_symbol;
            _tmpBarcode_symbol = _cursor.getString(_cursorIndexOfBarcodeSymbol);
            _item.setBarcode_symbol(_tmpBarcode_symbol);
            final String _tmpPurchase_price_usual;
            _tmpPurchase_price_usual = _cursor.getString(_cursorIndexOfPurchasePriceUsual);
            _item.setPurchase_price_usual(_tmpPurchase_price_usual);
            final String _tmpPurchase_price_vat_id;
            _tmpPurchase_price_vat_id = _cursor.getString(_cursorIndexOfPurchasePriceVatId);
            _item.setPurchase_price_vat_id(_tmpPurchase_price_vat_id);
            final String _tmpPurchase_tax_method;
            _tmpPurchase_tax_method = _cursor.getString(_cursorIndexOfPurchaseTaxMethod);
            _item.setPurchase_tax_method(_tmpPurchase_tax_method);
            final String _tmpMain_category_id;
            _tmpMain_category_id = _cursor.getString(_cursorIndexOfMainCategoryId);
            _item.setMain_category_id(_tmpMain_category_id);
            final String _tmpSub_category_id;
            _tmpSub_category_id = _cursor.getString(_cursorIndexOfSubCategoryId);
            _item.setSub_category_id(_tmpSub_category_id);
            final String _tmpProduct_threshold_level;
            _tmpProduct_threshold_level = _cursor.getString(_cursorIndexOfProductThresholdLevel);
            _item.setProduct_threshold_level(_tmpProduct_threshold_level);
            final String _tmpCustom_barcode;
            _tmpCustom_barcode = _cursor.getString(_cursorIndexOfCustomBarcode);
            _item.setCustom_barcode(_tmpCustom_barcode);
            final String _tmpMain_category_title;
            _tmpMain_category_title = _cursor.getString(_cursorIndexOfMainCategoryTitle);
            _item.setMain_category_title(_tmpMain_category_title);
            final String _tmpSub_category_title;
            _tmpSub_category_title = _cursor.getString(_cursorIndexOfSubCategoryTitle);
            _item.setSub_category_title(_tmpSub_category_title);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpSupplier_id;
            _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
            _item.setSupplier_id(_tmpSupplier_id);
            final String _tmpModified_on;
            _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModified_on(_tmpModified_on);
            final String _tmpCreated_by_id;
            _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
            _item.setCreated_by_id(_tmpCreated_by_id);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
            final Boolean _tmpUpdated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUpdated);
            }
            _tmpUpdated = _tmp == null ? null : _tmp != 0;
            _item.setUpdated(_tmpUpdated);
            // Rows are added in cursor order; with no ORDER BY in the query that order is not
            // fixed.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object is kept for the next recompute and
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the query back to the pool once the LiveData wrapper is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public StockProduct getStockPrduct(String global_id) {
    // Despite the parameter name, the argument is compared with the id column, not global_id,
    // using LIKE: the whole value must match, % and _ act as wildcards, and ASCII case is ignored.
    final String _sql = "select * from stock_product where id like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, so `id like NULL` matches nothing and the method returns null.
    if (global_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, global_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfOpeningQty = _cursor.getColumnIndexOrThrow("opening_qty");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final StockProduct _result;
      // Only the first matching row is returned; with wildcards in the argument several rows may
      // match, and their order is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new StockProduct();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpQty_in_hand;
        _tmpQty_in_hand = _cursor.getString(_cursorIndexOfQtyInHand);
        _result.setQty_in_hand(_tmpQty_in_hand);
        final String _tmpOpening_qty;
        _tmpOpening_qty = _cursor.getString(_cursorIndexOfOpeningQty);
        _result.setOpening_qty(_tmpOpening_qty);
        final String _tmpBarcode_symbol;
        _tmpBarcode_symbol = _cursor.getString(_cursorIndexOfBarcodeSymbol);
        _result.setBarcode_symbol(_tmpBarcode_symbol);
        final String _tmpPurchase_price_usual;
        _tmpPurchase_price_usual = _cursor.getString(_cursorIndexOfPurchasePriceUsual);
        _result.setPurchase_price_usual(_tmpPurchase_price_usual);
        final String _tmpPurchase_price_vat_id;
        _tmpPurchase_price_vat_id = _cursor.getString(_cursorIndexOfPurchasePriceVatId);
        _result.setPurchase_price_vat_id(_tmpPurchase_price_vat_id);
        final String _tmpPurchase_tax_method;
        _tmpPurchase_tax_method = _cursor.getString(_cursorIndexOfPurchaseTaxMethod);
        _result.setPurchase_tax_method(_tmpPurchase_tax_method);
        final String _tmpMain_category_id;
        _tmpMain_category_id = _cursor.getString(_cursorIndexOfMainCategoryId);
        _result.setMain_category_id(_tmpMain_category_id);
        final String _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getString(_cursorIndexOfSubCategoryId);
        _result.setSub_category_id(_tmpSub_category_id);
        final String _tmpProduct_threshold_level;
        _tmpProduct_threshold_level = _cursor.getString(_cursorIndexOfProductThresholdLevel);
        _result.setProduct_threshold_level(_tmpProduct_threshold_level);
        final String _tmpCustom_barcode;
        _tmpCustom_barcode = _cursor.getString(_cursorIndexOfCustomBarcode);
        _result.setCustom_barcode(_tmpCustom_barcode);
        final String _tmpMain_category_title;
        _tmpMain_category_title = _cursor.getString(_cursorIndexOfMainCategoryTitle);
        _result.setMain_category_title(_tmpMain_category_title);
        final String _tmpSub_category_title;
        _tmpSub_category_title = _cursor.getString(_cursorIndexOfSubCategoryTitle);
        _result.setSub_category_title(_tmpSub_category_title);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpSupplier_id;
        _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
        _result.setSupplier_id(_tmpSupplier_id);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _result.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // Same decoding as elsewhere: NULL stays null, and any non-zero value becomes true.
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _result.setUpdated(_tmpUpdated);
      } else {
        // No row with a matching id yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are always released, even if a getter or setter throws during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StockProduct getStockPrductById(String global_id) {
    // Matches the global_id column with LIKE rather than =, so an argument such as A% returns the
    // first product whose global_id starts with A or a; an argument without wildcards behaves like
    // a case-insensitive equality for ASCII.
    final String _sql = "select * from stock_product where global_id like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and makes the lookup return null.
    if (global_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, global_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfOpeningQty = _cursor.getColumnIndexOrThrow("opening_qty");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final StockProduct _result;
      // Only the first match is mapped, and with no ORDER BY which row that is depends on how the
      // database walks the table.
      if(_cursor.moveToFirst()) {
        _result = new StockProduct();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpQty_in_hand;
        _tmpQty_in_hand = _cursor.getString(_cursorIndexOfQtyInHand);
        _result.setQty_in_hand(_tmpQty_in_hand);
        final String _tmpOpening_qty;
        _tmpOpening_qty = _cursor.getString(_cursorIndexOfOpeningQty);
        _result.setOpening_qty(_tmpOpening_qty);
        final String _tmpBarcode_symbol;
        _tmpBarcode_symbol = _cursor.getString(_cursorIndexOfBarcodeSymbol);
        _result.setBarcode_symbol(_tmpBarcode_symbol);
        final String _tmpPurchase_price_usual;
        _tmpPurchase_price_usual = _cursor.getString(_cursorIndexOfPurchasePriceUsual);
        _result.setPurchase_price_usual(_tmpPurchase_price_usual);
        final String _tmpPurchase_price_vat_id;
        _tmpPurchase_price_vat_id = _cursor.getString(_cursorIndexOfPurchasePriceVatId);
        _result.setPurchase_price_vat_id(_tmpPurchase_price_vat_id);
        final String _tmpPurchase_tax_method;
        _tmpPurchase_tax_method = _cursor.getString(_cursorIndexOfPurchaseTaxMethod);
        _result.setPurchase_tax_method(_tmpPurchase_tax_method);
        final String _tmpMain_category_id;
        _tmpMain_category_id = _cursor.getString(_cursorIndexOfMainCategoryId);
        _result.setMain_category_id(_tmpMain_category_id);
        final String _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getString(_cursorIndexOfSubCategoryId);
        _result.setSub_category_id(_tmpSub_category_id);
        final String _tmpProduct_threshold_level;
        _tmpProduct_threshold_level = _cursor.getString(_cursorIndexOfProductThresholdLevel);
        _result.setProduct_threshold_level(_tmpProduct_threshold_level);
        final String _tmpCustom_barcode;
        _tmpCustom_barcode = _cursor.getString(_cursorIndexOfCustomBarcode);
        _result.setCustom_barcode(_tmpCustom_barcode);
        final String _tmpMain_category_title;
        _tmpMain_category_title = _cursor.getString(_cursorIndexOfMainCategoryTitle);
        _result.setMain_category_title(_tmpMain_category_title);
        final String _tmpSub_category_title;
        _tmpSub_category_title = _cursor.getString(_cursorIndexOfSubCategoryTitle);
        _result.setSub_category_title(_tmpSub_category_title);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpSupplier_id;
        _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
        _result.setSupplier_id(_tmpSupplier_id);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _result.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // NULL stays null; 0 reads as false and any other integer as true.
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _result.setUpdated(_tmpUpdated);
      } else {
        // A missing global_id yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Both clean-up calls run even when mapping fails part way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockProduct> getStockPrductsList() {
    // One-off snapshot of every row on the caller's thread; unlike getStockPrducts it is not
    // observed, so later writes are not reflected in the returned list.
    final String _sql = "select * from stock_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs immediately and its cursor is fully read before returning, so the list does
    // not depend on the database afterwards.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfOpeningQty = _cursor.getColumnIndexOrThrow("opening_qty");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<StockProduct> _result = new ArrayList<StockProduct>(_cursor.getCount());
      // Visits each row once, from the first to the last, in whatever order the unordered query
      // returns them.
      while(_cursor.moveToNext()) {
        final StockProduct _item;
        _item = new StockProduct();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQty_in_hand;
        _tmpQty_in_hand = _cursor.getString(_cursorIndexOfQtyInHand);
        _item.setQty_in_hand(_tmpQty_in_hand);
        final String _tmpOpening_qty;
        _tmpOpening_qty = _cursor.getString(_cursorIndexOfOpeningQty);
        _item.setOpening_qty(_tmpOpening_qty);
        final String _tmpBarcode_symbol;
        _tmpBarcode_symbol = _cursor.getString(_cursorIndexOfBarcodeSymbol);
        _item.setBarcode_symbol(_tmpBarcode_symbol);
        final String _tmpPurchase_price_usual;
        _tmpPurchase_price_usual = _cursor.getString(_cursorIndexOfPurchasePriceUsual);
        _item.setPurchase_price_usual(_tmpPurchase_price_usual);
        final String _tmpPurchase_price_vat_id;
        _tmpPurchase_price_vat_id = _cursor.getString(_cursorIndexOfPurchasePriceVatId);
        _item.setPurchase_price_vat_id(_tmpPurchase_price_vat_id);
        final String _tmpPurchase_tax_method;
        _tmpPurchase_tax_method = _cursor.getString(_cursorIndexOfPurchaseTaxMethod);
        _item.setPurchase_tax_method(_tmpPurchase_tax_method);
        final String _tmpMain_category_id;
        _tmpMain_category_id = _cursor.getString(_cursorIndexOfMainCategoryId);
        _item.setMain_category_id(_tmpMain_category_id);
        final String _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getString(_cursorIndexOfSubCategoryId);
        _item.setSub_category_id(_tmpSub_category_id);
        final String _tmpProduct_threshold_level;
        _tmpProduct_threshold_level = _cursor.getString(_cursorIndexOfProductThresholdLevel);
        _item.setProduct_threshold_level(_tmpProduct_threshold_level);
        final String _tmpCustom_barcode;
        _tmpCustom_barcode = _cursor.getString(_cursorIndexOfCustomBarcode);
        _item.setCustom_barcode(_tmpCustom_barcode);
        final String _tmpMain_category_title;
        _tmpMain_category_title = _cursor.getString(_cursorIndexOfMainCategoryTitle);
        _item.setMain_category_title(_tmpMain_category_title);
        final String _tmpSub_category_title;
        _tmpSub_category_title = _cursor.getString(_cursorIndexOfSubCategoryTitle);
        _item.setSub_category_title(_tmpSub_category_title);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpSupplier_id;
        _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
        _item.setSupplier_id(_tmpSupplier_id);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // Decodes isUpdated the same way as every other reader here: NULL to null, 0 to false,
        // anything else to true.
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _item.setUpdated(_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The query is released right after the cursor closes, since this one-off read never reruns
      // it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockProduct> toSync() {
    // Returns only rows whose isUpdated equals '1'; rows holding 0 or NULL are left out. The write
    // adapters store a true flag as 1 and a false one as 0, so toggling the flag through update
    // decides whether a product appears here.
    final String _sql = "select * from stock_product where isUpdated = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Synchronous like the other list readers; the rows are copied out before returning.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfOpeningQty = _cursor.getColumnIndexOrThrow("opening_qty");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // With no flagged rows the result is an empty list rather than null.
      final List<StockProduct> _result = new ArrayList<StockProduct>(_cursor.getCount());
      // Each flagged row is mapped in full, not just its key, so callers receive complete
      // products.
      while(_cursor.moveToNext()) {
        final StockProduct _item;
        _item = new StockProduct();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQty_in_hand;
        _tmpQty_in_hand = _cursor.getString(_cursorIndexOfQtyInHand);
        _item.setQty_in_hand(_tmpQty_in_hand);
        final String _tmpOpening_qty;
        _tmpOpening_qty = _cursor.getString(_cursorIndexOfOpeningQty);
        _item.setOpening_qty(_tmpOpening_qty);
        final String _tmpBarcode_symbol;
        _tmpBarcode_symbol = _cursor.getString(_cursorIndexOfBarcodeSymbol);
        _item.setBarcode_symbol(_tmpBarcode_symbol);
        final String _tmpPurchase_price_usual;
        _tmpPurchase_price_usual = _cursor.getString(_cursorIndexOfPurchasePriceUsual);
        _item.setPurchase_price_usual(_tmpPurchase_price_usual);
        final String _tmpPurchase_price_vat_id;
        _tmpPurchase_price_vat_id = _cursor.getString(_cursorIndexOfPurchasePriceVatId);
        _item.setPurchase_price_vat_id(_tmpPurchase_price_vat_id);
        final String _tmpPurchase_tax_method;
        _tmpPurchase_tax_method = _cursor.getString(_cursorIndexOfPurchaseTaxMethod);
        _item.setPurchase_tax_method(_tmpPurchase_tax_method);
        final String _tmpMain_category_id;
        _tmpMain_category_id = _cursor.getString(_cursorIndexOfMainCategoryId);
        _item.setMain_category_id(_tmpMain_category_id);
        final String _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getString(_cursorIndexOfSubCategoryId);
        _item.setSub_category_id(_tmpSub_category_id);
        final String _tmpProduct_threshold_level;
        _tmpProduct_threshold_level = _cursor.getString(_cursorIndexOfProductThresholdLevel);
        _item.setProduct_threshold_level(_tmpProduct_threshold_level);
        final String _tmpCustom_barcode;
        _tmpCustom_barcode = _cursor.getString(_cursorIndexOfCustomBarcode);
        _item.setCustom_barcode(_tmpCustom_barcode);
        final String _tmpMain_category_title;
        _tmpMain_category_title = _cursor.getString(_cursorIndexOfMainCategoryTitle);
        _item.setMain_category_title(_tmpMain_category_title);
        final String _tmpSub_category_title;
        _tmpSub_category_title = _cursor.getString(_cursorIndexOfSubCategoryTitle);
        _item.setSub_category_title(_tmpSub_category_title);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpSupplier_id;
        _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
        _item.setSupplier_id(_tmpSupplier_id);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // The isUpdated field is decoded like everywhere else; given the filter, rows returned
        // here carry whatever value compared equal to '1'.
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _item.setUpdated(_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockProduct> getStockOutProductList() {
    // Runs the same unfiltered query as getStockPrductsList, so both return every row of the
    // table; no quantity or threshold filter is applied here.
    final String _sql = "select * from stock_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread and reads the whole table in one pass.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQtyInHand = _cursor.getColumnIndexOrThrow("qty_in_hand");
      final int _cursorIndexOfOpeningQty = _cursor.getColumnIndexOrThrow("opening_qty");
      final int _cursorIndexOfBarcodeSymbol = _cursor.getColumnIndexOrThrow("barcode_symbol");
      final int _cursorIndexOfPurchasePriceUsual = _cursor.getColumnIndexOrThrow("purchase_price_usual");
      final int _cursorIndexOfPurchasePriceVatId = _cursor.getColumnIndexOrThrow("purchase_price_vat_id");
      final int _cursorIndexOfPurchaseTaxMethod = _cursor.getColumnIndexOrThrow("purchase_tax_method");
      final int _cursorIndexOfMainCategoryId = _cursor.getColumnIndexOrThrow("main_category_id");
      final int _cursorIndexOfSubCategoryId = _cursor.getColumnIndexOrThrow("sub_category_id");
      final int _cursorIndexOfProductThresholdLevel = _cursor.getColumnIndexOrThrow("product_threshold_level");
      final int _cursorIndexOfCustomBarcode = _cursor.getColumnIndexOrThrow("custom_barcode");
      final int _cursorIndexOfMainCategoryTitle = _cursor.getColumnIndexOrThrow("main_category_title");
      final int _cursorIndexOfSubCategoryTitle = _cursor.getColumnIndexOrThrow("sub_category_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfSupplierId = _cursor.getColumnIndexOrThrow("supplier_id");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      // Presized from the row count; an empty table gives an empty list.
      final List<StockProduct> _result = new ArrayList<StockProduct>(_cursor.getCount());
      // Every row is turned into a new StockProduct and appended in cursor order.
      while(_cursor.moveToNext()) {
        final StockProduct _item;
        _item = new StockProduct();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQty_in_hand;
        // Quantity in hand comes back as the stored text, so any comparison against
        // product_threshold_level has to parse both strings first.
        _tmpQty_in_hand = _cursor.getString(_cursorIndexOfQtyInHand);
        _item.setQty_in_hand(_tmpQty_in_hand);
        final String _tmpOpening_qty;
        _tmpOpening_qty = _cursor.getString(_cursorIndexOfOpeningQty);
        _item.setOpening_qty(_tmpOpening_qty);
        final String _tmpBarcode_symbol;
        _tmpBarcode_symbol = _cursor.getString(_cursorIndexOfBarcodeSymbol);
        _item.setBarcode_symbol(_tmpBarcode_symbol);
        final String _tmpPurchase_price_usual;
        _tmpPurchase_price_usual = _cursor.getString(_cursorIndexOfPurchasePriceUsual);
        _item.setPurchase_price_usual(_tmpPurchase_price_usual);
        final String _tmpPurchase_price_vat_id;
        _tmpPurchase_price_vat_id = _cursor.getString(_cursorIndexOfPurchasePriceVatId);
        _item.setPurchase_price_vat_id(_tmpPurchase_price_vat_id);
        final String _tmpPurchase_tax_method;
        _tmpPurchase_tax_method = _cursor.getString(_cursorIndexOfPurchaseTaxMethod);
        _item.setPurchase_tax_method(_tmpPurchase_tax_method);
        final String _tmpMain_category_id;
        _tmpMain_category_id = _cursor.getString(_cursorIndexOfMainCategoryId);
        _item.setMain_category_id(_tmpMain_category_id);
        final String _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getString(_cursorIndexOfSubCategoryId);
        _item.setSub_category_id(_tmpSub_category_id);
        final String _tmpProduct_threshold_level;
        _tmpProduct_threshold_level = _cursor.getString(_cursorIndexOfProductThresholdLevel);
        _item.setProduct_threshold_level(_tmpProduct_threshold_level);
        final String _tmpCustom_barcode;
        _tmpCustom_barcode = _cursor.getString(_cursorIndexOfCustomBarcode);
        _item.setCustom_barcode(_tmpCustom_barcode);
        final String _tmpMain_category_title;
        _tmpMain_category_title = _cursor.getString(_cursorIndexOfMainCategoryTitle);
        _item.setMain_category_title(_tmpMain_category_title);
        final String _tmpSub_category_title;
        _tmpSub_category_title = _cursor.getString(_cursorIndexOfSubCategoryTitle);
        _item.setSub_category_title(_tmpSub_category_title);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpSupplier_id;
        _tmpSupplier_id = _cursor.getString(_cursorIndexOfSupplierId);
        _item.setSupplier_id(_tmpSupplier_id);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpCreated_by_id;
        _tmpCreated_by_id = _cursor.getString(_cursorIndexOfCreatedById);
        _item.setCreated_by_id(_tmpCreated_by_id);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final Boolean _tmpUpdated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        }
        // NULL stays null, 0 becomes false, and any other integer becomes true.
        _tmpUpdated = _tmp == null ? null : _tmp != 0;
        _item.setUpdated(_tmpUpdated);
        _result.add(_item);
      }
      // The list belongs to the caller; nothing here keeps a reference to it or updates it after
      // return.
      return _result;
    } finally {
      // Clean-up runs whether mapping finished or threw, closing the cursor before releasing the
      // query.
      _cursor.close();
      _statement.release();
    }
  }
}
