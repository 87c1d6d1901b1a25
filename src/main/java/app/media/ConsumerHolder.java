package app.media;

/**
 * Holds the player that deferred resume and pause actions act on.
 */
public class ConsumerHolder {
    public final PlaybackController player;

    public ConsumerHolder(PlaybackController player) {
        this.player = player;
    }
}
