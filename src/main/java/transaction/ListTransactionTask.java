package transaction;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import app.db.query.TableInsertAdapter;
import app.util.DatabaseQuery;

import java.util.List;

/**
 * Replaces one slice of the pet-life catalogue with a freshly fetched list. Mode 0: the brands of
 * brand type key (LifeBrands rows whose type holds key are removed, then the list inserted). Mode
 * 1: the products of brand key (its LifeProducts rows are removed, then the list inserted). Each
 * step is a blocking write; the caller runs the task inside a transaction.
 */
public final class ListTransactionTask implements Runnable {
    public final int key;
    public final int mode;
    public final List list;

    public ListTransactionTask(int key, int mode, List list) {
        this.key = key;
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final void run() {
        AppDatabase_Impl db = AppDatabase.getInstance().lifeDao().database;
        // DatabaseQuery 12 deletes the brands of a type, any other kind the products of a brand.
        DBUtil.performBlocking(db, false, true, new DatabaseQuery(this.key, this.mode == 0 ? 12 : 13));
        TableInsertAdapter adapter = new TableInsertAdapter(this.mode == 0 ? 19 : 20);
        DBUtil.performBlocking(db, false, true, connection -> {
            adapter.insert(connection, (Iterable) this.list);
            return null;
        });
    }
}
