/*
 * Sends one chat message over the shared WebSocket when a Single is subscribed. The entity is
 * serialized, tagged with the MESSAGE-SEND action and handed to WebSocketManager.send along with a
 * MessageSendCallback. That callback completes the emitter, and the mode given here passes through
 * to it unchanged.
 */
package app.reactive;

import app.id.WebSocketManager;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.P2PChatMessageEntity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class MessageSendSubscriber implements SingleOnSubscribe {
    public final int mode;
    public final P2PChatMessageEntity entity;

    public MessageSendSubscriber(P2PChatMessageEntity entity, int mode) {
        this.mode = mode;
        this.entity = entity;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        switch (this.mode) {
            case 0:
                WebSocketManager webSocketManager = WebSocketManager.getInstance();
                P2PChatMessageEntity message = this.entity;
                JsonObject json = message.toJson();
                json.addProperty("action", "MESSAGE-SEND");
                // The emitter is only completed later by the callback, not here.
                webSocketManager.send(json, new MessageSendCallback(message, singleEmitter, 0), true);
                return;
            default:
                WebSocketManager webSocketManager2 = WebSocketManager.getInstance();
                P2PChatMessageEntity message2 = this.entity;
                JsonObject json2 = message2.toJson();
                json2.addProperty("action", "MESSAGE-SEND");
                webSocketManager2.send(json2, new MessageSendCallback(message2, singleEmitter, 1), true);
                return;
        }
    }
}
