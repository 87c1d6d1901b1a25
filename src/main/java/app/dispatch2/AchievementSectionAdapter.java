/*
 * List adapter for achievement sections, where each row holds its own nested grid. Row views come
 * from BindEnableAdapter with one layout for every view type. Creating a holder adds the grid's
 * layout manager once, and each bind gives the section model the adapter's lifecycle owner.
 */
package app.dispatch2;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.DisplayUtils;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemAchievementSectionsListBinding;
import com.garlador.client.ui.badges.AchievementSectionModel;

public final class AchievementSectionAdapter extends BindEnableAdapter {
    public AchievementSectionAdapter(DiffUtil.ItemCallback diffUtil) {
        super(diffUtil);
    }

    @Override
    public final BindEnableAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BindEnableAdapter.ViewHolder createViewHolder = super.onCreateViewHolder(viewGroup, viewType);
        ((ItemAchievementSectionsListBinding) createViewHolder.binding).recyclerView.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), DisplayUtils.isNarrowScreen() ? 4 : 3));
        return createViewHolder;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_achievement_sections_list;
    }

    @Override
    public final void onBindViewHolder(BindEnableAdapter.ViewHolder viewHolder, int position) {
        // The lifecycle owner is handed over only after the base class has bound the model to this
        // holder.
        super.onBindViewHolder(viewHolder, position);
        ((AchievementSectionModel) viewHolder.item).setLifecycleOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
    }
}
