/*
 * Runnable that writes one privacy flag for the tag of a device id as a single blocking database
 * write in a transaction. Kind 0 sets privacyDetail through an UpdatePrivacyDetail; any other kind
 * sets privacy through an Update; either object goes with the DAO into a RoomInsertAction.
 */
package data.access;

import androidx.room.util.DBUtil;

import app.db.insert.RoomInsertAction;
import app.db.query.DeviceDaoImpl;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.TagEntity;

public final class TagPrivacyUpdateTask implements Runnable {
    public final boolean enabled;

    public final Long id;

    public final int kind;


    /**
     * The id is a boxed Long copied into the update object as given, so a null is not caught here.
     */
    public TagPrivacyUpdateTask(Long id, boolean enabled, int kind) {
        this.kind = kind;
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                TagEntity.UpdatePrivacyDetail detail = new TagEntity.UpdatePrivacyDetail();
                detail.deviceId = id;
                detail.privacyDetail = enabled;
                DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                RoomInsertAction action = new RoomInsertAction(24, dao, detail);
                DBUtil.performBlocking(dao.database, false, true, action);
                return;
            }
            default: {
                TagEntity.Update update = new TagEntity.Update();
                update.deviceId = id;
                update.privacy = enabled;
                DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().deviceDao();
                RoomInsertAction action = new RoomInsertAction(28, dao, update);
                DBUtil.performBlocking(dao.database, false, true, action);
                return;
            }
        }
    }
}
