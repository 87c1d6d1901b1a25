/*
 * Lists a post's visibility options as radio-button rows. DiffUtil keeps a row's identity by its
 * option's value and redraws the row when isSameContent reports a difference, so a row stays in
 * place while its selection changes.
 */
package ui.meitu.share;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.meitu.CalleRixTagVisibilityItemModel;

/**
 * Who may see the post: one radio-button row per option.
 */
public final class CalleRixTagVisibilityAdapter extends BindEnableAdapter<CalleRixTagVisibilityItemModel, ViewDataBinding> {

    public CalleRixTagVisibilityAdapter() {
        super(new DiffUtil.ItemCallback<CalleRixTagVisibilityItemModel>() {
            @Override
            public boolean areItemsTheSame(CalleRixTagVisibilityItemModel oldItem, CalleRixTagVisibilityItemModel newItem) {
                // Two rows are the same item when their options carry equal values, whatever else
                // differs.
                return oldItem.option.getValue().equals(newItem.option.getValue());
            }

            @Override
            public boolean areContentsTheSame(CalleRixTagVisibilityItemModel oldItem, CalleRixTagVisibilityItemModel newItem) {
                return oldItem.isSameContent(newItem);
            }
        });
    }

    @Override
    public final int getLayoutId(int viewType) {
        // widget_form_radion_button
        return 2131559224;
    }
}
