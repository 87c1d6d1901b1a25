package listener;

import android.view.View;

import com.garlador.client.activity.replacement.TagReplacementViewModel;

/**
 * Tag replacement screen: the replace button applies through the view model's onSave. The binding
 * repoints viewModel to its current view model.
 */
public final class TagReplacementClickListener implements View.OnClickListener {
    public TagReplacementViewModel viewModel;

    @Override
    public final void onClick(View view) {
        viewModel.onSave(view);
    }
}
