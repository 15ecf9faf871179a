/*
 * Wraps one SQLite database holding three tables: events with backend, priority ordinal, extras
 * and payload; name/value metadata per event id; and drop counters keyed by log source and reason.
 * The constructor creates the tables only if they are absent, so it runs against a fresh or an
 * existing database. loadEvents reads payloads back filtered by an EventContext, and
 * recordDroppedEvents adds to the counters.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

/**
 * Stores events, their metadata and dropped-event counts in SQLite.
 */
public class EventStore {
    public final EventStoreConfig config;
    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database, EventStoreConfig config) {
        this.database = database;
        this.config = config;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT,"
                + " priority INTEGER, extras BLOB, payload BLOB)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason TEXT,"
                + " events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Up to max events of ctx's backend, priority (stored as ordinal) and extras, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase db, EventContext ctx, int max) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        // hex(NULL) is '', so null and empty extras match each other.
        String extras = ctx.extras == null ? "" : HexFormat.of().withUpperCase().formatHex(ctx.extras);
        // Queries the db argument, not the field. SQLite's hex() yields upper-case digits, which
        // is why extras is formatted upper-case. max becomes the LIMIT, and since metadata is not
        // joined, each loaded record gets an empty list.
        try (Cursor cursor = db.query("events", new String[]{"_id", "payload"},
                "backend_name = ? AND priority = ? AND hex(extras) = ?",
                new String[]{ctx.backendName, String.valueOf(ctx.priority.ordinal()), extras}, null, null, "_id", String.valueOf(max))) {
            while (cursor.moveToNext()) {
                events.add(new PersistedEvent(cursor.getLong(0), ctx, new EventRecord(cursor.getBlob(1), List.of())));
            }
        }
        return events;
    }

    /** "(3,5)" for the ids 3 and 5. */
    public static String toInClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            // A comma goes before every id but the first, because length is 1 only right after the
            // opening parenthesis. No ids gives "()".
            sb.append(sb.length() > 1 ? "," : "").append(id);
        }
        return sb.append(')').toString();
    }

    public void recordDroppedEvents(long count, DropReason reason, String logSource) {
        Object[] key = {logSource, reason.name()};
        // The zero row, ignored when the (log_source, reason) key exists, lets the UPDATE add
        // count whether or not the pair was seen before. For example, calls with 3 then 2 leave 5.
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.name()});
    }
}
