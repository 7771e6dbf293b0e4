/*
 * Builds a TimeWindow whose start is the long in column 0 of the cursor's first row and whose end
 * is the value given at construction.
 */
package app.eventstore;

import android.database.Cursor;

public final class RowIdMapper implements EventDatabase.RowMapper {
    public final long path;

    public RowIdMapper(long value) {
        this.path = value;
    }

    @Override // EventDatabase.RowMapper
    public final Object apply(Object obj) {
        long value = this.path;
        Cursor cursor = (Cursor) obj;
        // Only one row is read, so the cursor must hold at least one row.
        cursor.moveToNext();
        return com.google.android.datatransport.runtime.firebase.transport.TimeWindow.newBuilder().setStartMs(cursor.getLong(0)).setEndMs(value).build();
    }
}
