/*
 * Binds order item rows into one fixed layout, comparing list versions with
 * OrderItemDetailDiffCallback.
 */
package order;

import android.view.View;

import androidx.annotation.NonNull;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;

/**
 * <p>
 * the adapter of order's item List
 */
public final class OrderItemAdapter extends BindEnableAdapter {

    public OrderItemAdapter() {
        super(new OrderItemDetailDiffCallback());
    }

    @Override
    public int getLayoutId(int viewType) {
        return 2131558824;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Visibility is set in both branches because recycled holders keep the state of their last
        // binding; a holder that hid its divider as the last row would otherwise stay hidden when
        // reused further up.
        super.onBindViewHolder(holder, position);
        // remove divider if current item is the last one
        if (position == getItemCount() - 1) {
            holder.itemView.findViewById(R.id.divider).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
    }
}
