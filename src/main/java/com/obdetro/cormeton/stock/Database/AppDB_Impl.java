/*
 * Declares the SQLite schema behind the stock app's Room database and hands out one lazily created
 * DAO per table group. createOpenHelper wraps a RoomOpenHelper delegate, pinned to schema version
 * 10 and an identity hash, in the SupportSQLiteOpenHelper that the configured factory builds. The
 * delegate creates, drops and checks nine tables plus room_master_table, and on open it stores the
 * connection and starts the invalidation tracker before user callbacks run. The table list in
 * createInvalidationTracker, clearAllTables and dropAllTables must stay in step with
 * createAllTables and validateMigration. The DAO getters share this object's monitor, so each DAO
 * is built at most once per database instance.
 */
package com.obdetro.cormeton.stock.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database bound to the abstract AppDB declaration; every table name, column type,
 * nullability flag and primary key here must match on all four paths (create, drop, validate,
 * clear), or opening an upgraded database will throw.
 */
@SuppressWarnings("unchecked")
public final class AppDB_Impl extends AppDB {
  /**
   * Each DAO field starts null and is filled on the first call to its getter; volatile lets the
   * unsynchronized fast-path read in the getter see a fully built instance that another thread
   * published inside the synchronized block.
   */
  private volatile StockRequestDao _stockRequestDao;

  private volatile StockCheckInsDao _stockCheckInsDao;

  private volatile StockCheckOutDao _stockCheckOutDao;

  private volatile StockCheckOutReturnDao _stockCheckOutReturnDao;

  private volatile StockProductsDao _stockProductsDao;

  private volatile CategoriesDao _categoriesDao;

  private volatile LocalUsersDao _localUsersDao;

  private volatile CheckInOutDao _checkInOutDao;

  private volatile PurchaseOrderDao _purchaseOrderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 10 is the schema version the open helper compares against the file's user_version to
    // choose between create, migrate or nothing; the first hash is written into room_master_table
    // and checked on open, and the second is an alternate identity hash that is also accepted as a
    // match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a rerun harmless; global_id is the only NOT NULL column and the sole
        // primary key, so two stock requests with the same global_id cannot both be stored, while
        // the plain id column may repeat or be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_request` (`id` TEXT, `requested_by` TEXT, `requested_by_title` TEXT, `print_name` TEXT, `request_description` TEXT, `location` TEXT, `request_date_time` TEXT, `request_status` TEXT, `siteid` TEXT, `created_on` TEXT, `modified_on` TEXT, `signature` TEXT, `isUpdated` INTEGER, `last_modified_by_id` TEXT, `last_modified_by_title` TEXT, `global_id` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`global_id`))");
        // Single-column table: the name itself is the primary key, so each local user name can
        // appear at most once and may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_users` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Quantities, prices and threshold levels are all declared TEXT, so any arithmetic on them
        // has to happen after reading, and isUpdated is the only INTEGER column; global_id is the
        // primary key here too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_product` (`global_id` TEXT NOT NULL, `id` TEXT, `qty_in_hand` TEXT, `opening_qty` TEXT, `barcode_symbol` TEXT, `purchase_price_usual` TEXT, `purchase_price_vat_id` TEXT, `purchase_tax_method` TEXT, `main_category_id` TEXT, `sub_category_id` TEXT, `product_threshold_level` TEXT, `custom_barcode` TEXT, `main_category_title` TEXT, `sub_category_title` TEXT, `title` TEXT, `image` TEXT, `supplier_id` TEXT, `modified_on` TEXT, `created_by_id` TEXT, `created_on` TEXT, `isUpdated` INTEGER, PRIMARY KEY(`global_id`))");
        // Check-in rows carry two signature columns and a po_id link as plain TEXT with no foreign
        // key, so nothing in the schema forces po_id to match a row in stock_purchase_order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_in` (`id` TEXT, `po_id` TEXT, `created_by_id` TEXT, `bill_id` TEXT, `created_by_title` TEXT, `delivery_contact` TEXT, `delivery_taken_by_title` TEXT, `check_in_description` TEXT, `check_in_date_time` TEXT, `check_in_status` TEXT, `siteid` TEXT, `created_on` TEXT, `modified_on` TEXT, `delivered_by_signature` TEXT, `delivery_taker_signature` TEXT, `isUpdated` INTEGER, `last_modified_by_id` TEXT, `last_modified_by_title` TEXT, `global_id` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`global_id`))");
        // Same layout pattern as stock_in minus the purchase-order and delivery columns; products
        // is one TEXT column, so a row's product list is stored as a single string value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_out` (`id` TEXT, `created_by_id` TEXT, `created_by_title` TEXT, `check_out_description` TEXT, `check_out_date_time` TEXT, `check_out_status` TEXT, `siteid` TEXT, `created_on` TEXT, `modified_on` TEXT, `checked_out_by` TEXT, `checked_out_by_signature` TEXT, `isUpdated` INTEGER, `last_modified_by_id` TEXT, `last_modified_by_title` TEXT, `global_id` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`global_id`))");
        // Categories are keyed by a non-null TEXT id, and subcategory is one TEXT column rather
        // than a separate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT, `subcategory` TEXT, PRIMARY KEY(`id`))");
        // check_out_id is a plain TEXT column, so the link from a return to its check-out is kept
        // only by the values written, not by a constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_out_return` (`id` TEXT, `check_out_id` TEXT, `created_by_id` TEXT, `created_by_title` TEXT, `check_out_return_description` TEXT, `check_out_return_date_time` TEXT, `check_out_return_status` TEXT, `siteid` TEXT, `created_on` TEXT, `modified_on` TEXT, `checked_out_return_by` TEXT, `checked_out_return_by_signature` TEXT, `isUpdated` INTEGER, `last_modified_by_id` TEXT, `last_modified_by_title` TEXT, `global_id` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`global_id`))");
        // Unlike the other tables, the key is an integer that SQLite assigns when an insert
        // supplies none; AUTOINCREMENT also stops ids of deleted rows from being handed out again,
        // and isUpdated here is TEXT rather than INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckInOut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyid` TEXT, `checkedOutTo` TEXT, `checkedInDate` TEXT, `checkedInOutBy` TEXT, `checkedOutDate` TEXT, `checkout_sign` TEXT, `returner_sign` TEXT, `collector_sign` TEXT, `status` TEXT, `userId` TEXT, `userName` TEXT, `isUpdated` TEXT, `contact_type` TEXT, `return_by_date` TEXT)");
        // Keyed by a non-null id, while global_id is nullable and not unique in this table; every
        // money amount and the draft flag are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_purchase_order` (`id` TEXT NOT NULL, `po_date` TEXT, `stock_request_id` TEXT, `supplier_id` TEXT, `supplier_name` TEXT, `po_description` TEXT, `items_total` TEXT, `discount` TEXT, `net_amount` TEXT, `delivery_charges` TEXT, `total` TEXT, `VAT` TEXT, `discount_type` TEXT, `discount_fixed` TEXT, `discount_percent` TEXT, `grand_total` TEXT, `po_status` TEXT, `is_draft` TEXT, `siteid` TEXT, `created_on` TEXT, `modified_on` TEXT, `global_id` TEXT, `created_by` TEXT, `products` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table holding the schema identity hash that the open helper reads back on
        // each later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at one fixed row, so recreating tables
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e30505bec1d3d3b91ce0ff8813399990\")");
      }

      // Drops exactly the nine entity tables and leaves room_master_table in place; a table added
      // to createAllTables without a matching drop here would survive a destructive reset with its
      // old layout.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `stock_request`");
        _db.execSQL("DROP TABLE IF EXISTS `local_users`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_product`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_in`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_out`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_out_return`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckInOut`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_purchase_order`");
      }

      // Tables already exist by this point because createAllTables builds them; this only forwards
      // the creation event to the callbacks registered on the builder, in list order, and does
      // nothing when none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including right after a create or migration, so the work below happens
      // once per connection open.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else so that the tracker and user callbacks
        // that follow can already run queries through this database object.
        mDatabase = _db;
        // Sets up change tracking on this connection before user callbacks run, so writes those
        // callbacks make are seen by observers of the nine tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after a migration has run: for each table in turn it builds the expected TableInfo
      // from the entity definition, reads the actual schema from the file with TableInfo.read and
      // throws on the first mismatch, leaving later tables unchecked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial map capacity matches the seventeen columns that follow; each Column takes name,
        // declared type, NOT NULL flag and position in the primary key, where 0 means not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsStockRequest = new HashMap<String, TableInfo.Column>(17);
        _columnsStockRequest.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockRequest.put("requested_by", new TableInfo.Column("requested_by", "TEXT", false, 0));
        _columnsStockRequest.put("requested_by_title", new TableInfo.Column("requested_by_title", "TEXT", false, 0));
        _columnsStockRequest.put("print_name", new TableInfo.Column("print_name", "TEXT", false, 0));
        _columnsStockRequest.put("request_description", new TableInfo.Column("request_description", "TEXT", false, 0));
        _columnsStockRequest.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsStockRequest.put("request_date_time", new TableInfo.Column("request_date_time", "TEXT", false, 0));
        _columnsStockRequest.put("request_status", new TableInfo.Column("request_status", "TEXT", false, 0));
        _columnsStockRequest.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStockRequest.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockRequest.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockRequest.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsStockRequest.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        _columnsStockRequest.put("last_modified_by_id", new TableInfo.Column("last_modified_by_id", "TEXT", false, 0));
        _columnsStockRequest.put("last_modified_by_title", new TableInfo.Column("last_modified_by_title", "TEXT", false, 0));
        // global_id is the only column flagged NOT NULL and the only one with a non-zero key
        // position, 1, matching the PRIMARY KEY(global_id) clause in createAllTables.
        _columnsStockRequest.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockRequest.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        // Both sets are empty because no entity here declares foreign keys or indices, so a
        // migration that adds an index to stock_request would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockRequest = new TableInfo("stock_request", _columnsStockRequest, _foreignKeysStockRequest, _indicesStockRequest);
        // Reads the live column, foreign key and index metadata of stock_request from the open
        // database, which is what the expected description is compared against.
        final TableInfo _existingStockRequest = TableInfo.read(_db, "stock_request");
        // Equality covers every column's name, type, nullability and key position; for example, a
        // migration that leaves out the products column yields sixteen columns, the sets differ,
        // and opening stops with an exception.
        if (! _infoStockRequest.equals(_existingStockRequest)) {
          // The message embeds both descriptions so the differing column can be spotted by
          // comparing the Expected and Found dumps.
          throw new IllegalStateException("Migration didn't properly handle stock_request(com.obdetro.cormeton.stock.StockModels.StockRequest).\n"
                  + " Expected:\n" + _infoStockRequest + "\n"
                  + " Found:\n" + _existingStockRequest);
        }
        // Expected local_users layout is a single NOT NULL name column at key position 1.
        final HashMap<String, TableInfo.Column> _columnsLocalUsers = new HashMap<String, TableInfo.Column>(1);
        _columnsLocalUsers.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalUsers = new TableInfo("local_users", _columnsLocalUsers, _foreignKeysLocalUsers, _indicesLocalUsers);
        final TableInfo _existingLocalUsers = TableInfo.read(_db, "local_users");
        if (! _infoLocalUsers.equals(_existingLocalUsers)) {
          throw new IllegalStateException("Migration didn't properly handle local_users(com.obdetro.cormeton.stock.StockModels.LocalUsers).\n"
                  + " Expected:\n" + _infoLocalUsers + "\n"
                  + " Found:\n" + _existingLocalUsers);
        }
        // Expects twenty-one columns with global_id first in the key; isUpdated must read back as
        // INTEGER, while every other column is TEXT.
        final HashMap<String, TableInfo.Column> _columnsStockProduct = new HashMap<String, TableInfo.Column>(21);
        _columnsStockProduct.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockProduct.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockProduct.put("qty_in_hand", new TableInfo.Column("qty_in_hand", "TEXT", false, 0));
        _columnsStockProduct.put("opening_qty", new TableInfo.Column("opening_qty", "TEXT", false, 0));
        _columnsStockProduct.put("barcode_symbol", new TableInfo.Column("barcode_symbol", "TEXT", false, 0));
        _columnsStockProduct.put("purchase_price_usual", new TableInfo.Column("purchase_price_usual", "TEXT", false, 0));
        _columnsStockProduct.put("purchase_price_vat_id", new TableInfo.Column("purchase_price_vat_id", "TEXT", false, 0));
        _columnsStockProduct.put("purchase_tax_method", new TableInfo.Column("purchase_tax_method", "TEXT", false, 0));
        _columnsStockProduct.put("main_category_id", new TableInfo.Column("main_category_id", "TEXT", false, 0));
        _columnsStockProduct.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", false, 0));
        _columnsStockProduct.put("product_threshold_level", new TableInfo.Column("product_threshold_level", "TEXT", false, 0));
        _columnsStockProduct.put("custom_barcode", new TableInfo.Column("custom_barcode", "TEXT", false, 0));
        _columnsStockProduct.put("main_category_title", new TableInfo.Column("main_category_title", "TEXT", false, 0));
        _columnsStockProduct.put("sub_category_title", new TableInfo.Column("sub_category_title", "TEXT", false, 0));
        _columnsStockProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsStockProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsStockProduct.put("supplier_id", new TableInfo.Column("supplier_id", "TEXT", false, 0));
        _columnsStockProduct.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockProduct.put("created_by_id", new TableInfo.Column("created_by_id", "TEXT", false, 0));
        _columnsStockProduct.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockProduct.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockProduct = new TableInfo("stock_product", _columnsStockProduct, _foreignKeysStockProduct, _indicesStockProduct);
        final TableInfo _existingStockProduct = TableInfo.read(_db, "stock_product");
        if (! _infoStockProduct.equals(_existingStockProduct)) {
          throw new IllegalStateException("Migration didn't properly handle stock_product(com.obdetro.cormeton.stock.StockModels.StockProduct).\n"
                  + " Expected:\n" + _infoStockProduct + "\n"
                  + " Found:\n" + _existingStockProduct);
        }
        // Twenty expected columns for stock_in, including both signature columns and po_id, with
        // global_id as the primary key.
        final HashMap<String, TableInfo.Column> _columnsStockIn = new HashMap<String, TableInfo.Column>(20);
        _columnsStockIn.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockIn.put("po_id", new TableInfo.Column("po_id", "TEXT", false, 0));
        _columnsStockIn.put("created_by_id", new TableInfo.Column("created_by_id", "TEXT", false, 0));
        _columnsStockIn.put("bill_id", new TableInfo.Column("bill_id", "TEXT", false, 0));
        _columnsStockIn.put("created_by_title", new TableInfo.Column("created_by_title", "TEXT", false, 0));
        _columnsStockIn.put("delivery_contact", new TableInfo.Column("delivery_contact", "TEXT", false, 0));
        _columnsStockIn.put("delivery_taken_by_title", new TableInfo.Column("delivery_taken_by_title", "TEXT", false, 0));
        _columnsStockIn.put("check_in_description", new TableInfo.Column("check_in_description", "TEXT", false, 0));
        _columnsStockIn.put("check_in_date_time", new TableInfo.Column("check_in_date_time", "TEXT", false, 0));
        _columnsStockIn.put("check_in_status", new TableInfo.Column("check_in_status", "TEXT", false, 0));
        _columnsStockIn.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStockIn.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockIn.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockIn.put("delivered_by_signature", new TableInfo.Column("delivered_by_signature", "TEXT", false, 0));
        _columnsStockIn.put("delivery_taker_signature", new TableInfo.Column("delivery_taker_signature", "TEXT", false, 0));
        _columnsStockIn.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        _columnsStockIn.put("last_modified_by_id", new TableInfo.Column("last_modified_by_id", "TEXT", false, 0));
        _columnsStockIn.put("last_modified_by_title", new TableInfo.Column("last_modified_by_title", "TEXT", false, 0));
        _columnsStockIn.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockIn.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockIn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockIn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockIn = new TableInfo("stock_in", _columnsStockIn, _foreignKeysStockIn, _indicesStockIn);
        final TableInfo _existingStockIn = TableInfo.read(_db, "stock_in");
        if (! _infoStockIn.equals(_existingStockIn)) {
          throw new IllegalStateException("Migration didn't properly handle stock_in(com.obdetro.cormeton.stock.StockModels.StockCheckin).\n"
                  + " Expected:\n" + _infoStockIn + "\n"
                  + " Found:\n" + _existingStockIn);
        }
        // Sixteen expected columns for stock_out, again keyed only by a NOT NULL global_id.
        final HashMap<String, TableInfo.Column> _columnsStockOut = new HashMap<String, TableInfo.Column>(16);
        _columnsStockOut.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockOut.put("created_by_id", new TableInfo.Column("created_by_id", "TEXT", false, 0));
        _columnsStockOut.put("created_by_title", new TableInfo.Column("created_by_title", "TEXT", false, 0));
        _columnsStockOut.put("check_out_description", new TableInfo.Column("check_out_description", "TEXT", false, 0));
        _columnsStockOut.put("check_out_date_time", new TableInfo.Column("check_out_date_time", "TEXT", false, 0));
        _columnsStockOut.put("check_out_status", new TableInfo.Column("check_out_status", "TEXT", false, 0));
        _columnsStockOut.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStockOut.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockOut.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockOut.put("checked_out_by", new TableInfo.Column("checked_out_by", "TEXT", false, 0));
        _columnsStockOut.put("checked_out_by_signature", new TableInfo.Column("checked_out_by_signature", "TEXT", false, 0));
        _columnsStockOut.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        _columnsStockOut.put("last_modified_by_id", new TableInfo.Column("last_modified_by_id", "TEXT", false, 0));
        _columnsStockOut.put("last_modified_by_title", new TableInfo.Column("last_modified_by_title", "TEXT", false, 0));
        _columnsStockOut.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockOut.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockOut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockOut = new TableInfo("stock_out", _columnsStockOut, _foreignKeysStockOut, _indicesStockOut);
        final TableInfo _existingStockOut = TableInfo.read(_db, "stock_out");
        if (! _infoStockOut.equals(_existingStockOut)) {
          throw new IllegalStateException("Migration didn't properly handle stock_out(com.obdetro.cormeton.stock.StockModels.StockCheckout).\n"
                  + " Expected:\n" + _infoStockOut + "\n"
                  + " Found:\n" + _existingStockOut);
        }
        // Three expected columns, with the non-null id at key position 1 and name and subcategory
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategories.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (! _infoCategories.equals(_existingCategories)) {
          throw new IllegalStateException("Migration didn't properly handle categories(com.obdetro.cormeton.stock.StockModels.Categories).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Seventeen expected columns for stock_out_return, keyed by global_id like the other stock
        // movement tables.
        final HashMap<String, TableInfo.Column> _columnsStockOutReturn = new HashMap<String, TableInfo.Column>(17);
        _columnsStockOutReturn.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsStockOutReturn.put("check_out_id", new TableInfo.Column("check_out_id", "TEXT", false, 0));
        _columnsStockOutReturn.put("created_by_id", new TableInfo.Column("created_by_id", "TEXT", false, 0));
        _columnsStockOutReturn.put("created_by_title", new TableInfo.Column("created_by_title", "TEXT", false, 0));
        _columnsStockOutReturn.put("check_out_return_description", new TableInfo.Column("check_out_return_description", "TEXT", false, 0));
        _columnsStockOutReturn.put("check_out_return_date_time", new TableInfo.Column("check_out_return_date_time", "TEXT", false, 0));
        _columnsStockOutReturn.put("check_out_return_status", new TableInfo.Column("check_out_return_status", "TEXT", false, 0));
        _columnsStockOutReturn.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStockOutReturn.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockOutReturn.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsStockOutReturn.put("checked_out_return_by", new TableInfo.Column("checked_out_return_by", "TEXT", false, 0));
        _columnsStockOutReturn.put("checked_out_return_by_signature", new TableInfo.Column("checked_out_return_by_signature", "TEXT", false, 0));
        _columnsStockOutReturn.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0));
        _columnsStockOutReturn.put("last_modified_by_id", new TableInfo.Column("last_modified_by_id", "TEXT", false, 0));
        _columnsStockOutReturn.put("last_modified_by_title", new TableInfo.Column("last_modified_by_title", "TEXT", false, 0));
        _columnsStockOutReturn.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsStockOutReturn.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockOutReturn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockOutReturn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockOutReturn = new TableInfo("stock_out_return", _columnsStockOutReturn, _foreignKeysStockOutReturn, _indicesStockOutReturn);
        final TableInfo _existingStockOutReturn = TableInfo.read(_db, "stock_out_return");
        if (! _infoStockOutReturn.equals(_existingStockOutReturn)) {
          throw new IllegalStateException("Migration didn't properly handle stock_out_return(com.obdetro.cormeton.stock.StockModels.StockCheckoutReturn).\n"
                  + " Expected:\n" + _infoStockOutReturn + "\n"
                  + " Found:\n" + _existingStockOutReturn);
        }
        // Fifteen expected columns; this is the only table whose key column is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCheckInOut = new HashMap<String, TableInfo.Column>(15);
        // Declared NOT NULL with key position 1, matching the INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL definition used at creation.
        _columnsCheckInOut.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCheckInOut.put("keyid", new TableInfo.Column("keyid", "TEXT", false, 0));
        _columnsCheckInOut.put("checkedOutTo", new TableInfo.Column("checkedOutTo", "TEXT", false, 0));
        _columnsCheckInOut.put("checkedInDate", new TableInfo.Column("checkedInDate", "TEXT", false, 0));
        _columnsCheckInOut.put("checkedInOutBy", new TableInfo.Column("checkedInOutBy", "TEXT", false, 0));
        _columnsCheckInOut.put("checkedOutDate", new TableInfo.Column("checkedOutDate", "TEXT", false, 0));
        _columnsCheckInOut.put("checkout_sign", new TableInfo.Column("checkout_sign", "TEXT", false, 0));
        _columnsCheckInOut.put("returner_sign", new TableInfo.Column("returner_sign", "TEXT", false, 0));
        _columnsCheckInOut.put("collector_sign", new TableInfo.Column("collector_sign", "TEXT", false, 0));
        _columnsCheckInOut.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsCheckInOut.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsCheckInOut.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        // Expected as TEXT here, so a migration that turns CheckInOut.isUpdated into INTEGER to
        // match the other tables would fail this check unless the entity changes too.
        _columnsCheckInOut.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        _columnsCheckInOut.put("contact_type", new TableInfo.Column("contact_type", "TEXT", false, 0));
        _columnsCheckInOut.put("return_by_date", new TableInfo.Column("return_by_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInOut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInOut = new TableInfo("CheckInOut", _columnsCheckInOut, _foreignKeysCheckInOut, _indicesCheckInOut);
        final TableInfo _existingCheckInOut = TableInfo.read(_db, "CheckInOut");
        if (! _infoCheckInOut.equals(_existingCheckInOut)) {
          throw new IllegalStateException("Migration didn't properly handle CheckInOut(com.obdetro.cormeton.stock.models.CheckInOut).\n"
                  + " Expected:\n" + _infoCheckInOut + "\n"
                  + " Found:\n" + _existingCheckInOut);
        }
        // Twenty-four expected columns for purchase orders, with the non-null id, not global_id,
        // as the single primary key column.
        final HashMap<String, TableInfo.Column> _columnsStockPurchaseOrder = new HashMap<String, TableInfo.Column>(24);
        _columnsStockPurchaseOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsStockPurchaseOrder.put("po_date", new TableInfo.Column("po_date", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("stock_request_id", new TableInfo.Column("stock_request_id", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("supplier_id", new TableInfo.Column("supplier_id", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("supplier_name", new TableInfo.Column("supplier_name", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("po_description", new TableInfo.Column("po_description", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("items_total", new TableInfo.Column("items_total", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("discount", new TableInfo.Column("discount", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("net_amount", new TableInfo.Column("net_amount", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("delivery_charges", new TableInfo.Column("delivery_charges", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("VAT", new TableInfo.Column("VAT", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("discount_type", new TableInfo.Column("discount_type", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("discount_fixed", new TableInfo.Column("discount_fixed", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("discount_percent", new TableInfo.Column("discount_percent", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("grand_total", new TableInfo.Column("grand_total", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("po_status", new TableInfo.Column("po_status", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("is_draft", new TableInfo.Column("is_draft", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        // Key position 0 and nullable: in this table global_id is an ordinary column, unlike the
        // stock tables where it is the key.
        _columnsStockPurchaseOrder.put("global_id", new TableInfo.Column("global_id", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0));
        _columnsStockPurchaseOrder.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockPurchaseOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockPurchaseOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockPurchaseOrder = new TableInfo("stock_purchase_order", _columnsStockPurchaseOrder, _foreignKeysStockPurchaseOrder, _indicesStockPurchaseOrder);
        final TableInfo _existingStockPurchaseOrder = TableInfo.read(_db, "stock_purchase_order");
        if (! _infoStockPurchaseOrder.equals(_existingStockPurchaseOrder)) {
          throw new IllegalStateException("Migration didn't properly handle stock_purchase_order(com.obdetro.cormeton.stock.StockModels.PurchaseOrder).\n"
                  + " Expected:\n" + _infoStockPurchaseOrder + "\n"
                  + " Found:\n" + _existingStockPurchaseOrder);
        }
      }
    }, "e30505bec1d3d3b91ce0ff8813399990", "56d7a2e8ddc1e7e3752e338ae9271a6c");
    // The database file name and the delegate-backed callback are the only settings passed on, so
    // the open helper's create, upgrade and open events all flow into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so which SQLite helper implementation is
    // used is decided outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches exactly these nine table names, which must be spelled as created,
   * including the mixed-case CheckInOut; room_master_table is left out, so changes to it notify no
   * one.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "stock_request","local_users","stock_product","stock_in","stock_out","categories","stock_out_return","CheckInOut","stock_purchase_order");
  }

  /**
   * Deletes every row from the nine tables in one transaction while keeping the tables, then
   * checkpoints and vacuums so the freed space is given back to the file.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes, checkpoint and VACUUM below can block
    // for a long time on large tables.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the database's own transaction methods keeps the invalidation tracker informed, so
      // observers of these tables are notified once the deletes commit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stock_request`");
      _db.execSQL("DELETE FROM `local_users`");
      _db.execSQL("DELETE FROM `stock_product`");
      _db.execSQL("DELETE FROM `stock_in`");
      _db.execSQL("DELETE FROM `stock_out`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `stock_out_return`");
      _db.execSQL("DELETE FROM `CheckInOut`");
      _db.execSQL("DELETE FROM `stock_purchase_order`");
      // Only reached when all nine deletes succeed; if any throws, endTransaction rolls back and
      // no table is partly cleared while others keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // maintenance steps that follow.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main database file; the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, for example when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy getter: the unsynchronized read serves every call after the first, and the
   * synchronized block handles the first concurrent callers.
   */
  @Override
  public StockRequestDao stockRequest() {
    if (_stockRequestDao != null) {
      return _stockRequestDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the monitor; for example, two threads both see null, the first
        // builds the instance, the second finds it set and returns that same object.
        if(_stockRequestDao == null) {
          _stockRequestDao = new StockRequestDao_Impl(this);
        }
        // Returned from inside the block so the caller gets the value this thread wrote or saw
        // under the lock.
        return _stockRequestDao;
      }
    }
  }

  /**
   * Same lazy, once-only construction as stockRequest, bound to this database instance and shared
   * by all callers.
   */
  @Override
  public StockCheckInsDao stockCheckinDao() {
    if (_stockCheckInsDao != null) {
      return _stockCheckInsDao;
    } else {
      synchronized(this) {
        if(_stockCheckInsDao == null) {
          _stockCheckInsDao = new StockCheckInsDao_Impl(this);
        }
        return _stockCheckInsDao;
      }
    }
  }

  /**
   * Lazily builds and caches the stock_out DAO using the same locking pattern on this object's
   * monitor.
   */
  @Override
  public StockCheckOutDao stockCheckOutDao() {
    if (_stockCheckOutDao != null) {
      return _stockCheckOutDao;
    } else {
      synchronized(this) {
        if(_stockCheckOutDao == null) {
          _stockCheckOutDao = new StockCheckOutDao_Impl(this);
        }
        return _stockCheckOutDao;
      }
    }
  }

  /**
   * Lazily builds and caches the return DAO; all getters lock the same monitor, so first calls to
   * different getters briefly wait on each other.
   */
  @Override
  public StockCheckOutReturnDao stockCheckOutReturnDao() {
    if (_stockCheckOutReturnDao != null) {
      return _stockCheckOutReturnDao;
    } else {
      synchronized(this) {
        if(_stockCheckOutReturnDao == null) {
          _stockCheckOutReturnDao = new StockCheckOutReturnDao_Impl(this);
        }
        return _stockCheckOutReturnDao;
      }
    }
  }

  /**
   * Lazily builds and caches the product DAO once per database instance.
   */
  @Override
  public StockProductsDao stockProductsDao() {
    if (_stockProductsDao != null) {
      return _stockProductsDao;
    } else {
      synchronized(this) {
        if(_stockProductsDao == null) {
          _stockProductsDao = new StockProductsDao_Impl(this);
        }
        return _stockProductsDao;
      }
    }
  }

  /**
   * Lazily builds and caches the categories DAO once per database instance.
   */
  @Override
  public CategoriesDao categoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  /**
   * Lazily builds and caches the local users DAO once per database instance.
   */
  @Override
  public LocalUsersDao localUsersDao() {
    if (_localUsersDao != null) {
      return _localUsersDao;
    } else {
      synchronized(this) {
        if(_localUsersDao == null) {
          _localUsersDao = new LocalUsersDao_Impl(this);
        }
        return _localUsersDao;
      }
    }
  }

  /**
   * Lazily builds and caches the CheckInOut DAO once per database instance.
   */
  @Override
  public CheckInOutDao checkInOutDao() {
    if (_checkInOutDao != null) {
      return _checkInOutDao;
    } else {
      synchronized(this) {
        if(_checkInOutDao == null) {
          _checkInOutDao = new CheckInOutDao_Impl(this);
        }
        return _checkInOutDao;
      }
    }
  }

  /**
   * Lazily builds and caches the purchase order DAO; like the others, it is never reset, so the
   * same instance is returned for the life of this object.
   */
  @Override
  public PurchaseOrderDao purchaseOrderDao() {
    if (_purchaseOrderDao != null) {
      return _purchaseOrderDao;
    } else {
      synchronized(this) {
        if(_purchaseOrderDao == null) {
          _purchaseOrderDao = new PurchaseOrderDao_Impl(this);
        }
        return _purchaseOrderDao;
      }
    }
  }
}
