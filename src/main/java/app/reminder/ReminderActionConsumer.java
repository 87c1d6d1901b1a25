/*
 * Reacts to a server response for one record by running the matching local database write, but
 * only when the response code is 200; other codes are ignored without error. The mode picks the
 * write, and each write is keyed by targetId. Mode 0 runs a TaskRunnable inside a Room
 * transaction. Mode 1 runs a ConnectionQuery and any other mode a SingleIdStatement, both through
 * DBUtil.performBlocking as writable, transactional blocks.
 */
package app.reminder;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

import post.ui.TaskRunnable;

import app.db.query.ConnectionQuery;
import app.db.query.DaoHolder;
import app.db.query.RequestTask;

public final class ReminderActionConsumer implements Consumer {
    public final int mode;
    public final Long targetId;

    public ReminderActionConsumer(int i, Long l) {
        this.mode=i;
        this.targetId = l;
    }

    @Override
    public final void accept(final Object obj) {
        switch (mode) {
            case 0:
                ResponseData a2 = (ResponseData) obj;
                if (a2.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new TaskRunnable(targetId, 11));
                    break;
                }
                break;
            case 1:
                ResponseData responseData2 = (ResponseData) obj;
                if (responseData2.getCode() == 200) {
                    DaoHolder daoHolder = AppDatabase.getInstance().getDaoU();
                    daoHolder.getClass();
                    ConnectionQuery connectionQuery = new ConnectionQuery(2, targetId);
                    ((Integer) DBUtil.performBlocking((AppDatabase_Impl) daoHolder.database, false, true, connectionQuery)).getClass();
                    break;
                }
                break;
            default:
                ResponseData responseData = (ResponseData) obj;
                if (responseData.getCode() == 200) {
                    RequestTask task = AppDatabase.getInstance().getDaoV();
                    // Auto-unboxing throws NullPointerException here if targetId is null, before
                    // any database work starts.
                    long longValue = targetId;
                    task.getClass();
                    androidx.room.support.SingleIdStatement operation = new androidx.room.support.SingleIdStatement(longValue, 26);
                    ((Integer) DBUtil.performBlocking(task.database, false, true, operation)).getClass();
                    break;
                }
                break;
        }
    }
}
