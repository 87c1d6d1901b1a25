/*
 * Stand-in for the statistics sender of the OPPO/HeyTap push SDK (mcssdk), which no registry
 * serves. Only send, which app.push2.MessageParser calls for every data message it parses
 * (event "push_transmit"). No HeyTap push service runs here to take the report, so the event is
 * written to the SDK log with the message it concerns.
 */
package app.analytics;

import android.content.Context;

import com.heytap.msp.push.mode.BaseMode;

public final class MessageSender {
    private MessageSender() {
    }

    /** A null message (one that failed to parse) is still reported, as "none". */
    public static void send(Context context, String event, BaseMode message) {
        String pkg = context == null ? "" : context.getPackageName();
        ErrorLog.log("statistics " + event + " from " + pkg + ": "
                + (message == null ? "none" : message.getType() + " " + message));
    }
}
