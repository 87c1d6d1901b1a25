/*
 * Routes a click on the following filter to FilterUserPostsViewModel.onFollowingClick with the
 * clicked view.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.FilterUserPostsViewModel;

public final class FilterUserPostsClickListener implements View.OnClickListener {
    public FilterUserPostsViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onFollowingClick(v);
    }
}
