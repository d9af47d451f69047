// Stand-in for datatransport's SQLiteEventStore: events and dropped-event counts in SQLite.
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventStore extends SQLiteOpenHelper {
    public EventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT, payload BLOB)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
    }

    /**
     * Schema upgrades do nothing in this stub, unlike datatransport's store, which migrates its
     * tables when the database version rises.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** "(1, 2, 3)"; every id must be a number, so nothing but digits reaches the SQL text. */
    public static String toInClause(Iterable ids) {
        StringBuilder clause = new StringBuilder("(");
        for (Object id : ids) {
            if (clause.length() > 1) {
                clause.append(", ");
            }
            clause.append(Long.parseLong(String.valueOf(id)));
        }
        return clause.append(')').toString();
    }

    /** Adds the record's count to the stored count for its log source and reason. */
    public void record(upload.DropRecord record) {
        SQLiteDatabase db = getDatabase();
        Object[] key = {record.logSource, record.reason.getNumber()};
        db.beginTransaction();
        try {
            db.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", key);
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{record.count, record.logSource, record.reason.getNumber()});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static Object readCursor(Cursor cursor, mappers.CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
