/*
 * Carries out each FavoriteTblDAO call as SQL on kngfavoriteTable through one RoomDatabase. The
 * constructor builds the insert and delete adapters and two shared statements once. Write methods
 * borrow these, run inside a transaction that commits only if no exception escapes, and then hand
 * shared statements back. Reads bind their arguments to a pooled RoomSQLiteQuery and map each
 * cursor row to a kngfavoriteTable, turning the stored 1 or 0 back into isFavorite. Blocking
 * methods run on the calling thread, while getAllFavorite returns LiveData that reruns its query
 * whenever the table changes.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteTblDAO_Impl implements FavoriteTblDAO {
  // Database that every adapter and statement here is bound to; it also supplies the transactions
  // and the invalidation tracker used by getAllFavorite.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<kngfavoriteTable> __insertionAdapterOfkngfavoriteTable;

  private final EntityDeletionOrUpdateAdapter<kngfavoriteTable> __deletionAdapterOfkngfavoriteTable;

  // Has no bound arguments; each acquire must be paired with a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeletehcpngAllFavorite;

  // Its two placeholders are the flag first and then the id, in the order updateFAv binds them.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFAv;

  public FavoriteTblDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfkngfavoriteTable = new EntityInsertionAdapter<kngfavoriteTable>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which leaves the key to the database. A nonzero id
        // that conflicts with an existing row makes OR REPLACE overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `kngfavoriteTable` (`id`,`inputString`,`outputString`,`sourceLanCode`,`destLanCode`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, kngfavoriteTable value) {
        // The id is always bound, including 0, because nullif in the query handles that case. Each
        // null string field below is written as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.inputString == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.inputString);
        }
        if (value.outputString == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.outputString);
        }
        if (value.sourceLanCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sourceLanCode);
        }
        if (value.destLanCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.destLanCode);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below treat any nonzero value as true.
        _tmp = value.isFavorite ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfkngfavoriteTable = new EntityDeletionOrUpdateAdapter<kngfavoriteTable>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. The other fields of the passed record are ignored, so a record
        // whose id matches no row deletes nothing.
        return "DELETE FROM `kngfavoriteTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, kngfavoriteTable value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeletehcpngAllFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row whatever its isFavorite value.
        final String _query = "Delete  from kngfavoriteTable";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFAv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update kngfavoriteTable set isFavorite=? where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(kngfavoriteTable record) {
    // Room check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfkngfavoriteTable.insert(record);
      // Reached only if the insert returned normally. If it throws, endTransaction in finally
      // rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletehcpng(List<? extends kngfavoriteTable> record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id delete once for each element inside this single transaction, so either every
      // listed row goes or, on an exception, none does. An empty list deletes nothing and still
      // commits.
      __deletionAdapterOfkngfavoriteTable.handleMultiple(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletehcpng(kngfavoriteTable record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfkngfavoriteTable.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletehcpngAllFavorite() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and returned in finally after it ends, so it goes back even
    // when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletehcpngAllFavorite.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletehcpngAllFavorite.release(_stmt);
    }
  }

  @Override
  public LiveData<List<kngfavoriteTable>> getAllFavorite() {
    final String _sql = "select * from kngfavoriteTable";
    // This query object lives as long as the LiveData's callable, so it is released in finalize
    // rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches kngfavoriteTable and reruns call() on Room's query executor after any
    // write to it, then pushes the new list to observers. There is no flag filter, so every row is
    // returned.
    return __db.getInvalidationTracker().createLiveData(new String[]{"kngfavoriteTable"}, new Callable<List<kngfavoriteTable>>() {
      @Override
      public List<kngfavoriteTable> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name on each run; getColumnIndexOrThrow throws if
          // the result lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
          final int _cursorIndexOfOutputString = CursorUtil.getColumnIndexOrThrow(_cursor, "outputString");
          final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
          final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<kngfavoriteTable> _result = new ArrayList<kngfavoriteTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final kngfavoriteTable _item;
            _item = new kngfavoriteTable();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfInputString)) {
              _item.inputString = null;
            } else {
              _item.inputString = _cursor.getString(_cursorIndexOfInputString);
            }
            if (_cursor.isNull(_cursorIndexOfOutputString)) {
              _item.outputString = null;
            } else {
              _item.outputString = _cursor.getString(_cursorIndexOfOutputString);
            }
            if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
              _item.sourceLanCode = null;
            } else {
              _item.sourceLanCode = _cursor.getString(_cursorIndexOfSourceLanCode);
            }
            if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
              _item.destLanCode = null;
            } else {
              _item.destLanCode = _cursor.getString(_cursorIndexOfDestLanCode);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _item.isFavorite = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query only when the callable is garbage collected, since every rerun
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<kngfavoriteTable> getAllFavItems(boolean isFavorite) {
    // Filters on the stored 1 or 0, so getAllFavItems(true) binds 1 and returns only rows stored
    // with 1.
    final String _sql = "select * from kngfavoriteTable where isFavorite=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
      final int _cursorIndexOfOutputString = CursorUtil.getColumnIndexOrThrow(_cursor, "outputString");
      final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
      final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final List<kngfavoriteTable> _result = new ArrayList<kngfavoriteTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final kngfavoriteTable _item;
        _item = new kngfavoriteTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfInputString)) {
          _item.inputString = null;
        } else {
          _item.inputString = _cursor.getString(_cursorIndexOfInputString);
        }
        if (_cursor.isNull(_cursorIndexOfOutputString)) {
          _item.outputString = null;
        } else {
          _item.outputString = _cursor.getString(_cursorIndexOfOutputString);
        }
        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
          _item.sourceLanCode = null;
        } else {
          _item.sourceLanCode = _cursor.getString(_cursorIndexOfSourceLanCode);
        }
        if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
          _item.destLanCode = null;
        } else {
          _item.destLanCode = _cursor.getString(_cursorIndexOfDestLanCode);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, unlike in getAllFavorite, because this query runs just once.
      _statement.release();
    }
  }

  @Override
  public kngfavoriteTable getFavoriteRecord(Integer id) {
    final String _sql = "select * from kngfavoriteTable where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because id = NULL is never true in SQL, no row matches and the method
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
      final int _cursorIndexOfOutputString = CursorUtil.getColumnIndexOrThrow(_cursor, "outputString");
      final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
      final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final kngfavoriteTable _result;
      // Only the first matching row is read; when nothing matches, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new kngfavoriteTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfInputString)) {
          _result.inputString = null;
        } else {
          _result.inputString = _cursor.getString(_cursorIndexOfInputString);
        }
        if (_cursor.isNull(_cursorIndexOfOutputString)) {
          _result.outputString = null;
        } else {
          _result.outputString = _cursor.getString(_cursorIndexOfOutputString);
        }
        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
          _result.sourceLanCode = null;
        } else {
          _result.sourceLanCode = _cursor.getString(_cursorIndexOfSourceLanCode);
        }
        if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
          _result.destLanCode = null;
        } else {
          _result.destLanCode = _cursor.getString(_cursorIndexOfDestLanCode);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _result.isFavorite = _tmp != 0;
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
  public void updateFAv(boolean isFavorite, int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFAv.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The second placeholder is the id in the WHERE clause. An id with no row updates nothing and
    // raises no error.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFAv.release(_stmt);
    }
  }

  // Empty because every column maps through plain bind and get calls, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
