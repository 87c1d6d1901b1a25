package events;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.activities.databinding.ItemEventsListBinding;
import com.garlador.client.activity.EventItemViewModel;
import com.garlador.client.core.SimplePaging3Adapter;

/**
 * Paged adapter of the events list; every row uses the item_events_list layout.
 */
public final class EventsAdapter extends SimplePaging3Adapter<EventItemViewModel, ItemEventsListBinding> {

    public EventsAdapter(DiffUtil.ItemCallback<EventItemViewModel> callback) {
        super(callback);
    }

    @Override
    public final int getLayoutResId(int viewType) {
        // item_events_list
        return 2131558778;
    }
}
