/*
 * Model for one titled section of badges that owns a nested list adapter. When a lifecycle owner
 * is attached, it wraps each RewardBadge in a BadgesItemView, decides whether that badge shows an
 * action, and submits the list. Badge callbacks come back through onItemBound with this model as
 * their listener. They are then forwarded, with the item cast to RewardBadge, to the listener
 * given at construction.
 */
package com.garlador.client.ui.badges;

import app.dispatch2.BadgesItemDiffCallback;
import app.dispatch2.SimpleBindAdapter;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.databinding.ItemBadgesListBinding;

import java.util.ArrayList;
import java.util.List;

import app.config2.ItemBinder;

public class AchievementSectionModel extends AdapterViewModel<BadgesItemView, ItemBadgesListBinding> implements ItemBinder {

    /**
     * When null, no list is ever submitted to the adapter.
     */
    public final List<RewardBadge> items;

    public final ItemBinder listener;

    /**
     * Gates the action flag of every badge in this section.
     */
    public final boolean showPrefix;

    public final int sectionType;
    public final String title;
    /**
     * Built lazily in getAdapter and reused afterwards.
     */
    public SimpleBindAdapter adapter;

    public AchievementSectionModel(List<RewardBadge> items, int sectionType, String title, boolean showPrefix, ItemBinder listener) {
        this.items = items;
        this.sectionType = sectionType;
        this.title = title;
        this.listener = listener;
        this.showPrefix = showPrefix;
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SimpleBindAdapter(new BadgesItemDiffCallback());
        }
        return adapter;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The badge list is rebuilt and resubmitted on every call, not only the first.
        super.setLifecycleOwner(lifecycleOwner);

        if (items != null) {
            List<BadgesItemView> badges = new ArrayList<>(items.size());
            for (RewardBadge badge : items) {
                // The action shows only when prefixes are enabled, the badge rank is 0 (not earned), and the
                // badge has a non-empty router to open.
                boolean showAction = showPrefix && badge.getRank() == 0 && !(badge.getRouter() == null || badge.getRouter()
                        .isEmpty());
                // For example, showPrefix true, rank 0 and a non-empty router give showAction
                // true, while rank 2 gives false. Passing this as listener routes the row
                // callbacks back to onItemBound.
                badges.add(new BadgesItemView(badge, showAction, this));
            }
            getAdapter().submitList(badges);
        }
    }

    @Override
    public final void onItemBound(View root, Object item, Object args) {

        RewardBadge badge = (RewardBadge) item;

        // Without a listener the callback is dropped.
        if (listener != null) {
            listener.onItemBound(root, badge, args);
        }
    }
}
