/*
 * Lists a pet's moments under a header row. getItemViewType gives real moments view type 1 and
 * passes them to the superclass's binding; createViewModel wraps each of them in a
 * MomentsItemModel for the PetHomeViewModel. A null slot, or a moment whose community id is 0, is
 * type 0 and is bound here to a MomentsHeadModel. getLayoutResId gives each type its own layout,
 * and PetHomeSpanSizeLookup uses the same types to size grid cells.
 */
package app.moments.ui;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.ui.moments.MomentsHeadModel;
import com.garlador.client.ui.moments.MomentsItemModel;
import com.garlador.client.ui.moments.PetHomeViewModel;

public final class PetHomeAdapter extends Paging3Adapter
{
    public final PetHomeViewModel viewModel;
    
    public PetHomeAdapter(final PetHomeViewModel viewModel) {
        super(new MomentItemDiffCallback());
        this.viewModel = viewModel;
    }
    
    @Override
    public final BasicViewModel createViewModel(final int n, final Object o) {
        final MomentDetail momentDetail = (MomentDetail)o;
        return new MomentsItemModel(momentDetail, this.viewModel);
    }
    
    @Override
    public final int getLayoutResId(final int i) {
        if (i == 1) {
            return 2131558812;
        }
        return 2131558813;
    }
    
    @Override
    public final void onBindViewHolder(final BindEnableAdapter.ViewHolder viewHolder, final int n) {
        if (this.getItemViewType(n) == 1) {
            super.onBindViewHolder(viewHolder, n);
            return;
        }
        final MomentEntity momentEntity = (MomentEntity)this.getItem(n);
        if (momentEntity == null) {
            // A null slot arrives here as type 0 but has no entity to show, so the holder keeps
            // whatever it was bound to before.
            return;
        }
        final MomentsHeadModel momentsHeadModel = new MomentsHeadModel(momentEntity);
        viewHolder.binding.setVariable(0, (Object)momentsHeadModel);
        viewHolder.binding.executePendingBindings();
    }
    
    // an empty slot or a moment without community id is shown as the header
    @Override
    public final int getItemViewType(final int n) {
        final MomentEntity momentEntity = (MomentEntity)this.getItem(n);
        if (momentEntity == null || momentEntity.getCommunityId() == 0L) {
            return 0;
        }
        return 1;
    }
}
