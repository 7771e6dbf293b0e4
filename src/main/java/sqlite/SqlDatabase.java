package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/**
 * Closeable, so a database handle can be used in try-with-resources.
 */
public interface SqlDatabase extends Closeable {

    androidx.sqlite.db.SupportSQLiteStatement compileStatement(String sql);

    void setTransactionSuccessful();

    void beginTransaction();

    void endTransaction();

    void execSql(String sql);

    /**
     * The types accepted in bindArgs are the ones the bindArgs method of AdsHandler can bind; any
     * other type throws there.
     */
    void execSqlWithArgs(String sql, Object[] bindArgs);

    void checkpoint();

    /**
     * Queries the database and returns a cursor over the result set.
     *
     * @param query The query and its binding arguments.
     * @return A {@link Cursor} over the result set.
     * @see Cursor
     */
    Cursor query(androidx.sqlite.db.SupportSQLiteQuery query);

    /**
     * Queries the database and returns a cursor over the result set.
     *
     * @param query The query and its binding arguments.
     * @param cancellationSignal A signal to cancel the operation in progress.
     * @return A {@link Cursor} over the result set.
     */
    Cursor queryCancellable(androidx.sqlite.db.SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    Cursor rawQuery(String query);

    boolean isReadOnly();

    boolean isOpen();

    List<Pair<String, String>> getAttachedDbs();

    String getPath();

    boolean inTransaction();
}
