// Stand-in for Firebase datatransport's event store, SQLiteEventStore (not served here):
// PROTOBUF_ENCODING the default encoding, getDb the store's database, getTransportContextId a
// transport context's row id; Function is a function applied to a query cursor, Metadata an event's
// metadata pair, and recordLogEventDropped(id, reason, name) records that an event was dropped.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class SQLiteEventStore {
    /** The default encoding of event payloads. */
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    /** The event store's database. */
    public SQLiteDatabase database;

    /** The event store's database. */
    public SQLiteDatabase getDb() {
        return database;
    }

    /** The row id of a transport context (by backend name) in the given database, or null. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[]{context.backendName});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void recordLogEventDropped(int eventId, LogEventDropped.Reason reason, String transportName) {
        Log.d("TransportRuntime", "Dropped event " + eventId + " of " + transportName + ": " + reason);
    }

    public interface Function {
        Object apply(Object o);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
