// Stands in for a minified datatransport event-store lambda (its served original is private): joins the payload chunk rows into one byte array.
package androidx.room;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import app.eventstore.EventDatabase;

public final class e_2 implements EventDatabase.RowMapper {
    public e_2(int kind) {
    }

    @Override
    public Object apply(Object row) {
        Cursor cursor = (Cursor) row;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    }
}
