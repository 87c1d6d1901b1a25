/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller. No Sigmob ad is ever served, so
 * this only runs on ad objects that never exist here.
 */
package com.sigmob.sdk.videoplayer;

import android.media.MediaPlayer;

/**
 * The video player of an ad; t is told that its media player is prepared and starts playing, v
 * moves playback to a position in milliseconds.
 */
public class j_2 {
    private MediaPlayer mediaPlayer;

    public static void t(j_2 player, MediaPlayer mediaPlayer) {
        player.mediaPlayer = mediaPlayer;
        mediaPlayer.start();
    }

    public static void v(j_2 player, long positionMs) {
        // Before t the player has no media player yet, so there is nothing to move.
        if (player.mediaPlayer != null) {
            player.mediaPlayer.seekTo((int) positionMs);
        }
    }
}
