/*
 * Shows paged PetDetail items with a single layout. Each item is wrapped in a FamilyPetItemModel
 * tied to the shared FamilyViewModel, and items are diffed with PetDetailDiffCallback. Two child
 * views in each row are shown only on the last row.
 */
package app.family.ui;

import android.view.View;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.FamilyPetItemModel;
import com.garlador.client.ui.family.FamilyViewModel;

public final class FamilyPetPagingAdapter extends Paging3Adapter {
    public final FamilyViewModel viewModel;

    @Override
    public final int getLayoutResId(int i) {
        // Every position uses this one layout; the position argument is ignored.
        return 2131558780;
    }

    public FamilyPetPagingAdapter(FamilyViewModel familyViewModel) {
        super(new PetDetailDiffCallback());
        this.viewModel = familyViewModel;
    }

    @Override
    public final BasicViewModel createViewModel(int i, Object item) {
        PetDetail petDetail = (PetDetail) item;
        // Items arrive as Object and are cast to PetDetail.
        return new FamilyPetItemModel(petDetail, this.viewModel);
    }

    @Override
    public final void onBindViewHolder(BindEnableAdapter.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        // Both branches set both views because holders are recycled; otherwise a holder that was
        // once last would keep them visible elsewhere. With 5 items, only position 4 shows them.
        if (i == getItemCount() - 1) {
            viewHolder.itemView.findViewById(2131362311).setVisibility(View.VISIBLE);
            viewHolder.itemView.findViewById(2131363690).setVisibility(View.VISIBLE);
            return;
        }
        viewHolder.itemView.findViewById(2131362311).setVisibility(View.GONE);
        viewHolder.itemView.findViewById(2131363690).setVisibility(View.GONE);
    }
}
