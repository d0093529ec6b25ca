/*
 * Implements BookDao on one RoomDatabase handle. Three adapters built in the constructor bind a
 * Books object's fields into INSERT, DELETE and UPDATE statements. Each write method runs its
 * adapter inside a begin, mark-successful, end transaction, so a thrown constraint error rolls the
 * change back. Each read maps cursor rows into new objects and closes the cursor in a finally
 * block.
 */
package com.ElteTra.cashbookmanagement.database.cashbook;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ElteTra.cashbookmanagement.model.Charts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Books> __insertionAdapterOfCashBook;

  private final EntityDeletionOrUpdateAdapter<Books> __deletionAdapterOfCashBook;

  private final EntityDeletionOrUpdateAdapter<Books> __updateAdapterOfCashBook;

  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashBook = new EntityInsertionAdapter<Books>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is book_id and parameter 2 is book_name; ABORT makes a repeated book_id
        // throw instead of replacing the stored row.
        return "INSERT OR ABORT INTO `books` (`book_id`,`book_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Books value) {
        // A null id is bound as SQL NULL so the placeholder count still matches, but Books marks
        // the key @NonNull, so such an insert fails on the NOT NULL column.
        if (value.getBookid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookid());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
      }
    };
    this.__deletionAdapterOfCashBook = new EntityDeletionOrUpdateAdapter<Books>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `books` WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Books value) {
        if (value.getBookid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookid());
        }
      }
    };
    this.__updateAdapterOfCashBook = new EntityDeletionOrUpdateAdapter<Books>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 3 is the WHERE key and is bound from the same getBookid as placeholder 1, so
        // this renames a book but cannot change its id.
        return "UPDATE OR ABORT `books` SET `book_id` = ?,`book_name` = ? WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Books value) {
        if (value.getBookid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookid());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
        if (value.getBookid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookid());
        }
      }
    };
  }

  @Override
  public long insertCashBook(Books cashBook) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value is the SQLite rowid of the new row, which is separate from the text book_id.
      long _result = __insertionAdapterOfCashBook.insertAndReturnId(cashBook);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCashBookName(Books cashBook) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is dropped, so deleting an id that is not stored finishes
      // silently.
      __deletionAdapterOfCashBook.handle(cashBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCashBookName(Books cashBook) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update whose id matches no row likewise changes nothing and reports nothing.
      __updateAdapterOfCashBook.handle(cashBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<Books> getAllCashBookNames() {
    final String _sql = "select * from books";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The pooled zero-argument statement from acquire is released only after the cursor is closed,
    // in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if book_id or book_name is missing from the result.
      final int _cursorIndexOfBookid = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final ArrayList<Books> _result = new ArrayList<Books>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Books _item;
        _item = new Books();
        final String _tmpBookid;
        if (_cursor.isNull(_cursorIndexOfBookid)) {
          _tmpBookid = null;
        } else {
          _tmpBookid = _cursor.getString(_cursorIndexOfBookid);
        }
        _item.setBookid(_tmpBookid);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _item.setBookName(_tmpBookName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<Charts> getChartData(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing, which selects the
      // fallbacks below.
      final int _cursorIndexOfGrp = CursorUtil.getColumnIndex(_cursor, "grp");
      final int _cursorIndexOfTotalEntry = CursorUtil.getColumnIndex(_cursor, "totalEntry");
      final ArrayList<Charts> _result = new ArrayList<Charts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Charts _item;
        final String _tmpGrp;
        // An absent grp column gives "" on every row, while a present column holding NULL gives
        // null, so callers can see both.
        if (_cursorIndexOfGrp == -1) {
          _tmpGrp = "";
        } else {
          if (_cursor.isNull(_cursorIndexOfGrp)) {
            _tmpGrp = null;
          } else {
            _tmpGrp = _cursor.getString(_cursorIndexOfGrp);
          }
        }
        final float _tmpTotalEntry;
        if (_cursorIndexOfTotalEntry == -1) {
          _tmpTotalEntry = 0f;
        } else {
          _tmpTotalEntry = _cursor.getFloat(_cursorIndexOfTotalEntry);
        }
        _item = new Charts(_tmpGrp,_tmpTotalEntry);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the query object belongs to the caller and is not released.
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
