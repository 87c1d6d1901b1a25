/*
 * A Discover click handler that passes the tapped view to PostsMainActivity.open; the posts feed
 * opens without the firstLaunch login redirect.
 */
package app.listeners;

import android.view.View;
import com.garlador.client.ui.discover.DiscoverViewModel;
import com.garlador.client.ui.post.PostsMainActivity;

/**
 * Opens the posts feed.
 */
public final class DiscoverPostsClickListener implements View.OnClickListener {

    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        PostsMainActivity.open(view);
    }
}
