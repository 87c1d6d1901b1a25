package app.media;

/**
 * A player that can be paused and resumed. playbackMode tells which of the two was asked last, of
 * any player.
 */
public abstract class PlaybackController {
    public static final int MODE_PAUSED = 0;
    public static final int MODE_PLAYING = 1;

    public static volatile int playbackMode = MODE_PAUSED;

    public final void resumePlayback() {
        playbackMode = MODE_PLAYING;
        onResumePlayback();
    }

    public final void pausePlayback() {
        playbackMode = MODE_PAUSED;
        onPausePlayback();
    }

    protected abstract void onResumePlayback();

    protected abstract void onPausePlayback();
}
