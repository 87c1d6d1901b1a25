/*
 * Paging 3 adapter for the family list, diffing rows with FamilyEntityDiffCallback and wrapping
 * each FamilyEntity in a FamiliesListItemModel that shares the adapter's FamiliesListViewModel.
 * Rows whose sort is -999 get view type LIST_ADD and every other row gets LIST_ITEM. The view type
 * then picks the layout, and LIST_ADD rows also get a top margin that depends on their position.
 */
package obtazo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DisplayUtils;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.ui.obtaZo.FamiliesListItemModel;
import com.garlador.client.ui.obtaZo.FamiliesListViewModel;

/**
 * 亲友关注列表的adapter
 */
public final class FamiliesListAdapter extends Paging3Adapter {
    public final FamiliesListViewModel viewModel;

    public FamiliesListAdapter(FamiliesListViewModel viewModel) {
        super(new FamilyEntityDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public final BasicViewModel createViewModel(int viewType, Object item) {
        // The item is cast without a check, so every row handed to this adapter must be a
        // FamilyEntity.
        FamilyEntity itemModel = (FamilyEntity) item;
        return new FamiliesListItemModel(itemModel, viewModel);
    }

    @Override
    public final int getLayoutResId(int viewType) {
        // The literal 1 here is LIST_ITEM, so changing that constant means changing this test.
        // LIST_ADD (0) and any other value get the second layout.
        if (viewType == 1) {
            return 2131558781;
        }
        return 2131558782;
    }

    @Override
    public final void onBindViewHolder(@NonNull BindEnableAdapter.ViewHolder holder, int position) {
        // The margin is rewritten on every LIST_ADD bind because holders are recycled. Holders of
        // type LIST_ADD sit in their own pool, so the margin never carries over to LIST_ITEM rows.
        if (getItemViewType(position) == LIST_ADD) {
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(10.0F);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(29.0F);
            }
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public final int getItemViewType(int position) {
        if (((FamilyEntity) getItem(position)).getSort() == -999) {
            return LIST_ADD;
        }
        return LIST_ITEM;
    }

    /**
     * Both values are returned by getItemViewType and compared against in getLayoutResId.
     */
    private static final int LIST_ITEM = 1;
    private static final int LIST_ADD = 0;
}
