package androidx.room;

import sqlite.SqlDatabase;

/**
 * Stand-in for a minified Room internal (not served under this name): the one static step the
 * app's merged callback runs over a database; it does nothing here.
 */
public class x_2 {
    public static Object a(x_2 owner, SqlDatabase database) {
        return null;
    }
}
