package tasks;

import androidx.room.util.DBUtil;

import app.db.query.TableInsertAdapter;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Side step of a request chain, run on the io thread before the result reaches the screen. Kind
 * 15 follows the pet sort request: once the server accepts it (code 200), the pets, whose sort
 * values the screen has already set, are written back to the Pets table.
 */
public final class CallbackConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public CallbackConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ResponseData response = (ResponseData) obj;
        if (response.getCode() != 200) {
            return;
        }
        final List pets = (List) target;
        // Adapter 12 writes Pets rows (insert or replace).
        final TableInsertAdapter adapter = new TableInsertAdapter(12);
        DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance(), false, true, connection -> {
            adapter.insert(connection, pets);
            return null;
        });
    }
}
