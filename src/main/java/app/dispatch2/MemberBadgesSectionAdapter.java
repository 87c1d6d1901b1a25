/*
 * Binding adapter for badge sections, where each row holds its own nested grid. Creating a row
 * sets up the grid layout of the nested RecyclerView. Binding a row hands the lifecycle owner kept
 * by the base adapter to the section model. Binding always runs after creation, so the grid exists
 * by the time the model receives its owner.
 */
package app.dispatch2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.DisplayUtils;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemMemberBadgesSectionBinding;
import com.garlador.client.ui.badges.AchievementSectionModel;

public final class MemberBadgesSectionAdapter extends BindEnableAdapter {
    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_member_badges_section;
    }

    public MemberBadgesSectionAdapter(@NonNull DiffUtil.ItemCallback diff) {
        super(diff);
    }

    @Override
    public final void onBindViewHolder(@NonNull BindEnableAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AchievementSectionModel achievementSectionModel = (AchievementSectionModel) holder.item;
        // The owner is applied after super has bound the item, so it reaches the model now held by
        // this holder.
        achievementSectionModel.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());
    }

    @NonNull
    @Override
    public final BindEnableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindEnableAdapter.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        ItemMemberBadgesSectionBinding binding = (ItemMemberBadgesSectionBinding) viewHolder.binding;
        // Narrow screens get 4 columns and others get 3. The count is fixed when the holder is
        // created, so a recycled holder keeps its original column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(parent.getContext(), DisplayUtils.isNarrowScreen() ? 4 : 3);
        binding.recycler.setLayoutManager(gridLayoutManager);
        return viewHolder;
    }
}
