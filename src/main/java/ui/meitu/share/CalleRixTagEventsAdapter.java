/*
 * Shows the server's post tags as event rows and supplies the DiffUtil rules. Rows match when both
 * the relate id and the title of their tag are equal. A matched row is redrawn when the item
 * models are not equal.
 */
package ui.meitu.share;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.ui.meitu.CalleRixTagEventsItemModel;

import java.util.Objects;

/**
 * Event tags offered on the share screen, one row per post tag.
 */
public final class CalleRixTagEventsAdapter extends BindEnableAdapter<CalleRixTagEventsItemModel, ViewDataBinding> {

    public CalleRixTagEventsAdapter() {
        super(new DiffUtil.ItemCallback<CalleRixTagEventsItemModel>() {
            @Override
            public boolean areItemsTheSame(CalleRixTagEventsItemModel oldItem, CalleRixTagEventsItemModel newItem) {
                PostTagEntity oldTag = oldItem.data;
                PostTagEntity newTag = newItem.data;
                // Objects.equals lets tags with null ids or titles match each other instead of
                // throwing.
                return Objects.equals(oldTag.getRelateId(), newTag.getRelateId()) && Objects.equals(oldTag.getTitle(), newTag.getTitle());
            }

            @Override
            public boolean areContentsTheSame(CalleRixTagEventsItemModel oldItem, CalleRixTagEventsItemModel newItem) {
                // Content equality is left to the item model's own equals.
                return newItem.equals(oldItem);
            }
        });
    }

    @Override
    public final int getLayoutId(int viewType) {
        // item_callerix_tag_events
        return 2131558741;
    }
}
