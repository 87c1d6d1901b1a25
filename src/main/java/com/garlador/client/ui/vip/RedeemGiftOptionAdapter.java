/*
 * Lays out redeem-gift option rows, using each model's maxSelect as its view type. Type 0 gets one
 * layout, type 1 another, and any other value a third. For every type but 0, the nested list
 * inside the row gets a vertical LinearLayoutManager as soon as the holder is built. Rows are
 * diffed by RedeemGiftItemDiffCallback.
 */
package com.garlador.client.ui.vip;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemRedeemGiftOptionalListBinding;
import com.garlador.client.databinding.ItemRedeemGiftOptionalSelectedListBinding;

public final class RedeemGiftOptionAdapter extends BindEnableAdapter {

    public RedeemGiftOptionAdapter() {
        super(new RedeemGiftItemDiffCallback());
    }

    @Override
    public final int getItemViewType(int position) {
        return ((RedeemGiftItemModel) getItem(position)).maxSelect;
    }

    @Override
    public final int getLayoutId(int viewType) {
        if (viewType == 0) {
            // Same layout id that RedeemGiftAdapter uses for its non-selectable rows.
            return 2131558859;
        } else if (viewType == 1) {
            return 2131558861;
        } else {
            return 2131558862;
        }
    }

    @Override
    public final BindEnableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindEnableAdapter.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ViewDataBinding binding = holder.binding;
        // The binding casts must match getLayoutId: type 1 is an
        // ItemRedeemGiftOptionalListBinding, and any type other than 0 and 1, such as maxSelect 3,
        // is the selected-list binding.
        if (viewType == 1) {
            ((ItemRedeemGiftOptionalListBinding) binding).list.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        } else if (viewType != 0) {
            ((ItemRedeemGiftOptionalSelectedListBinding) binding).list.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        }
        return holder;
    }
}
