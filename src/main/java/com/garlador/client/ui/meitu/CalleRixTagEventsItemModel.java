package com.garlador.client.ui.meitu;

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
        return !super.equals(obj) || (selected = ((CalleRixTagEventsItemModel) obj).selected);
    }
}
