/*
 * Pairs a sent JSON payload with the callback awaiting its reply, as queued by WebSocketManager.
 */
package app.id;

import com.google.gson.JsonObject;

public final class PendingRequest {
    public ResponseCallback callback;
    public JsonObject payload;
}
