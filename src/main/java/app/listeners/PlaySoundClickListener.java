/*
 * Plays the item's click sound through the shared SoundManager's pool.
 */
package app.listeners;

import android.media.SoundPool;
import android.view.View;

import app.clicker.ClickSound;
import app.util3.SoundManager;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.ui.training.ClickSoundItemView;

import java.util.HashMap;

public final class PlaySoundClickListener implements View.OnClickListener {

    public ClickSoundItemView itemView;

    @Override
    public void onClick(View view) {
        BasicItemModel item = itemView;
        SoundManager soundManager = SoundManager.getInstance();
        int soundType = ((ClickSound) item.data).resId;
        // Looks up the pool id loaded for this sound's resource id. A sound that is not yet loaded
        // gives null, and the tap is ignored.
        Integer soundId = (Integer) ((HashMap) soundManager.soundIds).get(soundType);
        if (soundId == null) {
            return;
        }
        ((SoundPool) SoundManager.getInstance().soundPool).play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
    }
}
