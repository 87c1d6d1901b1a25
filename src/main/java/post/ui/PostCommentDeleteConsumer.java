/*
 * Reacts to the result of a comment deletion in RxJava. Type 0 only marks the store as empty. Any
 * other type first decrements the post's comment count and notifies the post change, then marks
 * the store empty.
 */
package post.ui;

import com.garlador.client.ui.post.PostCommentsViewModel;

import app.model.ImageSaveTask;

import io.reactivex.functions.Consumer;

public final class PostCommentDeleteConsumer implements Consumer {
    public final int type;
    public final ImageSaveTask presenter;

    public PostCommentDeleteConsumer(final ImageSaveTask comment_type, final int n) {
        this.type = n;
        this.presenter = comment_type;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 0: {
                ((PostCommentsViewModel) this.presenter.store).emptyEvent.setValue(true);
                return;
            }
            default: {
                final PostCommentsViewModel postCommentsViewModel = (PostCommentsViewModel) this.presenter.store;

                // The count is only adjusted when a post item is attached, for example from 5 to
                // 4, while emptyEvent is set either way.
                if (postCommentsViewModel.postItem != null) {
                    // 递减评论数
                    postCommentsViewModel.postItem.post.setCommentCount(postCommentsViewModel.postItem.getCommentCount() - 1);

                    postCommentsViewModel.notifyPostChanged();

                }

                // 通知空事件
                postCommentsViewModel.emptyEvent.setValue(true);
            }
        }
    }
}
