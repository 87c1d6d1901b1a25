/*
 * Passes every click to userPostsViewModel.onPetsClick; userPostsViewModel must be assigned first.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.FilterUserPostsViewModel;

public final class FilterUserPostsPetsClick implements View.OnClickListener {

    public FilterUserPostsViewModel userPostsViewModel;

    @Override
    public void onClick(View v) {

        this.userPostsViewModel.onPetsClick(v);
    }
}
