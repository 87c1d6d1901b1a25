/*
 * Opens the filtered posts page for the member in the clicked follow row, passing null as the last
 * argument.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.FilterPostsActivity;
import com.garlador.client.ui.post.PostFollowItemView;

public final class PostFollowDetailListener implements View.OnClickListener {
    public PostFollowItemView item;

    @Override
    public void onClick(View v) {
        FilterPostsActivity.openShareLink(v, item.data.getMember(), null);
    }
}
