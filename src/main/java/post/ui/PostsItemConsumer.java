/*
 * Applies the result of a post action back to the post model and its view, chosen by type: an
 * updated post (0), a shared image file (1), a share error (2) or a new follow status (any other
 * type). Every branch re-enables the view, and both share branches also reset the model's sharing
 * flag, so the UI recovers whether the action succeeded or failed.
 */
package post.ui;

import android.view.View;

import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.ui.post.PostsItemModel;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.regex.Pattern;

import app.util3.AndroidUtils;
import events.EventBus;

public final class PostsItemConsumer implements Consumer {
    /**
     * Branch selector; 0, 1 and 2 are explicit and every other value is treated as a follow-status
     * result.
     */
    public final int type;
    public final PostsItemModel model;
    public final View view;

    public PostsItemConsumer(PostsItemModel model, View view, int type) {
        this.type = type;
        this.model = model;
        this.view = view;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                PostEntity postEntity = (PostEntity) obj;
                Pattern pattern = PostsItemModel.URL_PATTERN;
                // Checks the model's current post rather than the emitted entity; a liked post
                // also posts its id to the event bus under code 23.
                this.model.notifyChange(213);
                this.model.notifyChange(215);
                PostEntity currentPost = this.model.post;
                if (currentPost.isLiked()) {
                    EventBus.getInstance().post(23, currentPost.getPostId());
                }
                this.view.setEnabled(true);
                return;
            case 1:
                File file = (File) obj;
                Pattern sharePattern = PostsItemModel.URL_PATTERN;
                AndroidUtils.shareImage(this.view.getContext(), file);
                this.view.setEnabled(true);
                // sharing returns to FALSE on both success and error, so the share state resets
                // either way.
                this.model.sharing.setValue(Boolean.FALSE);
                return;
            case 2:
                Throwable throwable = (Throwable) obj;
                Pattern errorPattern = PostsItemModel.URL_PATTERN;
                this.view.setEnabled(true);
                this.model.sharing.setValue(Boolean.FALSE);
                return;
            default:
                Integer status = (Integer) obj;
                PostsItemModel postsItemModel = this.model;
                // Stores the new follow status on the post before notifying its bound property.
                postsItemModel.post.setStatusFollowed(status);
                postsItemModel.notifyChange(165);
                this.view.setEnabled(true);
                return;
        }
    }
}
