// Stand-in for an internal of Firebase datatransport's event store (not served here): x the default
// encoding, J the store's database, M a transport context's row id; a_2 is a
// function applied to a query cursor, b_2 an event's metadata pair, and b(id, reason, name) records
// that an event was dropped.
package k6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class x_2 {
    /** The default encoding of event payloads. */
    public static final a6.b_2 x = new a6.b_2("proto");

    /** The event store's database. */
    public SQLiteDatabase database;

    /** The event store's database. */
    public SQLiteDatabase J() {
        return database;
    }

    /** The row id of a transport context (by backend name) in the given database, or null. */
    public static Long M(SQLiteDatabase db, d6.t_2 context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[]{context.backendName});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void b(int eventId, g6.c_2.a_2 reason, String transportName) {
        Log.d("TransportRuntime", "Dropped event " + eventId + " of " + transportName + ": " + reason);
    }

    public interface a_2 {
        Object apply(Object o);
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
