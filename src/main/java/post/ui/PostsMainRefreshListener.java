/*
 * Serves two callbacks of the main posts screen: a multiple-permission result and a
 * swipe-to-refresh gesture. After any permission result the activity's requestLocationIfNeeded
 * runs, whatever the result map contains. A refresh clears the view model's isRefreshing flag and
 * then calls subscribeData.
 */
package post.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlador.client.ui.post.PostsMainActivity;
import com.garlador.client.ui.post.PostsViewModel;

import java.util.Map;

public final class PostsMainRefreshListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final PostsMainActivity postsMainActivity;

    public PostsMainRefreshListener(PostsMainActivity postsMainActivity) {
        this.postsMainActivity = postsMainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        boolean z = PostsMainActivity.delayShown;
        // This runs for every result map, including one where all permissions were denied.
        this.postsMainActivity.requestLocationIfNeeded();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        boolean z = PostsMainActivity.delayShown;
        PostsViewModel postsViewModel = this.postsMainActivity.viewModel;
        // The flag is cleared first, so it already reads false when subscribeData runs.
        postsViewModel.isRefreshing = false;
        postsViewModel.subscribeData();
    }
}
