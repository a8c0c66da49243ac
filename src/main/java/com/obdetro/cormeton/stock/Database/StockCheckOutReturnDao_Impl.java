/*
 * Stores StockCheckoutReturn records in the SQLite table stock_out_return through Room, mapping
 * each object to seventeen columns and back. The constructor builds one statement object for each
 * kind of write: an insert and an update that bind every field, a delete keyed on global_id, and
 * two bulk deletes that filter on the isUpdated flag. Every write method wraps its statement in a
 * database transaction, so a thrown error rolls the change back. Some reads run once on the
 * calling thread and return plain objects. Others return LiveData that recomputes on the query
 * executor whenever the invalidation tracker reports a change to stock_out_return. The isUpdated
 * Boolean is stored as 1, 0 or NULL, and the products list passes through ConverterProducts in
 * both directions.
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

import com.obdetro.cormeton.stock.StockModels.StockCheckoutReturn;
import com.obdetro.cormeton.stock.utils.ConverterProducts;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StockCheckOutReturnDao_Impl implements StockCheckOutReturnDao {
    /**
     * Database that every statement, query and transaction in this class goes through; it also
     * supplies the query executor and the invalidation tracker used by the LiveData reads.
     */
    private final RoomDatabase __db;

    /**
     * Writes a full row. Its bind order must follow the seventeen-column list in its INSERT text,
     * so adding a column means changing both together.
     */
    private final EntityInsertionAdapter __insertionAdapterOfStockCheckoutReturn;

    /**
     * Removes one row per object, matched only on global_id; the object's other fields play no
     * part.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStockCheckoutReturn;

    /**
     * Rewrites all seventeen columns of the row whose global_id matches the object's own
     * global_id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfStockCheckoutReturn;

    /**
     * Reusable bulk delete of rows whose isUpdated is '1'. It is acquired and released around each
     * call so one statement can be shared between calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedDataStockCheckOutReturn;

    /**
     * Reusable bulk delete of rows whose isUpdated is '0', handled with the same acquire and
     * release pattern as the field above.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteStockCheckOutReturn;

    /**
     * Builds the five write statements against the same database. The fields are final, so each
     * method below always uses the statement built here.
     */
    public StockCheckOutReturnDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Maps an object onto the seventeen placeholders in column order. With INSERT OR ABORT, a
        // constraint conflict aborts the statement with an exception, and insert then leaves its
        // transaction unmarked so it rolls back.
        this.__insertionAdapterOfStockCheckoutReturn = new EntityInsertionAdapter<StockCheckoutReturn>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `stock_out_return`(`id`,`check_out_id`,`created_by_id`,`created_by_title`,`check_out_return_description`,`check_out_return_date_time`,`check_out_return_status`,`siteid`,`created_on`,`modified_on`,`checked_out_return_by`,`checked_out_return_by_signature`,`isUpdated`,`last_modified_by_id`,`last_modified_by_title`,`global_id`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockCheckoutReturn value) {
                // Each nullable string is bound as SQL NULL when absent, because bindString does
                // not accept a null value.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCheck_out_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCheck_out_id());
                }
                if (value.getCreated_by_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreated_by_id());
                }
                if (value.getCreated_by_title() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreated_by_title());
                }
                if (value.getCheck_out_return_description() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCheck_out_return_description());
                }
                if (value.getCheck_out_return_date_time() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCheck_out_return_date_time());
                }
                if (value.getCheck_out_return_status() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCheck_out_return_status());
                }
                if (value.getSiteid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSiteid());
                }
                if (value.getCreated_on() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCreated_on());
                }
                if (value.getModified_on() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getModified_on());
                }
                if (value.getChecked_out_return_by() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChecked_out_return_by());
                }
                if (value.getChecked_out_return_by_signature() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getChecked_out_return_by_signature());
                }
                // The Boolean becomes 1 for true, 0 for false and NULL when unset, so a row can
                // hold three states; the reads turn any nonzero value back into true.
                final Integer _tmp;
                if (value.getUpdated() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getUpdated() ? 1 : 0;
                }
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
                // The product list is stored as one string produced by ConverterProducts; if the
                // converter returns null, the products column is bound as NULL.
                final String _tmp_1 = ConverterProducts.fromArrayList(value.getProducts());
                if (_tmp_1 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_1);
                }
            }
        };
        // Binds only global_id into the WHERE clause. A null global_id binds NULL, and since NULL
        // = NULL is not true in SQL, such an object deletes no rows.
        this.__deletionAdapterOfStockCheckoutReturn = new EntityDeletionOrUpdateAdapter<StockCheckoutReturn>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `stock_out_return` WHERE `global_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockCheckoutReturn value) {
                if (value.getGlobal_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGlobal_id());
                }
            }
        };
        // Binds the same seventeen values as the insert, then binds global_id again as the
        // eighteenth argument for the WHERE clause. Position 16 writes the same global_id that was
        // matched, so the key column keeps its value. UPDATE OR ABORT throws on a constraint
        // conflict.
        this.__updateAdapterOfStockCheckoutReturn = new EntityDeletionOrUpdateAdapter<StockCheckoutReturn>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `stock_out_return` SET `id` = ?,`check_out_id` = ?,`created_by_id` = ?,`created_by_title` = ?,`check_out_return_description` = ?,`check_out_return_date_time` = ?,`check_out_return_status` = ?,`siteid` = ?,`created_on` = ?,`modified_on` = ?,`checked_out_return_by` = ?,`checked_out_return_by_signature` = ?,`isUpdated` = ?,`last_modified_by_id` = ?,`last_modified_by_title` = ?,`global_id` = ?,`products` = ? WHERE `global_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockCheckoutReturn value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCheck_out_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCheck_out_id());
                }
                if (value.getCreated_by_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreated_by_id());
                }
                if (value.getCreated_by_title() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreated_by_title());
                }
                if (value.getCheck_out_return_description() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCheck_out_return_description());
                }
                if (value.getCheck_out_return_date_time() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCheck_out_return_date_time());
                }
                if (value.getCheck_out_return_status() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCheck_out_return_status());
                }
                if (value.getSiteid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSiteid());
                }
                if (value.getCreated_on() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCreated_on());
                }
                if (value.getModified_on() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getModified_on());
                }
                if (value.getChecked_out_return_by() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChecked_out_return_by());
                }
                if (value.getChecked_out_return_by_signature() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getChecked_out_return_by_signature());
                }
                final Integer _tmp;
                if (value.getUpdated() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getUpdated() ? 1 : 0;
                }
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
                // The match uses the object's current global_id; a null here updates no row, for
                // the same NULL comparison reason as in the delete adapter.
                if (value.getGlobal_id() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGlobal_id());
                }
            }
        };
        // Compares isUpdated with the text '1'. Rows whose isUpdated is NULL are matched by
        // neither this statement nor the '0' delete below.
        this.__preparedStmtOfDeleteSyncedDataStockCheckOutReturn = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM stock_out_return WHERE isUpdated = '1'";
                return _query;
            }
        };
        // Counterpart of the statement above, filtering on '0'. Between them, the two bulk deletes
        // leave rows with a NULL flag in place.
        this.__preparedStmtOfDeleteStockCheckOutReturn = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM stock_out_return WHERE isUpdated = '0'";
                return _query;
            }
        };
    }

    /**
     * Inserts one row inside a transaction. If the insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the change back.
     */
    @Override
    public void insert(final StockCheckoutReturn scr) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfStockCheckoutReturn.insert(scr);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes each object's row by global_id in one transaction, so either all deletions commit or
     * none do. It returns the number of rows removed: an empty list gives 0, and two objects with
     * the same global_id count the row once, because the second delete finds it already gone.
     */
    @Override
    public int deleteAll(final List<StockCheckoutReturn> scr) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple runs the delete once for each object and sums the per-object row
            // counts into _total.
            _total += __deletionAdapterOfStockCheckoutReturn.handleMultiple(scr);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the row matched by the object's global_id. The count from handle is discarded, so an
     * object with no matching row changes nothing and reports nothing.
     */
    @Override
    public void update(final StockCheckoutReturn cat) {
        __db.beginTransaction();
        try {
            __updateAdapterOfStockCheckoutReturn.handle(cat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Acquires the shared statement before the transaction and releases it in finally after the
     * transaction ends, so the statement goes back for reuse even when the delete throws. Returns
     * the number of rows removed.
     */
    @Override
    public int deleteSyncedDataStockCheckOutReturn() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedDataStockCheckOutReturn.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSyncedDataStockCheckOutReturn.release(_stmt);
        }
    }

    /**
     * Same acquire, execute and release pattern as the method above; it removes rows whose
     * isUpdated is '0' and returns how many were removed.
     */
    @Override
    public int deleteStockCheckOutReturn() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockCheckOutReturn.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteStockCheckOutReturn.release(_stmt);
        }
    }

    /**
     * Returns LiveData that counts the table's rows on the query executor and counts again after
     * each change the tracker reports for stock_out_return.
     */
    @Override
    public LiveData<Integer> count() {
        final String _sql = "Select COUNT(*) from stock_out_return";
        // The query takes no arguments, so it needs no binding; it is acquired once and reused by
        // every compute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                // The observer is created only on the first compute, so later recomputes do not
                // register it a second time.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("stock_out_return") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The observer is registered weakly, so the tracker does not keep this
                    // LiveData alive; invalidate schedules another compute.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                Integer _result = null;
                // Runs on the executor thread; the cursor is closed in finally on every path.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // COUNT(*) always yields one row, 0 for an empty table; _result stays null
                    // only if the cursor has no row at all.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is held for the whole life of the LiveData, because compute runs it
            // again after each change; it goes back to the pool only when this object is garbage
            // collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Runs on the calling thread and returns the first row whose global_id matches, or null when
     * none does. A null argument binds NULL, which matches no row, so it also yields null. If
     * several rows share a global_id, only the first one the cursor yields is returned.
     */
    @Override
    public StockCheckoutReturn getStockCheckOutReturn(final String global_id) {
        final String _sql = "select * from stock_out_return where global_id = ?";
        // Acquired with one argument slot, which is filled at index 1 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (global_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, global_id);
        }
        // The cursor and the pooled query are both released in finally, whether the mapping
        // succeeds or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once; getColumnIndexOrThrow throws if the
            // result lacks any of the seventeen columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCheckOutId = _cursor.getColumnIndexOrThrow("check_out_id");
            final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
            final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
            final int _cursorIndexOfCheckOutReturnDescription = _cursor.getColumnIndexOrThrow("check_out_return_description");
            final int _cursorIndexOfCheckOutReturnDateTime = _cursor.getColumnIndexOrThrow("check_out_return_date_time");
            final int _cursorIndexOfCheckOutReturnStatus = _cursor.getColumnIndexOrThrow("check_out_return_status");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
            final int _cursorIndexOfCheckedOutReturnBy = _cursor.getColumnIndexOrThrow("checked_out_return_by");
            final int _cursorIndexOfCheckedOutReturnBySignature = _cursor.getColumnIndexOrThrow("checked_out_return_by_signature");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
            final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
            final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
            final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
            final StockCheckoutReturn _result;
            // moveToFirst is false for an empty result, which leads to the null return.
            if (_cursor.moveToFirst()) {
                _result = new StockCheckoutReturn();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setCheck_out_id(_cursor.getString(_cursorIndexOfCheckOutId));
                _result.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
                _result.setCreated_by_title(_cursor.getString(_cursorIndexOfCreatedByTitle));
                _result.setCheck_out_return_description(_cursor.getString(_cursorIndexOfCheckOutReturnDescription));
                _result.setCheck_out_return_date_time(_cursor.getString(_cursorIndexOfCheckOutReturnDateTime));
                _result.setCheck_out_return_status(_cursor.getString(_cursorIndexOfCheckOutReturnStatus));
                _result.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _result.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
                _result.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
                _result.setChecked_out_return_by(_cursor.getString(_cursorIndexOfCheckedOutReturnBy));
                _result.setChecked_out_return_by_signature(_cursor.getString(_cursorIndexOfCheckedOutReturnBySignature));
                // isUpdated maps back as NULL to null, 0 to false and any other integer to true;
                // for example, a stored 2 reads as true.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                }
                _result.setUpdated(_tmp == null ? null : _tmp != 0);
                _result.setLast_modified_by_id(_cursor.getString(_cursorIndexOfLastModifiedById));
                _result.setLast_modified_by_title(_cursor.getString(_cursorIndexOfLastModifiedByTitle));
                _result.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
                // The stored text goes to ConverterProducts.fromString; a NULL column reaches it
                // as a null string, because getString returns null for NULL.
                _result.setProducts(ConverterProducts.fromString(_tmp_1));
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
     * LiveData form of getAllStockOutReturn. It maps every row the same way, but it runs on the
     * query executor and delivers a new list after each change to stock_out_return.
     */
    @Override
    public LiveData<List<StockCheckoutReturn>> getStockCheckOutReturn() {
        final String _sql = "select * from stock_out_return";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<StockCheckoutReturn>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<StockCheckoutReturn> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("stock_out_return") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The same pooled query serves every recompute and is not released here; only the
                // cursor is closed in finally.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfCheckOutId = _cursor.getColumnIndexOrThrow("check_out_id");
                    final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
                    final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
                    final int _cursorIndexOfCheckOutReturnDescription = _cursor.getColumnIndexOrThrow("check_out_return_description");
                    final int _cursorIndexOfCheckOutReturnDateTime = _cursor.getColumnIndexOrThrow("check_out_return_date_time");
                    final int _cursorIndexOfCheckOutReturnStatus = _cursor.getColumnIndexOrThrow("check_out_return_status");
                    final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
                    final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
                    final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
                    final int _cursorIndexOfCheckedOutReturnBy = _cursor.getColumnIndexOrThrow("checked_out_return_by");
                    final int _cursorIndexOfCheckedOutReturnBySignature = _cursor.getColumnIndexOrThrow("checked_out_return_by_signature");
                    final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
                    final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
                    final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
                    final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
                    final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
                    // The list is sized to the row count. moveToNext starts before the first row,
                    // so the loop visits every row, and an empty table yields an empty list rather
                    // than null.
                    final List<StockCheckoutReturn> _result = new ArrayList<StockCheckoutReturn>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StockCheckoutReturn _item = new StockCheckoutReturn();
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.setCheck_out_id(_cursor.getString(_cursorIndexOfCheckOutId));
                        _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
                        _item.setCreated_by_title(_cursor.getString(_cursorIndexOfCreatedByTitle));
                        _item.setCheck_out_return_description(_cursor.getString(_cursorIndexOfCheckOutReturnDescription));
                        _item.setCheck_out_return_date_time(_cursor.getString(_cursorIndexOfCheckOutReturnDateTime));
                        _item.setCheck_out_return_status(_cursor.getString(_cursorIndexOfCheckOutReturnStatus));
                        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                        _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
                        _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
                        _item.setChecked_out_return_by(_cursor.getString(_cursorIndexOfCheckedOutReturnBy));
                        _item.setChecked_out_return_by_signature(_cursor.getString(_cursorIndexOfCheckedOutReturnBySignature));
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                        }
                        _item.setUpdated(_tmp == null ? null : _tmp != 0);
                        _item.setLast_modified_by_id(_cursor.getString(_cursorIndexOfLastModifiedById));
                        _item.setLast_modified_by_title(_cursor.getString(_cursorIndexOfLastModifiedByTitle));
                        _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
                        _item.setProducts(ConverterProducts.fromString(_tmp_1));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query to the pool once this LiveData object is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Reads the whole table on the calling thread into a new list. The query has no ORDER BY, so
     * the rows come in whatever order SQLite returns them.
     */
    @Override
    public List<StockCheckoutReturn> getAllStockOutReturn() {
        final String _sql = "select * from stock_out_return";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCheckOutId = _cursor.getColumnIndexOrThrow("check_out_id");
            final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
            final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
            final int _cursorIndexOfCheckOutReturnDescription = _cursor.getColumnIndexOrThrow("check_out_return_description");
            final int _cursorIndexOfCheckOutReturnDateTime = _cursor.getColumnIndexOrThrow("check_out_return_date_time");
            final int _cursorIndexOfCheckOutReturnStatus = _cursor.getColumnIndexOrThrow("check_out_return_status");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
            final int _cursorIndexOfCheckedOutReturnBy = _cursor.getColumnIndexOrThrow("checked_out_return_by");
            final int _cursorIndexOfCheckedOutReturnBySignature = _cursor.getColumnIndexOrThrow("checked_out_return_by_signature");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
            final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
            final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
            final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
            // An empty table skips the loop and returns an empty list.
            final List<StockCheckoutReturn> _result = new ArrayList<StockCheckoutReturn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StockCheckoutReturn _item;
                _item = new StockCheckoutReturn();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setCheck_out_id(_cursor.getString(_cursorIndexOfCheckOutId));
                _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
                _item.setCreated_by_title(_cursor.getString(_cursorIndexOfCreatedByTitle));
                _item.setCheck_out_return_description(_cursor.getString(_cursorIndexOfCheckOutReturnDescription));
                _item.setCheck_out_return_date_time(_cursor.getString(_cursorIndexOfCheckOutReturnDateTime));
                _item.setCheck_out_return_status(_cursor.getString(_cursorIndexOfCheckOutReturnStatus));
                _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
                _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
                _item.setChecked_out_return_by(_cursor.getString(_cursorIndexOfCheckedOutReturnBy));
                _item.setChecked_out_return_by_signature(_cursor.getString(_cursorIndexOfCheckedOutReturnBySignature));
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                }
                _item.setUpdated(_tmp == null ? null : _tmp != 0);
                _item.setLast_modified_by_id(_cursor.getString(_cursorIndexOfLastModifiedById));
                _item.setLast_modified_by_title(_cursor.getString(_cursorIndexOfLastModifiedByTitle));
                _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
                _item.setProducts(ConverterProducts.fromString(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Unlike in the LiveData reads, this one-time query is released as soon as its cursor
            // is closed.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose isUpdated equals '1', each mapped field by field as in
     * getAllStockOutReturn; rows flagged 0 or NULL are left out.
     * deleteSyncedDataStockCheckOutReturn filters on the same condition, so running it after
     * reading this list removes the same set of rows, as long as none changed in between.
     */
    @Override
    public List<StockCheckoutReturn> toSync() {
        final String _sql = "select * from stock_out_return where isUpdated = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCheckOutId = _cursor.getColumnIndexOrThrow("check_out_id");
            final int _cursorIndexOfCreatedById = _cursor.getColumnIndexOrThrow("created_by_id");
            final int _cursorIndexOfCreatedByTitle = _cursor.getColumnIndexOrThrow("created_by_title");
            final int _cursorIndexOfCheckOutReturnDescription = _cursor.getColumnIndexOrThrow("check_out_return_description");
            final int _cursorIndexOfCheckOutReturnDateTime = _cursor.getColumnIndexOrThrow("check_out_return_date_time");
            final int _cursorIndexOfCheckOutReturnStatus = _cursor.getColumnIndexOrThrow("check_out_return_status");
            final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
            final int _cursorIndexOfCheckedOutReturnBy = _cursor.getColumnIndexOrThrow("checked_out_return_by");
            final int _cursorIndexOfCheckedOutReturnBySignature = _cursor.getColumnIndexOrThrow("checked_out_return_by_signature");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
            final int _cursorIndexOfLastModifiedById = _cursor.getColumnIndexOrThrow("last_modified_by_id");
            final int _cursorIndexOfLastModifiedByTitle = _cursor.getColumnIndexOrThrow("last_modified_by_title");
            final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
            final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
            // Each row becomes a new object, so changes made to the returned objects reach the
            // table only when they are passed to update.
            final List<StockCheckoutReturn> _result = new ArrayList<StockCheckoutReturn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StockCheckoutReturn _item;
                _item = new StockCheckoutReturn();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setCheck_out_id(_cursor.getString(_cursorIndexOfCheckOutId));
                _item.setCreated_by_id(_cursor.getString(_cursorIndexOfCreatedById));
                _item.setCreated_by_title(_cursor.getString(_cursorIndexOfCreatedByTitle));
                _item.setCheck_out_return_description(_cursor.getString(_cursorIndexOfCheckOutReturnDescription));
                _item.setCheck_out_return_date_time(_cursor.getString(_cursorIndexOfCheckOutReturnDateTime));
                _item.setCheck_out_return_status(_cursor.getString(_cursorIndexOfCheckOutReturnStatus));
                _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
                _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
                _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
                _item.setChecked_out_return_by(_cursor.getString(_cursorIndexOfCheckedOutReturnBy));
                _item.setChecked_out_return_by_signature(_cursor.getString(_cursorIndexOfCheckedOutReturnBySignature));
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                }
                _item.setUpdated(_tmp == null ? null : _tmp != 0);
                _item.setLast_modified_by_id(_cursor.getString(_cursorIndexOfLastModifiedById));
                _item.setLast_modified_by_title(_cursor.getString(_cursorIndexOfLastModifiedByTitle));
                _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
                _item.setProducts(ConverterProducts.fromString(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
