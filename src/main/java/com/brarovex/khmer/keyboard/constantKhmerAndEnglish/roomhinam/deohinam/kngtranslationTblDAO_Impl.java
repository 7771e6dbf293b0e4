/*
 * Saves and reads translation rows in kngtranslationTable through Room, in the same way as the
 * conversation DAO but with an isFavorite flag. The constructor prepares the insert, delete-by-id,
 * favorite update and delete-all statements once on the shared RoomDatabase. Each write runs
 * inside its own transaction, which commits only if the statement completes. The reads create each
 * entity with its no-argument constructor and then fill its public fields by column name, turning
 * isFavorite back from 0 or 1. getAllTranslations returns a LiveData that refreshes on every table
 * change, and insert returns the new row id.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class kngtranslationTblDAO_Impl implements kngtranslationTblDAO {
    /**
     * Every statement here runs against this database, and it also supplies the invalidation
     * tracker used by getAllTranslations.
     */
    private final RoomDatabase __db;

    /**
     * Binds the INSERT OR REPLACE once per call; insert uses it to run one entity and get back the
     * row id.
     */
    private final EntityInsertionAdapter<kngtranslationTable> __insertionAdapterOfkngtranslationTable;

    /**
     * Matches rows by id alone, whatever the other fields of the passed entity hold.
     */
    private final EntityDeletionOrUpdateAdapter<kngtranslationTable> __deletionAdapterOfkngtranslationTable;

    /**
     * Reusable isFavorite update; each acquire in updateFAv is paired with a release in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFAv;

    private final SharedSQLiteStatement __preparedStmtOfDeletehcpngAllHistory;

    public kngtranslationTblDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfkngtranslationTable = new EntityInsertionAdapter<kngtranslationTable>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so SQLite can assign a key when id is an
                // integer primary key. An existing id replaces that row instead of failing. For
                // example, an entity with id 0 becomes a new row, while one with id 12 overwrites
                // row 12.
                return "INSERT OR REPLACE INTO `kngtranslationTable` (`id`,`inputString`,`outputString`,`sourceLanCode`,`destLanCode`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, kngtranslationTable value) {
                // Fields are read directly rather than through getters, and slots 1 to 6 must stay
                // aligned with the column list in the query.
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
                // Stored as 1 for a favorite and 0 otherwise, the encoding getAllFavItems searches
                // for.
                _tmp = value.isFavorite ? 1 : 0;
                stmt.bindLong(6, _tmp);
            }
        };
        this.__deletionAdapterOfkngtranslationTable = new EntityDeletionOrUpdateAdapter<kngtranslationTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `kngtranslationTable` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, kngtranslationTable value) {
                // An entity still holding id 0 binds 0 and therefore matches only a row whose id
                // is 0.
                stmt.bindLong(1, value.id);
            }
        };
        this.__preparedStmtOfUpdateFAv = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 takes the favorite flag as 1, 0 or NULL, and placeholder 2 takes
                // the row id.
                final String _query = "update kngtranslationTable SET isFavorite=? where id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeletehcpngAllHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no filter, so it clears every translation row, favorites included.
                final String _query = "Delete  from kngtranslationTable";
                return _query;
            }
        };
    }

    /**
     * Runs the insert in a transaction and returns the row id from insertAndReturnId; if the
     * insert throws, the transaction rolls back and no id is returned.
     */
    @Override
    public long insert(final kngtranslationTable mTranslationHistory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfkngtranslationTable.insertAndReturnId(mTranslationHistory);
            __db.setTransactionSuccessful();
            // The id is returned from inside try, but finally still runs endTransaction first, and
            // it commits because the success flag was already set.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Accepts a list of any kngtranslationTable subtype. All deletes share one transaction, so a
     * failure partway through also rolls back the deletes already done.
     */
    @Override
    public void deletehcpng(final List<? extends kngtranslationTable> hcpngEntityArrayList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfkngtranslationTable.handleMultiple(hcpngEntityArrayList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Takes a nullable Boolean: true binds 1, false binds 0 and null binds SQL NULL. If a NULL is
     * stored, getAllFavItems matches it for neither true nor false, because = never equals NULL.
     */
    @Override
    public void updateFAv(final Boolean isFavorite, final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFAv.acquire();
        int _argIndex = 1;
        final Integer _tmp;
        if (isFavorite == null) {
            _tmp = null;
        } else {
            _tmp = isFavorite ? 1 : 0;
        }
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction in finally, so the shared statement is returned even
            // when the update throws.
            __preparedStmtOfUpdateFAv.release(_stmt);
        }
    }

    /**
     * Clears the table in one transaction, and the change then refreshes any active LiveData from
     * getAllTranslations.
     */
    @Override
    public void deletehcpngAllHistory() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletehcpngAllHistory.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletehcpngAllHistory.release(_stmt);
        }
    }

    /**
     * Filters on isFavorite at once on the calling thread; favItem true binds 1 and false binds 0.
     * It returns an empty list, not null, when nothing matches, and releases both the cursor and
     * the pooled query in finally.
     */
    @Override
    public List<kngtranslationTable> getAllFavItems(final boolean favItem) {
        final String _sql = "select * from kngtranslationTable where isFavorite=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = favItem ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // Columns are resolved by name, so select * maps correctly whatever the column order;
            // an absent column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
            final int _cursorIndexOfOutputString = CursorUtil.getColumnIndexOrThrow(_cursor, "outputString");
            final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
            final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final List<kngtranslationTable> _result = new ArrayList<kngtranslationTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final kngtranslationTable _item;
                // Each entity is created empty and its public fields are then set one at a time
                // from the cursor.
                _item = new kngtranslationTable();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // A NULL column is stored as a null field instead of being read through getString.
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
                // 0 maps to false and any other integer maps to true.
                _item.isFavorite = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a LiveData whose call() runs the full select again each time kngtranslationTable
     * changes while the LiveData is active, so observers always receive the complete current list.
     */
    @Override
    public LiveData<List<kngtranslationTable>> getAllTranslations() {
        final String _sql = "select * from kngtranslationTable";
        // Shared by every run of call(), so it stays acquired until finalize rather than being
        // released after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"kngtranslationTable"}, new Callable<List<kngtranslationTable>>() {
            @Override
            public List<kngtranslationTable> call() throws Exception {
                // Only the cursor is closed here, because the statement must remain usable for the
                // next refresh.
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
                    final int _cursorIndexOfOutputString = CursorUtil.getColumnIndexOrThrow(_cursor, "outputString");
                    final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
                    final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<kngtranslationTable> _result = new ArrayList<kngtranslationTable>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final kngtranslationTable _item;
                        _item = new kngtranslationTable();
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

            // Releases the shared statement once the Callable is finalized, which is the only
            // release point for it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Binds id as a number and returns null when no row has it. A null id binds NULL, which id =
     * NULL never matches, so it always gives null.
     */
    @Override
    public kngtranslationTable getTranslationRecord(final Integer id) {
        final String _sql = "select * from kngtranslationTable where id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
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
            final kngtranslationTable _result;
            // Reads only the first row, and any further matches are ignored.
            if(_cursor.moveToFirst()) {
                _result = new kngtranslationTable();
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

    /**
     * No type converters are needed, because every column maps directly to an int, a String or a
     * boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
