package app.task;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.session2.DeviceManager;
import app.session2.ResultCallback;

/**
 * Work posted to run later. Kind 8 (target a DeviceManager, first the device address, second its
 * status listener): once permission is settled, unregisters the listener and reports 0 (done) to
 * it. Kind 11 (second the list's LinearLayoutManager): scrolls the chat list so the item at
 * position first sits at the top.
 */
public final class InitTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public InitTask(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                ResultCallback listener = (ResultCallback) second;
                ((DeviceManager) target).setStatusListener((String) first, false, listener);
                if (listener != null) {
                    listener.onResult(0, null);
                }
                return;
            }
            default: {
                ((LinearLayoutManager) second).scrollToPositionWithOffset((Integer) first, 0);
            }
        }
    }
}
