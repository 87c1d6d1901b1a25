/*
 * Sets the posts view model's loadingEvent to true, leaving observers to react.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostsViewModel;

public final class PostsNotifyListener implements View.OnClickListener {
    public PostsViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.loadingEvent.setValue(true);
    }
}
