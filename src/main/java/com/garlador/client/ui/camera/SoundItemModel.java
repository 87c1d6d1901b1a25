/*
 * Represents one entry of a sound list whose looping playback runs through a single MediaPlayer
 * held by a SoundMenuPopup. Three static arrays of eight ids each hold name, icon and raw audio
 * resource ids. onClick reuses or creates the popup's player, either toggles the clicked entry or
 * switches away from the previous one, and then streams the raw resource in a loop. setPlaying
 * notifies bindings only when the flag actually changes.
 */
package com.garlador.client.ui.camera;

import cameramenu.SoundMenuPopup;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import com.garlador.client.core.BasicViewModel;

import java.io.IOException;

public class SoundItemModel extends BasicViewModel {

    public static final int[] nameResIds = {2132018419, 2132018414, 2132018416, 2132018420, 2132018415, 2132018417,
            2132018413, 2132018418};
    public static final int[] iconResIds = {2131232245, 2131232239, 2131232241, 2131232246, 2131232240, 2131232242,
            2131232238, 2131232244};
    public static final int[] rawResIds = {2131951646, 2131951641, 2131951643, 2131951647, 2131951642, 2131951644,
            2131951640, 2131951645};
    public final Integer nameRes;
    public final Integer iconRes;
    public final Integer rawResId;
    public boolean playing = false;

    public final SoundMenuPopup player;

    public SoundItemModel(Integer nameRes, Integer rawResId, Integer iconRes, SoundMenuPopup player) {
        this.nameRes = nameRes;
        this.rawResId = rawResId;
        this.iconRes = iconRes;
        this.player = player;
    }

    public final void setPlaying(boolean bPlaying) {
        if (playing == bPlaying) {
            return;
        }
        playing = bPlaying;
        notifyChange(186);
        notifyChange(36);
    }

    public void onClick(View view) {
        if (player == null) {
            return;
        }

        // Any current playback is stopped and reset first, because a MediaPlayer must be reset
        // before it can take a new data source.
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer == null) {
            player.mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }

        SoundItemModel item = player.selectedItem;
        if (item != null) {
            // Clicking the playing entry again toggles it off and returns with the player already
            // stopped. Clicking it while it is off falls through and restarts it.
            if (item.rawResId.equals(rawResId)) {
                item.setPlaying(!item.playing);
                if (!player.selectedItem.playing) {
                    return;
                }
            } else {
                // A different entry was selected, so its flag is cleared before this one takes
                // over.
                player.selectedItem.setPlaying(false);
            }
        }

        player.selectedItem = this;
        setPlaying(true);

        try {
            // The descriptor is closed after prepare and start by try-with-resources.
            try (AssetFileDescriptor afd = view.getResources().openRawResourceFd(player.selectedItem.rawResId)) {
                long startOffset = afd.getStartOffset();
                long length = afd.getLength();
                player.mediaPlayer.setDataSource(afd.getFileDescriptor(), startOffset, length);
                player.mediaPlayer.setLooping(true);
                player.mediaPlayer.prepare();
                player.mediaPlayer.start();
            }
        } catch (IOException ignored) {
        }
    }
}
