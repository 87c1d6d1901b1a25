package app.listeners;

import android.view.View;

import com.garlador.client.ui.post.PostsMainActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the main posts feed from the discover tools.
 */
public final class DiscoverPostsClickListener implements View.OnClickListener {
    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        PostsMainActivity.open(view);
    }
}
