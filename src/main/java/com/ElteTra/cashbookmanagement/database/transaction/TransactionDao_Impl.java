/*
 * Implements TransactionDao on one RoomDatabase handle. The constructor builds four reusable
 * statements: insert, delete and update adapters that bind a Transactions object's fields, and a
 * shared DELETE by book_id. Each write runs its statement inside a begin, mark-successful, end
 * transaction and rolls back if anything throws. Each read binds its arguments into a pooled
 * RoomSQLiteQuery, maps cursor rows into new objects, then closes the cursor and releases the
 * query in a finally block. Every call blocks the thread it runs on.
 */
package com.ElteTra.cashbookmanagement.database.transaction;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ElteTra.cashbookmanagement.model.TransactionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Transactions> __insertionAdapterOfTransactions;

  private final EntityDeletionOrUpdateAdapter<Transactions> __deletionAdapterOfTransactions;

  private final EntityDeletionOrUpdateAdapter<Transactions> __updateAdapterOfTransactions;

  // This statement binds only a book id, so one prepared DELETE serves every book.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransactions;

  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactions = new EntityInsertionAdapter<Transactions>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow the column list; ABORT makes a repeated transaction_id throw
        // instead of overwriting the stored row.
        return "INSERT OR ABORT INTO `transactions` (`transaction_id`,`book_id`,`transactionDate`,`remarks`,`amount`,`trsnsType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transactions value) {
        if (value.getTransaction_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransaction_id());
        }
        if (value.getBook_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_id());
        }
        // transactionDate and trsnsType are bound without a null branch, unlike the text columns
        // and amount.
        stmt.bindLong(3, value.getTransactionDate());
        if (value.getRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemarks());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          // amount is bound as a double and read back with getFloat, so for example 0.1f is stored
          // as 0.10000000149011612 and narrowed again on read.
          stmt.bindDouble(5, value.getAmount());
        }
        stmt.bindLong(6, value.getTrsnsType());
      }
    };
    this.__deletionAdapterOfTransactions = new EntityDeletionOrUpdateAdapter<Transactions>(__db) {
      @Override
      public String createQuery() {
        // Rows are removed by transaction_id alone; the other fields of the passed object are not
        // compared.
        return "DELETE FROM `transactions` WHERE `transaction_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transactions value) {
        if (value.getTransaction_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransaction_id());
        }
      }
    };
    this.__updateAdapterOfTransactions = new EntityDeletionOrUpdateAdapter<Transactions>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 7 is the WHERE key and comes from the same getter as placeholder 1, so an
        // update can move a transaction to another book, date or amount but keeps its id.
        return "UPDATE OR ABORT `transactions` SET `transaction_id` = ?,`book_id` = ?,`transactionDate` = ?,`remarks` = ?,`amount` = ?,`trsnsType` = ? WHERE `transaction_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transactions value) {
        if (value.getTransaction_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransaction_id());
        }
        if (value.getBook_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_id());
        }
        stmt.bindLong(3, value.getTransactionDate());
        if (value.getRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemarks());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAmount());
        }
        stmt.bindLong(6, value.getTrsnsType());
        if (value.getTransaction_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransaction_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null book_id binds NULL, and because = NULL is never true in SQL, nothing is deleted.
        final String _query = "Delete from transactions where book_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertTransaction(Transactions transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the new row's SQLite rowid, not the text transaction_id.
      long _result = __insertionAdapterOfTransactions.insertAndReturnId(transactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTransaction(Transactions transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The removed-row count is dropped, so deleting a transaction that is not stored finishes
      // silently.
      __deletionAdapterOfTransactions.handle(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTransaction(Transactions transactions) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 so the return value is the rows updated: 1 when transaction_id matches a stored
    // row, 0 when none does.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTransactions.handle(transactions);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTransactions(String book_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in the finally
    // block after it ends, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransactions.acquire();
    int _argIndex = 1;
    if (book_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_id);
    }
    __db.beginTransaction();
    try {
      // Every transaction of the book goes in one statement inside one transaction, so either all
      // are removed or none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTransactions.release(_stmt);
    }
  }

  @Override
  public ArrayList<Transactions> getTransactionsWithId(String book_id) {
    final String _sql = "Select * from transactions where book_id = ? order by transactionDate asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null book_id binds NULL, which matches no row, so the result is an empty list rather than
    // every transaction.
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The six columns are resolved by name once before the loop; any missing one throws before
      // any row is read.
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTrsnsType = CursorUtil.getColumnIndexOrThrow(_cursor, "trsnsType");
      // Sized from the row count; no matches give an empty list, never null.
      final ArrayList<Transactions> _result = new ArrayList<Transactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transactions _item;
        _item = new Transactions();
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBook_id(_tmpBook_id);
        final long _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final Float _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          // A NULL amount stays a null Float, so callers must allow a transaction with no amount.
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        _item.setTrsnsType(_cursor.getInt(_cursorIndexOfTrsnsType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public ArrayList<Transactions> getTransactionsFilterDate(String book_id, long dateString1,
      long dateString2) {
    // Placeholders 2 and 3 are epoch milliseconds; each side is divided by 1000 and turned into a
    // local YYYY-MM-DD string, dropping the time of day. Bounds at 23:59 on one day and 00:01 on
    // the next therefore still take in every transaction of both whole days.
    final String _sql = "Select * from transactions \n" + "where book_id = ? \n" + "and date(transactionDate/1000,'unixepoch','localtime')>= date(?/1000,'unixepoch','localtime')\n" + "and date(transactionDate/1000,'unixepoch','localtime')<= date(?/1000,'unixepoch','localtime')\n" + "order by transactionDate asc ";
    // Three arguments bound in placeholder order: book id, start, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateString1);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dateString2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTrsnsType = CursorUtil.getColumnIndexOrThrow(_cursor, "trsnsType");
      // Rows are mapped exactly as in getTransactionsWithId, ordered by transactionDate ascending.
      final ArrayList<Transactions> _result = new ArrayList<Transactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transactions _item;
        _item = new Transactions();
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBook_id(_tmpBook_id);
        final long _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final Float _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        _item.setTrsnsType(_cursor.getInt(_cursorIndexOfTrsnsType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TransactionModel getSumofExpense(String book_id) {
    // The inner select folds all of the book's rows into one row of credit and debit sums; rows of
    // the other type add 0, so the sums are NULL only when the book has no rows. The outer select
    // swaps NULL for 0 and computes balance as credit minus debit: credits 500 and 120 with a
    // debit of 200 give credit 620, debit 200, balance 420.
    final String _sql = "SELECT ifnull(debit,0)debit,ifnull(credit,0)credit,ifnull((credit-debit),0) balance\n" + "FROM (\n" + "select sum(case when trsnsType = 1 then amount else 0 end) credit,sum(case when trsnsType = 2 then amount else 0 end) debit \n" + "from transactions\n" + "where book_id=?\n" + ")";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TransactionModel _result;
      // An aggregate without GROUP BY yields one row even when nothing matches, so for this SQL
      // moveToFirst succeeds and a book with no transactions gets zeros rather than null.
      if(_cursor.moveToFirst()) {
        _result = new TransactionModel();
        final float _tmpDebit;
        // Columns are read by position, debit 0, credit 1, balance 2, in the order of the select
        // list, not by name.
        _tmpDebit = _cursor.getFloat(0);
        _result.setDebit(_tmpDebit);
        final float _tmpCredit;
        _tmpCredit = _cursor.getFloat(1);
        _result.setCredit(_tmpCredit);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(2);
        _result.setBalance(_tmpBalance);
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
  public ArrayList<Transactions> getDataByDates(String book_id, long date) {
    // Selects transactions on the same local calendar day as the given instant, so any millisecond
    // within a day returns that whole day.
    final String _sql = "select * from transactions\n" + "where book_id = ? and  date(transactionDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n" + "order by transactionDate asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    _argIndex = 2;
    // The instant is bound as a long; only its local day matters to the comparison.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTrsnsType = CursorUtil.getColumnIndexOrThrow(_cursor, "trsnsType");
      final ArrayList<Transactions> _result = new ArrayList<Transactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transactions _item;
        _item = new Transactions();
        final String _tmpTransaction_id;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransaction_id = null;
        } else {
          _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBook_id(_tmpBook_id);
        final long _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final Float _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        // The NULL-to-null handling of amount is the same as in the other reads.
        _item.setAmount(_tmpAmount);
        _item.setTrsnsType(_cursor.getInt(_cursorIndexOfTrsnsType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAllCalendarData(String book_id, String month) {
    // GROUP BY the local day collapses each day to one row; transactionDate is a bare column
    // there, so which of that day's timestamps comes back is left to SQLite.
    final String _sql = "select transactionDate from transactions\n" + "where book_id = ? and strftime('%m%Y',date(transactionDate/1000,'unixepoch','localtime')) =?\n" + "group by date(transactionDate/1000,'unixepoch','localtime')\n" + "order by transactionDate asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      // month is compared as text to the strftime output, so a value in any other format matches
      // no row and yields an empty list.
      _statement.bindString(_argIndex, month);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL transactionDate would be added as a null Long rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are listed because every column maps to a string, a number or a boxed number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
