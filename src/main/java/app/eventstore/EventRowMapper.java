/*
 * Reads every row of an events cursor into an EventInternal and adds a PersistedEvent, tagged with
 * the stored TransportContext, to a list the caller passed in. Column 7 decides where the payload
 * bytes come from. When it is set they are read from column 5 of the same row. Otherwise a second
 * query on event_payloads supplies them. The mapper works only by filling that list, so the caller
 * must read its own list after apply returns.
 */
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventRowMapper implements EventDatabase.RowMapper {
    public final EventDatabase database;
    /**
     * Caller-owned list that gets one PersistedEvent per row; this class only appends to it.
     */
    public final List path1;
    public final TransportContext path;

    public EventRowMapper(EventDatabase eventDatabase, ArrayList arrayList, TransportContext context) {
        this.database = eventDatabase;
        this.path1 = arrayList;
        this.path = context;
    }

    @Override // EventDatabase.RowMapper
    public final Object apply(Object obj) {
        EventDatabase database = this.database;
        List pendingEvents = this.path1;
        TransportContext context = this.path;
        Cursor cursor = (Cursor) obj;
        database.getClass();
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Any nonzero value in column 7 means the bytes are inline in column 5; zero means
            // they are in event_payloads.
            boolean payloadInline = cursor.getInt(7) != 0;
            EventInternal.Builder builder = EventInternal.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (payloadInline) {
                String string = cursor.getString(4);
                // A null encoding column falls back to EventDatabase.DEFAULT_ENCODING, and the
                // other branch keeps the same rule.
                builder.setEncodedPayload(new EncodedPayload(string == null ? EventDatabase.DEFAULT_ENCODING : Encoding.of(string), cursor.getBlob(5)));
            } else {
                // The payload is stored in separate rows and read in sequence order
                String string2 = cursor.getString(4);
                Encoding encoding = string2 == null ? EventDatabase.DEFAULT_ENCODING : Encoding.of(string2);
                SQLiteDatabase readableDatabase = database.getReadableDatabase();
                String[] strArr = {"bytes"};
                String valueOf = String.valueOf(eventId);
                // The query selects only the bytes column for this event id, ordered by
                // sequence_num, and EventDatabase.mapFirst turns that cursor into the payload
                // array.
                builder.setEncodedPayload(new EncodedPayload(encoding, (byte[]) EventDatabase.mapFirst(readableDatabase.query("event_payloads", strArr, "event_id = ?", new String[]{valueOf}, null, null, "sequence_num"), new androidx.room.e_2(1))));
            }
            // The code is set only when column 6 holds a value, so a stored null stays unset
            // rather than being read as 0.
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6));
            }
            EventInternal event = builder.build();
            pendingEvents.add(PersistedEvent.create(eventId, context, event));
        }
        // Results travel through the list, so the return value is always null.
        return null;
    }
}
