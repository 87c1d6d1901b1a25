/*
 * Routes a click on the pets filter to FilterUserPostsViewModel.onPetsClick with the clicked view.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.FilterUserPostsViewModel;

public final class FilterUserPostsPetsListener implements View.OnClickListener {
    public FilterUserPostsViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onPetsClick(v);
    }
}
