/*
 * Turns the post tags delivered by a request into event item models bound to the share view model.
 * It submits them to the view model's tag adapter, creating that adapter on the first delivery.
 */
package ui.meitu.share;

import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.ui.meitu.CalleRixShareViewModel;
import com.garlador.client.ui.meitu.CalleRixTagEventsItemModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the server's post tags and shows them as event rows on the share screen.
 */
public final class CalleRixTagsConsumer implements Consumer {
    public final CalleRixShareViewModel viewModel;
    public final int kind;

    public CalleRixTagsConsumer(CalleRixShareViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // The delivered object must be a list of PostTagEntity. An empty list clears the rows.
        List<PostTagEntity> tags = (List<PostTagEntity>) obj;
        ArrayList<CalleRixTagEventsItemModel> items = new ArrayList<>(tags.size());
        for (PostTagEntity tag : tags) {
            items.add(new CalleRixTagEventsItemModel(tag, viewModel));
        }
        if (viewModel.tagAdapter == null) {
            viewModel.tagAdapter = new CalleRixTagEventsAdapter();
        }
        viewModel.tagAdapter.submitList(items);
    }
}
