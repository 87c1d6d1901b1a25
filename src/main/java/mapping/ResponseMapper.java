package mapping;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

import app.db.query.MultiEntityInsertAdapter;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * flatMap step of the game inventory refresh (kind 17): a 200 response's prop list replaces the
 * stored ObtaRioInventory rows in one write transaction and is passed on; any other code becomes
 * an error Single with the server message.
 */
public final class ResponseMapper implements Function {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseData response = (ResponseData) obj;
        if (response.getCode() != 200) {
            return Single.error(new Throwable(response.getMessage()));
        }
        List items = (List) response.getData();
        AppDatabase_Impl db = (AppDatabase_Impl) AppDatabase.getInstance();
        DBUtil.performBlocking(db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM ObtaRioInventory");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            // Table ids above 20 pick ObtaRioInventory.
            new MultiEntityInsertAdapter(21).insert(connection, (Iterable) items);
            return null;
        });
        return Single.just(items);
    }
}
