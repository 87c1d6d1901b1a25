/*
 * RxJava consumer whose kind picks between two writes tied to one stored id. Kind 0 takes a
 * String, wraps it in a new FeedbackEntity marked as not the user's own, stamped with the current
 * time, status 0 and the stored id as its feedback id, and inserts it. Any other kind takes a
 * ResponseData and, only when its code is 200, runs a blocking statement keyed by the stored id on
 * the cache file exporter's database.
 */
package app.feedback2;

import androidx.room.util.DBUtil;

import app.db.query.CacheFileExporter;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

public final class FeedbackInsertConsumer implements Consumer {
    public final int kind;
    public final long userId;

    public FeedbackInsertConsumer(long id, int kind) {
        this.kind = kind;
        this.userId = id;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                FeedbackEntity feedbackEntity = new FeedbackEntity();
                feedbackEntity.setContent(str);
                feedbackEntity.setTimeAdd(System.currentTimeMillis());
                feedbackEntity.setMine(false);
                feedbackEntity.setFeedbackId(this.userId);
                feedbackEntity.setStatus(0);
                AppDatabase.getInstance().getFeedbackDao().insert(feedbackEntity);
                return;
            default:
                // Any other response code ends the call without touching the database.
                if (((ResponseData) obj).getCode() == 200) {
                    CacheFileExporter cacheFileExporter = AppDatabase.getInstance().getCacheFileExporter();
                    // blocking write in a transaction, keyed by the stored id
                    DBUtil.performBlocking(cacheFileExporter.database, false, true, new androidx.room.support.SingleIdStatement(this.userId, 24));
                    return;
                }
                return;
        }
    }
}
