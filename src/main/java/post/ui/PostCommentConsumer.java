/*
 * Rx consumer for a comment item model, chosen by type. Type 0 refreshes two bound properties
 * after a comment update, posts event 23 with the post id when the comment is liked, and clears
 * isLoading. Any other type takes the member's badge list and shows the last badge.
 */
package post.ui;

import events.EventBus;
import app.config2.AppConfig;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.ui.post.PostCommentItemModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PostCommentConsumer implements Consumer {
    public final int type;
    public final PostCommentItemModel model;

    public PostCommentConsumer(PostCommentItemModel postCommentItemModel, int i) {
        this.type = i;
        this.model = postCommentItemModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                PostCommentEntity postCommentEntity = (PostCommentEntity) obj;
                PostCommentItemModel postCommentItemModel = this.model;
                postCommentItemModel.notifyChange(214);
                postCommentItemModel.notifyChange(213);
                // The event is posted only while the comment is liked, and nothing is posted for
                // an unlike.
                if (postCommentItemModel.data.isLiked()) {
                    EventBus.getInstance().post(23, postCommentItemModel.data.getPostId());
                }
                postCommentItemModel.isLoading = false;
                return;
            default:
                List list = (List) obj;
                PostCommentItemModel postCommentItemModel2 = this.model;
                postCommentItemModel2.getClass();
                if (list != null && !list.isEmpty()) {
                    // The last list entry is used, so with three badges the third one is shown. A
                    // null or empty list leaves text and property 24 untouched.
                    postCommentItemModel2.text = AppConfig.ossBaseUrl + ((MemberBadgesEntity) list.get(list.size() - 1)).getBadgeImg() + "_w150";
                    postCommentItemModel2.notifyChange(24);
                    return;
                }
                return;
        }
    }
}
