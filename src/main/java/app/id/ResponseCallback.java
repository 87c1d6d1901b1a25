/*
 * Receives a reply code with its JSON; WebSocketManager uses 0, -997 and -999.
 */
package app.id;

import com.google.gson.JsonObject;

public interface ResponseCallback {
    public void onResponse(final int code, final JsonObject response);
}
