/*
 * Holds the achievement sections for one badge type and the badge the user selects. On activity
 * start, and only while AppConfig.firstLaunch is set, it runs a Single created from SwitchListener
 * on the io scheduler. The result goes to ActionConsumer on the main thread, errors go to
 * ResultConsumer, and the subscription is registered with addDisposable. Section callbacks arrive
 * in onItemBound, which publishes args as selectedBadge for the fragment to observe.
 */
package com.garlador.client.ui.badges;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import app.dispatch2.SwitchListener;
import app.dispatch2.AchievementSectionDiffCallback;
import app.dispatch2.AchievementSectionAdapter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.databinding.ItemAchievementSectionsListBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.config2.AppConfig;
import app.config2.ItemBinder;

public class AchievementBadgesViewModel
        extends AdapterViewModel<AchievementSectionModel, ItemAchievementSectionsListBinding>
        implements ItemBinder {

    /**
     * setValue is called here, so updates must come on the main thread. A null args clears the
     * selection to null.
     */
    public final MutableLiveData<BadgesItemView> selectedBadge = new MutableLiveData<>();

    public final int badgeType;
    public AchievementSectionAdapter adapter;

    public AchievementBadgesViewModel(int badgeType) {
        this.badgeType = badgeType;
    }

    @Override
    public final void onActivityStart() {
        // Nothing is loaded unless firstLaunch is set.
        if (!AppConfig.firstLaunch) {
            return;
        }

        addDisposable(Single.create(new SwitchListener(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 9), new ResultConsumer(20)));
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        // Built lazily once and reused on later calls.
        if (adapter == null) {
            adapter = new AchievementSectionAdapter(new AchievementSectionDiffCallback());
        }
        return adapter;
    }

    @Override
    public final void onItemBound(View root, Object item, Object args) {
        RewardBadge badge = (RewardBadge) item;

        // Only args is published, cast to BadgesItemView. The item is cast to RewardBadge, so any
        // other item type throws ClassCastException.
        selectedBadge.setValue( (BadgesItemView) args);
    }
}
