/*
 * Paging 3 adapter for family members, diffing with FamilyMemberEntityDiffCallback. Every item
 * becomes a FamilyMemberItemModel bound to the shared ObtaZoMainViewModel. There is one layout for
 * all view types.
 */
package obtazo;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.ui.obtaZo.FamilyMemberItemModel;
import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;

/**
 * FamilyMember成员的adapter
 */
public final class FamilyMemberListAdapter extends Paging3Adapter {
    public final ObtaZoMainViewModel viewModel;

    public FamilyMemberListAdapter(ObtaZoMainViewModel viewModel) {
        super(new FamilyMemberEntityDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public final BasicViewModel createViewModel(int viewType, Object item) {
        FamilyMemberEntity itemModel = (FamilyMemberEntity) item;
        return new FamilyMemberItemModel(itemModel, viewModel);
    }

    @Override
    public final int getLayoutResId(int viewType) {
        // The viewType is ignored, so every row uses this one layout.
        return 2131558783;
    }
}
