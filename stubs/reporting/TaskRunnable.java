/*
 * Stand-in for a task of the Xiaomi push client's client-report manager, merged into the app but
 * part of a push service that is not rebuilt here. Only the members the app calls, written from
 * its callers.
 */
package reporting;

import app.player.AudioPlayer;

/**
 * Kind 0 hands an event record to the report manager.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final AudioPlayer player;
    public final Object record;

    public TaskRunnable(int kind, AudioPlayer player, Object record) {
        this.kind = kind;
        this.player = player;
        this.record = record;
    }

    @Override
    public void run() {
        player.addEvent(record);
    }
}
