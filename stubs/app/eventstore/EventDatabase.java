package app.eventstore;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Stand-in for the app's copy of datatransport's SQLite event store (its served original keeps
 * the row-mapper type private to its package): the row-mapper type and the dropped-event record
 * the merged callbacks use.
 */
public class EventDatabase {
    public interface RowMapper {
        Object apply(Object row);
    }

    /** Encoding used when a stored event row names none. */
    public static final com.google.android.datatransport.Encoding DEFAULT_ENCODING = com.google.android.datatransport.Encoding.of("proto");

    /** Applies the mapper to the cursor and closes it. */
    public static Object mapFirst(android.database.Cursor cursor, RowMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public android.database.sqlite.SQLiteDatabase getReadableDatabase() {
        return null;
    }

    public void recordDroppedEvent(long count, LogEventDropped.Reason reason, String logSource) {
    }
}
