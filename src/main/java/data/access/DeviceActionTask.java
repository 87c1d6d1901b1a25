/*
 * Runnable that runs a fixed series of single-id database writes for one id, each through its own
 * DBUtil.performBlocking call. One statement always runs first; action 1 or 3 then adds one more,
 * action 4 adds two, and any other action adds none. ResponseTransactionConsumer runs it inside
 * runInTransaction, so there the steps commit together.
 */
package data.access;

import androidx.room.util.DBUtil;

import app.db.query.DeviceDaoImpl;

import com.garlador.client.db.AppDatabase;

public final class DeviceActionTask implements Runnable {
    public final long id;

    public final int action;


    /**
     * j is the id given to every statement.
     */
    public DeviceActionTask(long j, int action) {
        this.id = j;
        this.action = action;
    }

    @Override
    public void run() {
        DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
        long id = this.id;
        DBUtil.performBlocking(dao.database, false, true, new androidx.room.support.SingleIdStatement(id, 14));
        // Further statements depend on the action that was confirmed
        int action = this.action;
        if (action == 1) {
            DeviceDaoImpl actionDao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
            DBUtil.performBlocking(actionDao.database, false, true, new androidx.room.support.SingleIdStatement(id, 15));
            return;
        }
        if (action == 3) {
            DeviceDaoImpl actionDao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
            DBUtil.performBlocking(actionDao.database, false, true, new androidx.room.support.SingleIdStatement(id, 16));
            return;
        }
        // Action 4's two statements run in this order, each blocking until done.
        if (action == 4) {
            DeviceDaoImpl actionDao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
            DBUtil.performBlocking(actionDao.database, false, true, new androidx.room.support.SingleIdStatement(id, 13));
            DeviceDaoImpl followDao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
            DBUtil.performBlocking(followDao.database, false, true, new androidx.room.support.SingleIdStatement(id, 17));
        }
    }
}
