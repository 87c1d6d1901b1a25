/*
 * View model behind the clicker screen. Construction loads sounds in the background, takes the
 * shared SoundManager volume and adds a listener to the manager. Clearing puts the volume back to
 * its value at construction, releases the sound pool, unregisters the manager's receiver and
 * clears the shared instance.
 */
package com.garlador.client.ui.training;

import app.dispatch.ErrorHandler;

import post.ui.TaskRunnable;

import data.access.ConfigLoadTask;

import app.push.receiver.MultiActionReceiver;

import app.bcs.ResultConsumer;

import app.clicker.ClickSound;

import android.media.SoundPool;

import app.util3.AndroidUtils;
import app.util3.SoundManager;

import com.garlador.client.core.BasicViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CopyOnWriteArrayList;

public class ClickerMainViewModel extends BasicViewModel {

    public ClickSound sound;

    /**
     * Defaults to 0.5 until the constructor copies the manager's volume.
     */
    public float volume = 0.5f;

    public ClickerMainViewModel() {
        super();
        loadSounds();
        this.savedVolume = SoundManager.getInstance().getVolume();
        // A change is signalled only when the manager's volume differs from the 0.5 default.
        if (this.volume != this.savedVolume) {
            this.volume = this.savedVolume;
            this.notifyChange(433);
        }
        ((CopyOnWriteArrayList) SoundManager.getInstance().listeners).add(new TaskRunnable(this, 23));
    }

    public final void loadSounds() {
        // The load runs on the io scheduler and delivers its result on the main thread. The
        // subscription is added to the model's disposables.
        this.addDisposable(Single.fromCallable(new ConfigLoadTask(1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this, 1),
                        new ErrorHandler(20)));
    }

    /**
     * Captured once at construction. Volume changes made while the screen is open are reset to it
     * in onCleared.
     */
    public final float savedVolume;


    @Override
    public final void onCleared() {
        SoundManager.getInstance().setVolume(this.savedVolume);
        final SoundManager mgr = SoundManager.getInstance();
        ((SoundPool) mgr.soundPool).release();
        AndroidUtils.app.unregisterReceiver((MultiActionReceiver) mgr.receiver);
        SoundManager.instance = null;
        super.onCleared();
    }
}
