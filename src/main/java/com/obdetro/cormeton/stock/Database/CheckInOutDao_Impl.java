/*
 * Implements CheckInOutDao by mapping each CheckInOut object to fifteen columns and back. The id
 * is an int and the other fourteen fields are strings. The constructor prepares one insert
 * adapter, one update adapter and two shared delete statements against the given database. Every
 * write wraps its statement in a transaction that commits only when the statement returns
 * normally. The two readers share the same column mapping: one returns the first matching row or
 * null, and the other returns a list. isUpdated is stored as text, so the filters in deleteSync
 * and toSyncCheckIn compare it against '0' and '1' as strings.
 */
package com.obdetro.cormeton.stock.Database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.cormeton.stock.models.CheckInOut;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInOutDao_Impl implements CheckInOutDao {
  // Every statement, transaction and query in this class runs on this database.
  private final RoomDatabase __db;

  // Writes one new CheckInOut row. A zero id becomes NULL so the database can choose the key.
  private final EntityInsertionAdapter __insertionAdapterOfCheckInOut;

  // Overwrites every column of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCheckInOut;

  // Shared statement that clears the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckIn;

  // Shared statement that clears only the rows whose isUpdated is '0'.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSync;

  public CheckInOutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckInOut = new EntityInsertionAdapter<CheckInOut>(__db) {
      // nullif(?, 0) turns an id of 0 into NULL. For an integer primary key, SQLite then assigns
      // the next key, so new objects can leave id at 0. Any other id is inserted as given, and OR
      // ABORT makes a duplicate throw.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CheckInOut`(`id`,`keyid`,`checkedOutTo`,`checkedInDate`,`checkedInOutBy`,`checkedOutDate`,`checkout_sign`,`returner_sign`,`collector_sign`,`status`,`userId`,`userName`,`isUpdated`,`contact_type`,`return_by_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The fifteen placeholders follow the column list in order. The int id is always bound as a
      // long, and every string field is bound as NULL when its getter returns null.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInOut value) {
        // A default id of 0 is bound here and then cleared by nullif in the SQL. Example: two new
        // objects with id 0 receive two different keys instead of clashing.
        stmt.bindLong(1, value.getId());
        if (value.getKeyid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyid());
        }
        if (value.getCheckedOutTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckedOutTo());
        }
        if (value.getCheckedInDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckedInDate());
        }
        if (value.getCheckedInOutBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckedInOutBy());
        }
        if (value.getCheckedOutDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckedOutDate());
        }
        if (value.getCheckout_sign() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckout_sign());
        }
        if (value.getReturner_sign() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReturner_sign());
        }
        if (value.getCollector_sign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollector_sign());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserName());
        }
        // isUpdated is bound as text like every other string field, which is why the queries
        // compare it with '0' and '1' in quotes.
        if (value.getIsUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsUpdated());
        }
        if (value.getContact_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContact_type());
        }
        // return_by_date is the last column, in 15th position, matching the final placeholder.
        if (value.getReturn_by_date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReturn_by_date());
        }
      }
    };
    this.__updateAdapterOfCheckInOut = new EntityDeletionOrUpdateAdapter<CheckInOut>(__db) {
      // The statement sets all fifteen columns, including id, and uses a sixteenth placeholder for
      // WHERE id. An object whose id matches no row changes nothing.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CheckInOut` SET `id` = ?,`keyid` = ?,`checkedOutTo` = ?,`checkedInDate` = ?,`checkedInOutBy` = ?,`checkedOutDate` = ?,`checkout_sign` = ?,`returner_sign` = ?,`collector_sign` = ?,`status` = ?,`userId` = ?,`userName` = ?,`isUpdated` = ?,`contact_type` = ?,`return_by_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInOut value) {
        // Unlike the insert, there is no nullif here, so an id of 0 is matched literally and only
        // updates a row stored with id 0.
        stmt.bindLong(1, value.getId());
        if (value.getKeyid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyid());
        }
        if (value.getCheckedOutTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckedOutTo());
        }
        if (value.getCheckedInDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckedInDate());
        }
        if (value.getCheckedInOutBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckedInOutBy());
        }
        if (value.getCheckedOutDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckedOutDate());
        }
        if (value.getCheckout_sign() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckout_sign());
        }
        if (value.getReturner_sign() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReturner_sign());
        }
        if (value.getCollector_sign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollector_sign());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserName());
        }
        if (value.getIsUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsUpdated());
        }
        if (value.getContact_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContact_type());
        }
        if (value.getReturn_by_date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReturn_by_date());
        }
        // Binds the object's id again for the WHERE clause, so the SET on id rewrites it to the
        // value it already has.
        stmt.bindLong(16, value.getId());
      }
    };
    // Prepared once and reused. Acquire and release bracket each call so the compiled statement is
    // shared.
    this.__preparedStmtOfDeleteCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CheckInOut";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the text '0' matches. A row whose isUpdated is NULL is kept, because NULL = '0' is
        // not true in SQL.
        final String _query = "DELETE FROM CheckInOut where isUpdated ='0'";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction. A constraint failure throws out of the adapter,
  // setTransactionSuccessful is skipped, and endTransaction rolls the insert back.
  @Override
  public void insert(CheckInOut checkInOut) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckInOut.insert(checkInOut);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same commit-or-roll-back pattern as insert. handle returns the number of rows
  // changed, and that number is discarded, so a missing id passes silently.
  @Override
  public void updateCheckIn(CheckInOut checkInOut) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCheckInOut.handle(checkInOut);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCheckIn() {
    // The statement is acquired before beginTransaction and released after endTransaction, both in
    // the finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckIn.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCheckIn.release(_stmt);
    }
  }

  // Follows the same acquire, transact and release order as deleteCheckIn, but with the filtered
  // statement.
  @Override
  public void deleteSync() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSync.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSync.release(_stmt);
    }
  }

  @Override
  public CheckInOut getCheckIn(int id) {
    final String _sql = "select * from CheckInOut where id = ?";
    // Acquires a pooled query object sized for one argument and binds the id to placeholder 1,
    // which is 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cursor and the pooled statement are both released in the finally block, whether the
    // mapping below succeeds or throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // All fifteen column indexes are looked up once, before any row is read. A column missing
      // from the result throws IllegalArgumentException here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckoutSign = _cursor.getColumnIndexOrThrow("checkout_sign");
      final int _cursorIndexOfReturnerSign = _cursor.getColumnIndexOrThrow("returner_sign");
      final int _cursorIndexOfCollectorSign = _cursor.getColumnIndexOrThrow("collector_sign");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("return_by_date");
      final CheckInOut _result;
      // Only the first row is mapped. If no row has this id, the method returns null rather than
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new CheckInOut();
        final int _tmpId;
        // getInt returns 0 for a NULL cell, so a NULL id would read back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKeyid;
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _result.setKeyid(_tmpKeyid);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _result.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _result.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _result.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _result.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckout_sign;
        _tmpCheckout_sign = _cursor.getString(_cursorIndexOfCheckoutSign);
        _result.setCheckout_sign(_tmpCheckout_sign);
        final String _tmpReturner_sign;
        _tmpReturner_sign = _cursor.getString(_cursorIndexOfReturnerSign);
        _result.setReturner_sign(_tmpReturner_sign);
        final String _tmpCollector_sign;
        _tmpCollector_sign = _cursor.getString(_cursorIndexOfCollectorSign);
        _result.setCollector_sign(_tmpCollector_sign);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _result.setIsUpdated(_tmpIsUpdated);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _result.setContact_type(_tmpContact_type);
        final String _tmpReturn_by_date;
        _tmpReturn_by_date = _cursor.getString(_cursorIndexOfReturnByDate);
        _result.setReturn_by_date(_tmpReturn_by_date);
      } else {
        // Reached when the cursor is empty, which is the case for an id that was never inserted or
        // has been deleted.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row whose isUpdated is '1'. The column mapping is the same as in getCheckIn, with
  // the same rules for NULL cells.
  @Override
  public List<CheckInOut> toSyncCheckIn() {
    final String _sql = "select * from CheckInOut where isUpdated ='1'";
    // This query has no placeholders, so it acquires a pooled object with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKeyid = _cursor.getColumnIndexOrThrow("keyid");
      final int _cursorIndexOfCheckedOutTo = _cursor.getColumnIndexOrThrow("checkedOutTo");
      final int _cursorIndexOfCheckedInDate = _cursor.getColumnIndexOrThrow("checkedInDate");
      final int _cursorIndexOfCheckedInOutBy = _cursor.getColumnIndexOrThrow("checkedInOutBy");
      final int _cursorIndexOfCheckedOutDate = _cursor.getColumnIndexOrThrow("checkedOutDate");
      final int _cursorIndexOfCheckoutSign = _cursor.getColumnIndexOrThrow("checkout_sign");
      final int _cursorIndexOfReturnerSign = _cursor.getColumnIndexOrThrow("returner_sign");
      final int _cursorIndexOfCollectorSign = _cursor.getColumnIndexOrThrow("collector_sign");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfIsUpdated = _cursor.getColumnIndexOrThrow("isUpdated");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contact_type");
      final int _cursorIndexOfReturnByDate = _cursor.getColumnIndexOrThrow("return_by_date");
      // Sized from the cursor's row count. When no row matches, the result is an empty list, never
      // null.
      final List<CheckInOut> _result = new ArrayList<CheckInOut>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final CheckInOut _item;
        _item = new CheckInOut();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyid;
        _tmpKeyid = _cursor.getString(_cursorIndexOfKeyid);
        _item.setKeyid(_tmpKeyid);
        final String _tmpCheckedOutTo;
        _tmpCheckedOutTo = _cursor.getString(_cursorIndexOfCheckedOutTo);
        _item.setCheckedOutTo(_tmpCheckedOutTo);
        final String _tmpCheckedInDate;
        _tmpCheckedInDate = _cursor.getString(_cursorIndexOfCheckedInDate);
        _item.setCheckedInDate(_tmpCheckedInDate);
        final String _tmpCheckedInOutBy;
        _tmpCheckedInOutBy = _cursor.getString(_cursorIndexOfCheckedInOutBy);
        _item.setCheckedInOutBy(_tmpCheckedInOutBy);
        final String _tmpCheckedOutDate;
        _tmpCheckedOutDate = _cursor.getString(_cursorIndexOfCheckedOutDate);
        _item.setCheckedOutDate(_tmpCheckedOutDate);
        final String _tmpCheckout_sign;
        _tmpCheckout_sign = _cursor.getString(_cursorIndexOfCheckoutSign);
        _item.setCheckout_sign(_tmpCheckout_sign);
        final String _tmpReturner_sign;
        _tmpReturner_sign = _cursor.getString(_cursorIndexOfReturnerSign);
        _item.setReturner_sign(_tmpReturner_sign);
        final String _tmpCollector_sign;
        _tmpCollector_sign = _cursor.getString(_cursorIndexOfCollectorSign);
        _item.setCollector_sign(_tmpCollector_sign);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpIsUpdated;
        _tmpIsUpdated = _cursor.getString(_cursorIndexOfIsUpdated);
        _item.setIsUpdated(_tmpIsUpdated);
        final String _tmpContact_type;
        _tmpContact_type = _cursor.getString(_cursorIndexOfContactType);
        _item.setContact_type(_tmpContact_type);
        final String _tmpReturn_by_date;
        _tmpReturn_by_date = _cursor.getString(_cursorIndexOfReturnByDate);
        _item.setReturn_by_date(_tmpReturn_by_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor first and then returns the query object to the pool. This runs even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
