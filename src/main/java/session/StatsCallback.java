package session;

import androidx.room.util.DBUtil;

import app.db.query.CollarEffectSaveTask;
import app.db.query.DatabaseOperation;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import io.reactivex.functions.Action;

/**
 * Records that a remote popup was shown: its stored startTime becomes the current time, so the
 * popup's interval is counted from this show. Kind 0 is used by the generic popup dialog, kind 1
 * by the lucky spin popup; both write the same column.
 */
public final class StatsCallback implements Action {

    public final long popupId;
    public final int kind;

    public StatsCallback(long popupId, int kind) {
        this.popupId = popupId;
        this.kind = kind;
    }

    @Override
    public void run() {
        CollarEffectSaveTask popupDao = AppDatabase.getInstance().popupDao();
        // Operation codes outside 0..10 run "UPDATE popups SET startTime = ? WHERE id = ?".
        DatabaseOperation update = new DatabaseOperation(System.currentTimeMillis(), popupId, 11);
        DBUtil.performBlocking((AppDatabase_Impl) popupDao.database, false, true, update);
    }
}
