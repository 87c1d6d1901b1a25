/*
 * Compares MomentDetail entries when a paging list is diffed. Identity comes from equal community
 * ids, and isSameContent decides whether a kept item needs rebinding. Because of the casts, every
 * item passed in must be a MomentDetail.
 */
package app.moments.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;

public final class MomentItemDiffCallback extends DiffUtil.ItemCallback
{
    @Override
    public final boolean areContentsTheSame(final Object o, final Object o2) {
        return ((MomentDetail)o).isSameContent((MomentDetail)o2);
    }
    
    @Override
    public final boolean areItemsTheSame(final Object o, final Object o2) {
        return ((MomentEntity)(MomentDetail)o).getCommunityId() == ((MomentEntity)(MomentDetail)o2).getCommunityId();
    }
}
