package app.netstats;

import android.content.Context;

import app.logging.Logger2;
import app.reactive.ConnectionManager;
import app.util3.SoundManager;

/**
 * Told after each online configuration update. Re-reads the keep-alive switch under its
 * configuration key; keep-alive stays on only while the switch is on and the modem supports it.
 */
public final class KaTask implements Runnable {
    public final int key;

    public KaTask(int key) {
        this.key = key;
    }

    @Override
    public final void run() {
        Context context = IoUtils.context;
        if (context == null) {
            return;
        }
        boolean switchOn = com.xiaomi.push.service.V_2.c(context).n(this.key, true);
        ConnectionManager connectionManager = KaSwitch.manager;
        boolean supported = Boolean.TRUE.equals(connectionManager.state);
        Logger2.logTagged("HwKaMgr", "[config] keep alive switch " + this.key + ": " + switchOn + ", supported: " + supported);
        SoundManager.setEnabled(switchOn && supported);
        if (switchOn && supported) {
            SharedDefaults.instance.start();
        }
    }
}
