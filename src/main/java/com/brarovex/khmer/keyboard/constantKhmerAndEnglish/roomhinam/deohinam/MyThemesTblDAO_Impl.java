/*
 * Runs each MyThemesTblDAO call as SQL on MyThemeTable, where updates, deletes and lookups select
 * rows by the originalUri column rather than by id. The constructor prepares an insert adapter and
 * two shared statements. Writes borrow these inside a transaction that commits only when no
 * exception escapes. Blocking reads bind a pooled query and release it at once. The two LiveData
 * reads keep their query and rerun it whenever the table changes.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyThemesTblDAO_Impl implements MyThemesTblDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyThemeTable> __insertionAdapterOfMyThemeTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUriByOriginalUri;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOriginalUri;

  public MyThemesTblDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyThemeTable = new EntityInsertionAdapter<MyThemeTable>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so the key is left to the database. A nonzero id that conflicts
        // with an existing row makes OR REPLACE replace that row.
        return "INSERT OR REPLACE INTO `MyThemeTable` (`id`,`uri`,`originalUri`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyThemeTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUri());
        }
        if (value.getOriginalUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalUri());
        }
      }
    };
    this.__preparedStmtOfUpdateUriByOriginalUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MyThemeTable SET uri = ? WHERE originalUri = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOriginalUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyThemeTable WHERE originalUri = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(MyThemeTable record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the written row's id, so a record built with id 0 learns its
      // key here. The value is returned only after the commit has been marked.
      final long _result = __insertionAdapterOfMyThemeTable.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUriByOriginalUri(String originalUri, String newUri) {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and returned in finally, so it goes back even if the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUriByOriginalUri.acquire();
    int _argIndex = 1;
    // The SQL puts the new uri first and originalUri second, the reverse of the parameter order,
    // so binding follows the query rather than the signature.
    if (newUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newUri);
    }
    _argIndex = 2;
    // Every row sharing this originalUri gets the new uri. A null argument binds NULL, which
    // originalUri = NULL never matches, so then no row changes.
    if (originalUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, originalUri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUriByOriginalUri.release(_stmt);
    }
  }

  @Override
  public void deleteByOriginalUri(String originalUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOriginalUri.acquire();
    int _argIndex = 1;
    // Removes every row with this originalUri. A null argument matches none and deletes nothing.
    if (originalUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, originalUri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOriginalUri.release(_stmt);
    }
  }

  @Override
  public String getByOriginalUri(String originalUriId) {
    // Only uri is selected, so it is read from column 0.
    final String _sql = "SELECT uri FROM MyThemeTable WHERE originalUri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (originalUriId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originalUriId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      // Null comes back both when no row matches and when the matching row's uri is NULL. With
      // several matches, only the first is read.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public LiveData<List<MyThemeTable>> getAllImages() {
    final String _sql = "SELECT * FROM MyThemeTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever MyThemeTable changes and emits the fresh list. The query is released only
    // when the callable is collected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MyThemeTable"}, new Callable<List<MyThemeTable>>() {
      @Override
      public List<MyThemeTable> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfOriginalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUri");
          final List<MyThemeTable> _result = new ArrayList<MyThemeTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyThemeTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpOriginalUri;
            if (_cursor.isNull(_cursorIndexOfOriginalUri)) {
              _tmpOriginalUri = null;
            } else {
              _tmpOriginalUri = _cursor.getString(_cursorIndexOfOriginalUri);
            }
            // Built through the three-argument constructor rather than by assigning fields.
            _item = new MyThemeTable(_tmpId,_tmpUri,_tmpOriginalUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<MyThemeTable> getThemeByOriginalUri(String originalUriId) {
    final String _sql = "SELECT * FROM MyThemeTable WHERE originalUri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (originalUriId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originalUriId);
    }
    // The originalUri is bound once above. Every rerun after a table change uses that same value
    // and emits the first matching row, or null if none matches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MyThemeTable"}, new Callable<MyThemeTable>() {
      @Override
      public MyThemeTable call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfOriginalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUri");
          final MyThemeTable _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpOriginalUri;
            if (_cursor.isNull(_cursorIndexOfOriginalUri)) {
              _tmpOriginalUri = null;
            } else {
              _tmpOriginalUri = _cursor.getString(_cursorIndexOfOriginalUri);
            }
            _result = new MyThemeTable(_tmpId,_tmpUri,_tmpOriginalUri);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
