/*
 * Turns the socket reply for a sent chat message into the result of a Single. A status of 0 with
 * code 200 writes the server's messageId against the local row and emits 200. Any other outcome
 * deletes the local row and emits the server code, or -1 when the status was non-zero. Both mode
 * branches run identical steps.
 */
package app.reactive;

import androidx.room.util.DBUtil;

import app.id.ResponseCallback;
import app.db.query.DatabaseOperation;
import app.db.query.BluetoothScanRepository;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.P2PChatMessageEntity;

import io.reactivex.SingleEmitter;

public final class MessageSendCallback implements ResponseCallback {
    /**
     * Set to 0 or 1 by MessageSendSubscriber; the two branches do the same work.
     */
    public final int mode;
    public final P2PChatMessageEntity entity;
    public final SingleEmitter emitter;

    public MessageSendCallback(P2PChatMessageEntity entity, SingleEmitter singleEmitter, int mode) {
        this.mode = mode;
        this.entity = entity;
        this.emitter = singleEmitter;
    }

    @Override
    public final void onResponse(int status, JsonObject jsonObject) {
        switch (this.mode) {
            case 0:
                P2PChatMessageEntity message = this.entity;
                int result = -1;
                // A non-zero status skips the JSON entirely, so result stays -1.
                if (status == 0) {
                    int asInt = jsonObject.get("code").getAsInt();
                    if (asInt == 200) {
                        // A reply without data.messageId throws from here, and the emitter is
                        // never signalled.
                        long messageId = jsonObject.get("data").getAsJsonObject().get("messageId").getAsLong();
                        BluetoothScanRepository dao = AppDatabase.getInstance().p2pChatMessageDao();
                        DatabaseOperation operation = new DatabaseOperation(messageId, message.getId(), 0);
                        // The update runs synchronously before onSuccess, so subscribers only see
                        // 200 once the server id is stored.
                        DBUtil.performBlocking(dao.database, false, true, operation);
                        this.emitter.onSuccess(asInt);
                        return;
                    }
                    result = asInt;
                }
                // Failed sends leave no local row behind. For example, status 0 with code 500
                // deletes the row and emits 500.
                AppDatabase.getInstance().p2pChatMessageDao().deleteById(message.getId());
                this.emitter.onSuccess(result);
                return;
            default:
                P2PChatMessageEntity message2 = this.entity;
                int result2 = -1;
                if (status == 0) {
                    int asInt2 = jsonObject.get("code").getAsInt();
                    if (asInt2 == 200) {
                        long messageId2 = jsonObject.get("data").getAsJsonObject().get("messageId").getAsLong();
                        BluetoothScanRepository dao2 = AppDatabase.getInstance().p2pChatMessageDao();
                        DatabaseOperation operation2 = new DatabaseOperation(messageId2, message2.getId(), 0);
                        DBUtil.performBlocking(dao2.database, false, true, operation2);
                        this.emitter.onSuccess(asInt2);
                        return;
                    }
                    result2 = asInt2;
                }
                AppDatabase.getInstance().p2pChatMessageDao().deleteById(message2.getId());
                this.emitter.onSuccess(result2);
                return;
        }
    }
}
