/*
 * Loads level badges into a list adapter and publishes the badge the user picks. On activity
 * start, and only while AppConfig.firstLaunch is set, two sources are joined in order. Each
 * emission is flat-mapped through ResponseMapper and passed to ActionConsumer on the main thread,
 * with errors going to ResultConsumer. Row callbacks arrive in onItemBound, which publishes args
 * as selectedBadge.
 */
package com.garlador.client.ui.badges;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import post.ui.DataTaskHandler;

import app.query.ResponseMapper;

import app.dispatch2.BadgeItemDiffCallback;
import app.dispatch2.BadgeListAdapter;

import app.model.ImageSaveTask;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.databinding.ItemLevelBadgesListBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.config2.AppConfig;
import app.config2.ItemBinder;

// 显示等级勋章的列表，选中某个勋章时更新 selectedBadge
public class LevelBadgesViewModel extends AdapterViewModel<BadgesItemView, ItemLevelBadgesListBinding>
        implements ItemBinder {
    public final MutableLiveData<BadgesItemView> selectedBadge = new MutableLiveData<>();

    /**
     * Built lazily in getAdapter and reused afterwards.
     */
    public BadgeListAdapter adapter;

    @Override
    public final void onActivityStart() {
        if (!AppConfig.firstLaunch) {
            return;
        }
        ImageSaveTask imageSaveTask = ImageSaveTask.getInstance();
        // concat subscribes to fetchData only after the DataTaskHandler source completes. Its
        // items come first, and if it never completes, the fetch never starts.
        addDisposable(Observable.concat(Observable.create(new DataTaskHandler(2)),
                        imageSaveTask.fetchData().toObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new ResponseMapper(this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 10), new ResultConsumer(20)));
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new BadgeListAdapter(new BadgeItemDiffCallback());
        }
        return adapter;
    }

    @Override
    public final void onItemBound(View root, Object item, Object args) {

        RewardBadge badge = (RewardBadge) item;

        // Only args is published, cast to BadgesItemView. A null args clears the selection.
        selectedBadge.setValue( (BadgesItemView) args);
    }
}
