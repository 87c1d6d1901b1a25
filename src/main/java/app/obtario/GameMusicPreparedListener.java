/*
 * Starts a media player as soon as it is prepared and sets it to loop.
 */
package app.obtario;

import android.media.MediaPlayer;


public final class GameMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        mp.setLooping(true);
    }
}
