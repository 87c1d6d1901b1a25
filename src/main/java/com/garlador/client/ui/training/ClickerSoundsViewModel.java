/*
 * Sound picker view model with two lists: free sounds in the main adapter and VIP sounds in a
 * separate adapter. The constructor builds both lists and marks the item whose id came in as "id"
 * in the saved state. When the activity starts, the VIP list is locked or unlocked from the
 * current user's VIP level and resubmitted. Choosing an unlocked item moves the selection, plays
 * its sound through the shared SoundManager and runs a background task for that sound.
 */
package com.garlador.client.ui.training;

import app.ui.callbacks.CallableTask;
import app.ui.callbacks.ClickSoundAdapter;

import app.clicker.ClickSound;

import app.session.UserSession;

import android.media.SoundPool;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import app.util3.SoundManager;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemClickSoundBinding;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.config2.ItemBinder;

import app.dispatch.ViewActionConsumer;

public class ClickerSoundsViewModel extends AdapterViewModel<ClickSoundItemView, ItemClickSoundBinding> implements ItemBinder {

    public ClickSoundAdapter adapter;

    public Integer selectedId;

    public ClickSoundItemView selectedItem;

    public boolean vip = false;

    @Override
    public final void onActivityStart() {
        final UserEntity user = UserSession.getCurrentUser();
        // A missing user, a null level or a level of 0 or less all count as non-VIP. A level of 2,
        // for example, makes the user VIP.
        final boolean vip = user != null && user.getVipLevel() != null && user.getVipLevel() > 0;

        if (vip != this.vip) {
            this.vip = vip;
            this.notifyChange(431);
        }

        for (ClickSoundItemView item : this.secondItems) {
            // Only items whose lock state actually changes are notified. All VIP items stay locked
            // while the user is not VIP.
            final boolean locked = !vip;
            if (item.locked == locked) {
                continue;
            }
            item.locked = locked;
            item.notifyChange(352);
        }
        // The VIP list is submitted here, after the lock states are set, and not in the
        // constructor.
        this.secondAdapter.submitList(this.secondItems);
    }

    public final ClickSoundAdapter secondAdapter = new ClickSoundAdapter();

    public final ArrayList<ClickSoundItemView> secondItems;

    @Override
    public final BindEnableAdapter getAdapter() {
        // Created lazily so that the constructor's submitList and later calls all use the same
        // adapter.
        if (this.adapter == null) {
            this.adapter = new ClickSoundAdapter();
        }
        return this.adapter;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The second list's adapter is a separate field, so it is given the lifecycle owner here
        // next to the base class's setup.
        secondAdapter.bindLifecycleOwner(owner);
    }

    @Override
    public final void onItemBound(View view, Object itemObj, Object item) {
        final ClickSound clickSound = (ClickSound) itemObj;
        final ClickSoundItemView itemView = (ClickSoundItemView) item;
        // Locked items are ignored, and so is an item equal to the current selection, which avoids
        // replaying the sound.
        if (itemView.locked || Objects.equals(this.selectedItem, itemView)) {
            return;
        }

        if (this.selectedItem != null) {
            this.selectedItem.setSelected(false);
        }

        this.selectedItem = itemView;
        itemView.setSelected(true);

        this.selectedId = clickSound.id;

        final SoundManager mgr = SoundManager.getInstance();
        // The SoundManager looks up its pool id by the sound's resource id, which each item loaded
        // into the manager when it was created.
        int soundId = (Integer) ((HashMap) SoundManager.getInstance().soundIds).get(clickSound.resId);
        ((SoundPool) mgr.soundPool).play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);

        this.addDisposable(
                Single.fromCallable(new CallableTask(clickSound, 0)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewActionConsumer(view, 28),
                                new ViewActionConsumer(view, 29))
        );
    }

    public ClickerSoundsViewModel(SavedStateHandle savedStateHandle) {

        String sid = savedStateHandle.get("id");
        // The saved id is a string and is parsed as an integer. A non-numeric value throws.
        if (sid != null) {
            this.selectedId = Integer.valueOf(sid);
        }

        List<ClickSound> sounds = ClickSound.freeSounds();
        ArrayList<ClickSoundItemView> list = new ArrayList<ClickSoundItemView>(sounds.size());

        for (ClickSound sound : sounds) {
            ClickSoundItemView si = new ClickSoundItemView(sound, this);
            // Matching uses boxed equals, so a null selectedId matches no sound.
            if (Integer.valueOf(sound.id).equals(this.selectedId)) {
                selectedItem = si;
                si.setSelected(true);
            }
            list.add(si);
        }
        this.getAdapter().submitList(list);

        sounds = ClickSound.vipSounds();
        secondItems = new ArrayList<ClickSoundItemView>(sounds.size());

        for (ClickSound sound : sounds) {
            ClickSoundItemView si = new ClickSoundItemView(sound, this);
            if (Integer.valueOf(sound.id).equals(this.selectedId)) {
                selectedItem = si;
                si.setSelected(true);
            }
            secondItems.add(si);
        }

    }

}
