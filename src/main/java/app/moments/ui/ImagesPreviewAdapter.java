/*
 * Paging adapter for the image preview. Each loaded MomentDetail gets its own MomentsItemModel
 * tied to the shared ImagesPreviewViewModel, and every position uses one layout.
 * MomentDetailDiffCallback matches items by community id.
 */
package app.moments.ui;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;
import com.garlador.client.ui.moments.MomentsItemModel;

public final class ImagesPreviewAdapter extends Paging3Adapter
{
    public final ImagesPreviewViewModel viewModel;
    
    public ImagesPreviewAdapter(final ImagesPreviewViewModel viewModel) {
        super(new MomentDetailDiffCallback());
        this.viewModel = viewModel;
    }
    
    @Override
    public final BasicViewModel createViewModel(final int n, final Object o) {
        final MomentDetail momentDetail = (MomentDetail)o;
        return new MomentsItemModel(momentDetail, this.viewModel);
    }
    
    @Override
    public final int getLayoutResId(final int n) {
        return 2131558798;
    }
    
    public final MomentEntity getMomentAt(final int n) {
        // The bounds check keeps out-of-range positions away from peek. With 5 items, positions 0
        // to 4 return the entry at that position, while -1 or 5 return null.
        if (0 <= n && n <= this.getItemCount() - 1) {
            return (MomentEntity)this.peek(n);
        }
        return null;
    }
}
