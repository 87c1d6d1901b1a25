/*
 * Compares milestone item views for DiffUtil. Item identity is decided by equals, and contents
 * always report as the same, so matched items are never dispatched as changed.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.family.MilestoneItemView;

public final class MilestoneDiffCallback extends DiffUtil.ItemCallback<MilestoneItemView> {
    @Override
    public final boolean areContentsTheSame(MilestoneItemView milestoneItemView, MilestoneItemView milestoneItemView2) {
        return true;
    }

    @Override
    public final boolean areItemsTheSame(MilestoneItemView milestoneItemView, MilestoneItemView milestoneItemView2) {
        return milestoneItemView.equals(milestoneItemView2);
    }

    public MilestoneDiffCallback() {
    }
}
