/*
 * Observes Boolean LiveData for the main posts screen and picks one of two reactions by type. Type
 * 0 stops the pull-to-refresh spinner. Both branches act only when true is emitted and ignore
 * false.
 */
package post.ui;

import androidx.lifecycle.Observer;

import com.garlador.client.ui.post.PostsMainActivity;

public final class PostsMainObserver implements Observer {
    public final int type;
    public final PostsMainActivity activity;

    public PostsMainObserver(PostsMainActivity postsMainActivity, int i) {
        this.type = i;
        this.activity = postsMainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The emitted value must be a non-null Boolean, because booleanValue on a null value
        // throws NullPointerException.
        Boolean bool = (Boolean) obj;
        int i = this.type;
        PostsMainActivity postsMainActivity = this.activity;
        switch (i) {
            case 0:
                boolean z = PostsMainActivity.delayShown;
                postsMainActivity.getClass();
                if (bool.booleanValue()) {
                    // This observer only switches the spinner off; an emitted true never turns it
                    // on.
                    postsMainActivity.binding.refreshLayout.setRefreshing(false);
                    return;
                }
                return;
            // Any other type opens the image picker (to add a post) on true.
            default:
                boolean z2 = PostsMainActivity.delayShown;
                postsMainActivity.getClass();
                if (bool.booleanValue()) {
                    postsMainActivity.pickImage();
                    return;
                }
                return;
        }
    }
}
