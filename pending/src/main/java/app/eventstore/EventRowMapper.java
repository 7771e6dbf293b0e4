package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns each event row into a PendingEvent appended to the supplied list, all tagged with the same
 * u3.s_2. Rows are consumed from the cursor's current position.
 */
public final class EventRowMapper implements EventDatabase.RowMapper {
    public final EventDatabase database;
    public final List path1;
    public final u3.s_2 path;

    public EventRowMapper(EventDatabase eventDatabase, ArrayList arrayList, u3.s_2 context) {
        this.database = eventDatabase;
        this.path1 = arrayList;
        this.path = context;
    }

    @Override // EventDatabase.RowMapper
    public final Object apply(Object obj) {
        EventDatabase database = this.database;
        List pendingEvents = this.path1;
        u3.s_2 context = this.path;
        Cursor cursor = (Cursor) obj;
        database.getClass();
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // A nonzero column 7 means the payload bytes sit in column 5 of this row. Otherwise
            // they come from event_payloads.
            boolean payloadInline = cursor.getInt(7) != 0;
            u3.h_2.a_2 builder = new u3.h_2.a_2();
            builder.f = new HashMap<>();
            builder.d(cursor.getString(1));
            builder.d = cursor.getLong(2);
            builder.e = cursor.getLong(3);
            if (payloadInline) {
                String string = cursor.getString(4);
                // A null encoding column falls back to EventDatabase.DEFAULT_ENCODING.
                builder.c(new u3.m_2(string == null ? EventDatabase.DEFAULT_ENCODING : new r3.b_2(string), cursor.getBlob(5)));
            } else {
                // The payload is stored in separate rows and read in sequence order
                String string2 = cursor.getString(4);
                r3.b_2 encoding = string2 == null ? EventDatabase.DEFAULT_ENCODING : new r3.b_2(string2);
                SQLiteDatabase readableDatabase = database.getReadableDatabase();
                String[] strArr = {"bytes"};
                String valueOf = String.valueOf(eventId);
                // This issues one extra query for each event whose payload is not inline.
                builder.c(new u3.m_2(encoding, (byte[]) EventDatabase.mapFirst(readableDatabase.query("event_payloads", strArr, "event_id = ?", new String[]{valueOf}, null, null, "sequence_num"), new androidx.room.e_2(1))));
            }
            // Column 6 is optional; when it is null, builder.b keeps its default.
            if (!cursor.isNull(6)) {
                builder.b = cursor.getInt(6);
            }
            u3.h_2 event = builder.b();
            pendingEvents.add(new PendingEvent(eventId, context, event));
        }
        return null;
    }
}
