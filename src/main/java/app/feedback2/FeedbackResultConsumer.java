/*
 * RxJava consumer used for both outcomes of the submitFeedback stream: kind 0 is the success
 * handler and kind 1 the error handler, each holding the same FeedbackEntity. On a 200 response it
 * runs a DbWriteTask in a Room transaction with the feedback id read from the response. A non-200
 * code, like any stream error, sets status 2 on the entity and inserts it again.
 */
package app.feedback2;

import data.access.DbWriteTask;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

public final class FeedbackResultConsumer implements Consumer {
    public final int kind;
    public final FeedbackEntity feedback;

    public FeedbackResultConsumer(FeedbackEntity feedbackEntity, int kind) {
        this.kind = kind;
        this.feedback = feedbackEntity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                FeedbackEntity feedbackEntity = this.feedback;
                if (responseData.getCode() == 200) {
                    // Requires the response data to be a JsonObject carrying a numeric feedbackId
                    // member.
                    long feedbackId = ((JsonObject) responseData.getData()).get("feedbackId").getAsLong();
                    AppDatabase appDatabase = AppDatabase.getInstance();
                    appDatabase.runInTransaction(new DbWriteTask(feedbackEntity, feedbackId, 1));
                    return;
                } else {
                    feedbackEntity.setStatus(2);
                    AppDatabase.getInstance().getFeedbackDao().insert(feedbackEntity);
                    return;
                }
            default:
                FeedbackEntity feedbackEntity2 = this.feedback;
                feedbackEntity2.setStatus(2);
                AppDatabase.getInstance().getFeedbackDao().insert(feedbackEntity2);
                return;
        }
    }
}
