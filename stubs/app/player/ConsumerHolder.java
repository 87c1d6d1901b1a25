/*
 * Plain stand-in for a retry job of the Xiaomi push (MiPush) client-report manager, which no
 * registry serves. Only the members the callers use, written from them.
 */
package app.player;

/**
 * Kind 1 writes the manager's collected records once the retry delay has passed.
 */
public class ConsumerHolder implements Runnable {
    public final AudioPlayer player;
    public final int kind;

    public ConsumerHolder(AudioPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            player.flush();
        }
    }
}
