/*
 * Stand-in for the idle state of the modem keep-alive state machine (Xiaomi push client with the
 * vendor's TelephonyManagerEx heartbeat), which is not rebuilt here. No modem heartbeat runs:
 * dispatched messages are logged and the last one is kept.
 */
package app.netstats;

import app.logging.Logger2;

/**
 * Idle keep-alive state; receives trigger messages.
 */
public class IdleKeepAliveManager {
    public volatile IdleTriggerMessage lastMessage;

    public void dispatch(IdleTriggerMessage message, String reason) {
        lastMessage = message;
        Logger2.debug("HwKaMgr", "[IdleState] message " + message.code + " from " + reason + ", no modem keep alive");
    }
}
