package eventstore;

import android.database.Cursor;

/**
 * Reads a whole cursor for EventSink.forEachRow and returns what it built.
 */
public interface RowReader {
    Object read(Cursor cursor);
}
