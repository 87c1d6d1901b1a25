package listener;

import android.view.View;

import com.garlador.client.activity.EventItemViewModel;

/**
 * Events list row: a tap goes to the row's item model, which opens the event. The binding
 * repoints viewModel to the row's current model.
 */
public final class EventItemClickHandler implements View.OnClickListener {
    public EventItemViewModel viewModel;

    @Override
    public final void onClick(View view) {
        viewModel.onItemClick(view);
    }
}
