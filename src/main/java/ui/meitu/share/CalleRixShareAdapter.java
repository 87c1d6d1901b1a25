/*
 * Lists the share targets shown under the post form and tells DiffUtil how to match them. A row
 * keeps its identity through its option id and is redrawn only when its title or icon resource
 * changes.
 */
package ui.meitu.share;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.meitu.CalleRixShareItemView;

/**
 * The share targets under the post form; rows are told apart by their option id.
 */
public final class CalleRixShareAdapter extends BindEnableAdapter<CalleRixShareItemView, ViewDataBinding> {

    public CalleRixShareAdapter() {
        super(new DiffUtil.ItemCallback<CalleRixShareItemView>() {
            @Override
            public boolean areItemsTheSame(CalleRixShareItemView oldItem, CalleRixShareItemView newItem) {
                // Identity rests on the option id alone, so two rows with equal ids are treated as
                // one target.
                return oldItem.data.equals(newItem.data);
            }

            @Override
            public boolean areContentsTheSame(CalleRixShareItemView oldItem, CalleRixShareItemView newItem) {
                return oldItem.titleRes == newItem.titleRes && oldItem.iconRes == newItem.iconRes;
            }
        });
    }

    @Override
    public final int getLayoutId(int viewType) {
        // item_ai_photo_share
        return 2131558739;
    }
}
