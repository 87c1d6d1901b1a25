package app.push.receiver;

import app.reactive.ConnectionManager;

/**
 * The object handed to the vendor modem (MIUI TelephonyManagerEx.registerModemTcpKaCallback) for
 * hardware keep-alive reports about the push connection of manager. Only phones with that vendor
 * service accept it; elsewhere registration is skipped before this is used.
 */
public final class ModemKeepAliveCallback {
    public final ConnectionManager manager;

    public ModemKeepAliveCallback(ConnectionManager manager) {
        this.manager = manager;
    }
}
