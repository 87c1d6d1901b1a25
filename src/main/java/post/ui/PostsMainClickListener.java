/*
 * Click handler for the main posts screen with two behaviours chosen by type. Type 0 smoothly
 * scrolls the post list back to the first item. Any other value hides the status, guide and count
 * views and stores 1 under guide_post_enter_events in the shared DataCache.
 */
package post.ui;

import android.view.View;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.post.databinding.ActivityPostsMainBinding;
import com.garlador.client.ui.post.PostsMainActivity;

public final class PostsMainClickListener implements View.OnClickListener {
    public final int type;
    public final PostsMainActivity activity;

    public PostsMainClickListener(PostsMainActivity postsMainActivity, int i) {
        this.type = i;
        this.activity = postsMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // binding is read through the BindEnableActivity base type and cast to
        // ActivityPostsMainBinding, so the activity must have inflated that layout before any
        // click arrives.
        BindEnableActivity bindEnableActivity = this.activity;
        switch (this.type) {
            case 0:
                boolean z = PostsMainActivity.delayShown;
                ((ActivityPostsMainBinding) bindEnableActivity.binding).recyclerView.smoothScrollToPosition(0);
                return;
            default:
                boolean z2 = PostsMainActivity.delayShown;
                ((ActivityPostsMainBinding) bindEnableActivity.binding).statusText.setVisibility(View.GONE);
                ((ActivityPostsMainBinding) bindEnableActivity.binding).guideView.setVisibility(View.GONE);
                ((ActivityPostsMainBinding) bindEnableActivity.binding).countText.setVisibility(View.GONE);
                // The value is written on every such click, so repeated clicks just store 1 again.
                DataCache.getInstance().putInt("guide_post_enter_events", 1);
                return;
        }
    }
}
