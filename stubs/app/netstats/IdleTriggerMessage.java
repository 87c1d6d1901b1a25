/*
 * Stand-in for a message of the modem keep-alive state machine (Xiaomi push client with the
 * vendor's TelephonyManagerEx heartbeat), which is not rebuilt here. It only carries its code.
 */
package app.netstats;

/**
 * A message for the idle keep-alive state: its code says what happened.
 */
public final class IdleTriggerMessage {
    public final int code;

    public IdleTriggerMessage(int code) {
        this.code = code;
    }
}
