/*
 * Runnable that performs one deferred write, chosen by mode. It either runs two blocking updates
 * on the device DAO's database for a string key, or replaces a stored feedback entity's id and
 * saves it again, or calls a video-track helper with arg.
 */
package data.access;

import androidx.room.util.DBUtil;

import app.db.query.ConnectionQuery;
import app.db.query.DeviceDaoImpl;
import app.db.query.FontCharStringParser;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FeedbackEntity;

public final class DbWriteTask implements Runnable {
    public final int mode;
    public final long arg;
    public final Object payload;
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AppDatabase database0 = AppDatabase.getInstance();
                DeviceDaoImpl deviceDao = (DeviceDaoImpl) database0.getDeviceDao();
                String key = (String) payload;
                // Each update is its own writable transaction: the one built with 5 finishes
                // before the one built with 4 starts, and if the first throws, the second never
                // runs.
                DBUtil.performBlocking(deviceDao.database, false, true, new androidx.work.impl.model.LongTextUpdate(key, arg, 5));
                AppDatabase localDb = AppDatabase.getInstance();
                DeviceDaoImpl deviceDao2 = (DeviceDaoImpl) localDb.getDeviceDao();
                DBUtil.performBlocking(deviceDao2.database, false, true, new androidx.work.impl.model.LongTextUpdate(key, arg, 4));
                break;
            case 1:
                FontCharStringParser fontparser = AppDatabase.getInstance().getFeedbackDao();
                final FeedbackEntity feedback = (FeedbackEntity) payload;
                // This runs against the entity's current id, so it must come before setFeedbackId
                // replaces that id with arg.
                DBUtil.performBlocking((AppDatabase_Impl) fontparser.source, false, true, new ConnectionQuery(0, feedback.getFeedbackId()));
                feedback.setFeedbackId(arg);
                // Status is reset to 0 before the entity is saved through the feedback DAO.
                feedback.setStatus(0);
                AppDatabase database = AppDatabase.getInstance();
                FontCharStringParser parser = database.getFeedbackDao();
                parser.saveFeedback(feedback);
                break;
            default:
                com.sigmob.sdk.videoplayer.j_2 track = (com.sigmob.sdk.videoplayer.j_2) payload;
                com.sigmob.sdk.videoplayer.j_2.v(track, arg);
                break;
        }
    }

    /**
     * Always mode 0, so payload is the string key.
     */
    public DbWriteTask(long arg, String payload) {
        super();
        this.mode = 0;
        this.arg = arg;
        this.payload = payload;
    }

    public DbWriteTask(Object payload, long arg, int mode) {
        super();
        this.mode = mode;
        this.payload = payload;
        this.arg = arg;
    }
}
