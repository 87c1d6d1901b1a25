package com.garlador.client.ui.meitu;

import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostTagEntity;

/**
 * Wraps one post tag. It holds its own selected flag and keeps a reference to the owning view
 * model.
 */
public class CalleRixTagEventsItemModel extends BasicItemModel<PostTagEntity> {

    public final CalleRixShareViewModel viewModel;

    public boolean selected;

    public CalleRixTagEventsItemModel(PostTagEntity value, CalleRixShareViewModel viewModel) {
        super(value);
        this.viewModel = viewModel;
    }

    // Takes over the other item's selection state when the underlying items match.
    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        selected = ((CalleRixTagEventsItemModel) obj).selected;
        return true;
    }

    /**
     * A post carries at most one event tag: a tap tags the post with this event (untagging the one
     * chosen before), a tap on the chosen event removes the tag.
     */
    @Override
    public void onItemClick(View view) {
        CalleRixTagEventsItemModel previous = viewModel.eventsItem;
        if (previous != null && previous != this) {
            previous.selected = false;
            previous.notifyChange(343);
        }
        selected = !selected;
        notifyChange(343);
        viewModel.eventsItem = selected ? this : null;
        viewModel.postTag = selected ? data : null;
    }
}
