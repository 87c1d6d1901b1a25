/*
 * A Kotlin Function1 that inserts a whole list through one of two adapters held by an
 * ImageSourceReader, using the SQLiteConnection it is invoked with, and returns null.
 */
package app.db.insert;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListInsertAction implements Function1 {
    public final int kind;
    public final ImageSourceReader dao;
    public final List series;

    public ListInsertAction(ImageSourceReader tagDao, List series, int i) {
        this.kind = i;
        this.dao = tagDao;
        this.series = series;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.kind;
        SQLiteConnection _connection = (SQLiteConnection) p0;
        // Kind 0 uses the adapter in tableList; every other kind uses the one in currentObject.
        switch (i) {
            case 0:
                ((MultiEntityInsertAdapter) this.dao.tableList).insert(_connection, this.series);
                return null;
            default:
                ((MultiEntityInsertAdapter) this.dao.currentObject).insert(_connection, this.series);
                return null;
        }
    }
}
