package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import app.transport.Encoding;
import transport.TransportContext;

/**
 * The SQLite store of events waiting to be sent. Events sit in the events table, each under a
 * transport_contexts row; their metadata rows sit in event_metadata.
 */
public class EventSink implements EventConfig {
    /** The encoding assumed for payloads stored without one. */
    public static final Encoding encoding = new Encoding("proto");

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final StoreConfig config;

    public EventSink(SQLiteOpenHelper helper, Clock clock, StoreConfig config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase openDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public Object runInTransaction(DatabaseTransaction work) {
        SQLiteDatabase db = openDatabase();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The transport_contexts row id of the context, or null when the context has no row yet.
     */
    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String[] args;
        if (context.extras == null) {
            selection.append(" and extras is null");
            args = new String[]{context.destination, String.valueOf(context.priority.ordinal())};
        } else {
            selection.append(" and extras = ?");
            args = new String[]{context.destination, String.valueOf(context.priority.ordinal()),
                    Base64.encodeToString(context.extras, Base64.DEFAULT)};
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args,
                null, null, null);
        try {
            if (!cursor.moveToNext()) {
                return null;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Hands the cursor to the reader and closes it afterwards; returns what the reader built.
     */
    public static Object forEachRow(Cursor cursor, RowReader reader) {
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
        }
    }
}
