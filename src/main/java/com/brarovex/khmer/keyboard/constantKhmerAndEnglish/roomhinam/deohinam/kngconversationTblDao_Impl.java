/*
 * Saves and reads conversation rows in the kngconversationTable SQLite table through Room. The
 * constructor builds the insert, delete-by-id, chatMode update and delete-all statements once
 * against the shared RoomDatabase. Each write method runs its one statement inside a transaction
 * that commits only when the statement completes without throwing. The reads map each cursor row
 * to a kngconversationTable by column name and turn the integer chatMode back into a boolean.
 * getAllConversation returns a LiveData that runs its query again whenever the table changes,
 * while getAllFavItems and getConversationRecord query at once on the calling thread.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class kngconversationTblDao_Impl implements kngconversationTblDao {
    /**
     * Every statement and query here runs against this database, and its invalidation tracker
     * drives the LiveData from getAllConversation.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused by insert; on each call it binds one entity into the INSERT OR REPLACE
     * text and runs it.
     */
    private final EntityInsertionAdapter<kngconversationTable> __insertionAdapterOfkngconversationTable;

    /**
     * Matches rows by primary key only, because bind reads nothing but getId(), so the other
     * fields of a passed entity have no effect.
     */
    private final EntityDeletionOrUpdateAdapter<kngconversationTable> __deletionAdapterOfkngconversationTable;

    /**
     * Reusable UPDATE of chatMode for one id; each acquire must be matched by a release so that
     * later calls can reuse the compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFAv;

    /**
     * Takes no arguments, so one acquire, run and release clears the table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletehcpngAllHistory;

    /**
     * All adapters and shared statements are created here, once, and kept for the life of this
     * DAO; their SQL text comes from createQuery when a statement is needed.
     */
    public kngconversationTblDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfkngconversationTable = new EntityInsertionAdapter<kngconversationTable>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means an entity whose id already exists replaces that row instead of
                // failing, so inserting id 7 when row 7 exists overwrites it. nullif(?, 0) stores
                // an id of 0 as NULL, which lets SQLite pick a fresh key when id is an integer
                // primary key.
                return "INSERT OR REPLACE INTO `kngconversationTable` (`id`,`inputString`,`outputString`,`sourceLanCode`,`destLanCode`,`chatMode`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             kngconversationTable value) {
                // Bind positions 1 to 6 follow the column list in the query text, so reordering
                // one requires the same change in the other.
                stmt.bindLong(1, value.getId());
                // Each absent string is bound as SQL NULL, so the column stores NULL and reads
                // back as a null field.
                if (value.getInputString() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInputString());
                }
                if (value.getOutputString() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOutputString());
                }
                if (value.getSourceLanCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSourceLanCode());
                }
                if (value.getDestLanCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDestLanCode());
                }
                final int _tmp;
                // SQLite has no boolean type, so isMe() goes into chatMode as 1 for true and 0 for
                // false, and the reads below turn any nonzero value back into true.
                _tmp = value.isMe() ? 1 : 0;
                stmt.bindLong(6, _tmp);
            }
        };
        this.__deletionAdapterOfkngconversationTable = new EntityDeletionOrUpdateAdapter<kngconversationTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `kngconversationTable` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             kngconversationTable value) {
                // Only the id is bound, so an entity whose id matches no row deletes nothing and
                // raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfUpdateFAv = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 receives the boolean as 1 or 0, and placeholder 2 receives the row
                // id.
                final String _query = "update kngconversationTable set chatMode=? where id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeletehcpngAllHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every row, whatever its chatMode.
                final String _query = "Delete  from kngconversationTable";
                return _query;
            }
        };
    }

    /**
     * Runs the insert in its own transaction. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the insert back. The new row id is not passed back to the
     * caller.
     */
    @Override
    public void insert(final kngconversationTable kngconversationTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfkngconversationTable.insert(kngconversationTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes each listed entity by its id inside one transaction, so either every delete commits
     * or, on an exception, none do. An empty list commits an empty transaction and changes
     * nothing.
     */
    @Override
    public void deletehcpng(final List<kngconversationTable> hcpngEntityArrayList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfkngconversationTable.handleMultiple(hcpngEntityArrayList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes favItem as 1 or 0 into chatMode of the row with the given id; if no row has that id,
     * nothing changes.
     */
    @Override
    public void updateFAv(final boolean favItem, final int id) {
        __db.assertNotSuspendingTransaction();
        // The arguments are bound before the transaction starts, and the statement is given back
        // in finally after endTransaction, so it is released even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFAv.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = favItem ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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

    /**
     * Empties the table in one transaction; once it commits, the table change makes the LiveData
     * from getAllConversation run its query again.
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
     * Returns every row whose chatMode equals favItem, read at once on the calling thread. When
     * nothing matches, the result is an empty list, never null. The pooled query object has one
     * argument slot and is released in finally together with the cursor, even if mapping a row
     * throws.
     */
    @Override
    public List<kngconversationTable> getAllFavItems(final boolean favItem) {
        final String _sql = "select * from kngconversationTable where chatMode=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = favItem ? 1 : 0;
        // true binds 1 and false binds 0, the same encoding insert uses, so favItem true finds
        // rows saved with isMe() true.
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // Columns are looked up by name, so select * maps correctly whatever the column order;
            // a missing column makes getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
            final int _cursorIndexOfOutputString = CursorUtil.getColumnIndexOrThrow(_cursor, "outputString");
            final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
            final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
            final int _cursorIndexOfChatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMode");
            // Sized to the cursor's row count so the list does not have to grow while rows are
            // added.
            final List<kngconversationTable> _result = new ArrayList<kngconversationTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final kngconversationTable _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpInputString;
                // A NULL column becomes a null field instead of being read through getString.
                if (_cursor.isNull(_cursorIndexOfInputString)) {
                    _tmpInputString = null;
                } else {
                    _tmpInputString = _cursor.getString(_cursorIndexOfInputString);
                }
                final String _tmpOutputString;
                if (_cursor.isNull(_cursorIndexOfOutputString)) {
                    _tmpOutputString = null;
                } else {
                    _tmpOutputString = _cursor.getString(_cursorIndexOfOutputString);
                }
                final String _tmpSourceLanCode;
                if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
                    _tmpSourceLanCode = null;
                } else {
                    _tmpSourceLanCode = _cursor.getString(_cursorIndexOfSourceLanCode);
                }
                final String _tmpDestLanCode;
                if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
                    _tmpDestLanCode = null;
                } else {
                    _tmpDestLanCode = _cursor.getString(_cursorIndexOfDestLanCode);
                }
                final boolean _tmpChatMode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfChatMode);
                // Any nonzero value reads as true, so a stored 1 gives true and a stored 0 gives
                // false.
                _tmpChatMode = _tmp_1 != 0;
                // The six values go to the constructor in the same order as the insert's columns.
                _item = new kngconversationTable(_tmpId,_tmpInputString,_tmpOutputString,_tmpSourceLanCode,_tmpDestLanCode,_tmpChatMode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a LiveData instead of running the query now. The invalidation tracker calls call()
     * again whenever kngconversationTable changes while the LiveData is active, so each emission
     * is a fresh, complete list.
     */
    @Override
    public LiveData<List<kngconversationTable>> getAllConversation() {
        final String _sql = "select * from kngconversationTable";
        // Acquired once here and shared by every run of call(), so it cannot be released after a
        // single query; finalize releases it instead.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"kngconversationTable"}, new Callable<List<kngconversationTable>>() {
            @Override
            public List<kngconversationTable> call() throws Exception {
                // call() closes only its cursor, because the statement has to stay valid for the
                // next refresh.
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
                    final int _cursorIndexOfOutputString = CursorUtil.getColumnIndexOrThrow(_cursor, "outputString");
                    final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
                    final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
                    final int _cursorIndexOfChatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMode");
                    final List<kngconversationTable> _result = new ArrayList<kngconversationTable>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final kngconversationTable _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpInputString;
                        if (_cursor.isNull(_cursorIndexOfInputString)) {
                            _tmpInputString = null;
                        } else {
                            _tmpInputString = _cursor.getString(_cursorIndexOfInputString);
                        }
                        final String _tmpOutputString;
                        if (_cursor.isNull(_cursorIndexOfOutputString)) {
                            _tmpOutputString = null;
                        } else {
                            _tmpOutputString = _cursor.getString(_cursorIndexOfOutputString);
                        }
                        final String _tmpSourceLanCode;
                        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
                            _tmpSourceLanCode = null;
                        } else {
                            _tmpSourceLanCode = _cursor.getString(_cursorIndexOfSourceLanCode);
                        }
                        final String _tmpDestLanCode;
                        if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
                            _tmpDestLanCode = null;
                        } else {
                            _tmpDestLanCode = _cursor.getString(_cursorIndexOfDestLanCode);
                        }
                        final boolean _tmpChatMode;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfChatMode);
                        _tmpChatMode = _tmp != 0;
                        _item = new kngconversationTable(_tmpId,_tmpInputString,_tmpOutputString,_tmpSourceLanCode,_tmpDestLanCode,_tmpChatMode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled statement once this Callable is finalized, which is the only
            // place that releases it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks up one row by id and returns null when no row matches. The id is bound as text. A null
     * id binds NULL, and because id = NULL is never true in SQL, a null id always gives a null
     * result.
     */
    @Override
    public kngconversationTable getConversationRecord(final String id) {
        final String _sql = "select * from kngconversationTable where id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
            final int _cursorIndexOfOutputString = CursorUtil.getColumnIndexOrThrow(_cursor, "outputString");
            final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
            final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
            final int _cursorIndexOfChatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMode");
            final kngconversationTable _result;
            // Only the first row is read, and any further matches are ignored.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpInputString;
                if (_cursor.isNull(_cursorIndexOfInputString)) {
                    _tmpInputString = null;
                } else {
                    _tmpInputString = _cursor.getString(_cursorIndexOfInputString);
                }
                final String _tmpOutputString;
                if (_cursor.isNull(_cursorIndexOfOutputString)) {
                    _tmpOutputString = null;
                } else {
                    _tmpOutputString = _cursor.getString(_cursorIndexOfOutputString);
                }
                final String _tmpSourceLanCode;
                if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
                    _tmpSourceLanCode = null;
                } else {
                    _tmpSourceLanCode = _cursor.getString(_cursorIndexOfSourceLanCode);
                }
                final String _tmpDestLanCode;
                if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
                    _tmpDestLanCode = null;
                } else {
                    _tmpDestLanCode = _cursor.getString(_cursorIndexOfDestLanCode);
                }
                final boolean _tmpChatMode;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfChatMode);
                _tmpChatMode = _tmp != 0;
                _result = new kngconversationTable(_tmpId,_tmpInputString,_tmpOutputString,_tmpSourceLanCode,_tmpDestLanCode,_tmpChatMode);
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
     * Lists the type converters this DAO needs; the list is empty because every column maps
     * directly to an int, a String or a boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
