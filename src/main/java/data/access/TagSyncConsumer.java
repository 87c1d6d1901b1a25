/*
 * Consumer of a ResponseData that, only on code 200, runs a database task for the held tag inside
 * a transaction: kind 0 runs TaskRunnable with the tag alone, and any other kind runs
 * TaskRunnable2 with both response and tag. Other codes do nothing.
 */
package data.access;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

import post.ui.TaskRunnable;
import post.ui.TaskRunnable2;

public final class TagSyncConsumer implements Consumer {
    public final TagEntity tag;

    public final int kind;


    public TagSyncConsumer(TagEntity tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public void accept(Object obj) {
        ResponseData data = (ResponseData) obj;
        switch (this.kind) {
            case 0:
                if (data.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new TaskRunnable(tag, 9));
                }
                return;
            default:
                if (data.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new TaskRunnable2(6, data, tag));
                }
                return;
        }
    }
}
