package app.listeners;

import android.view.View;

import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.ui.notifications.NotificationsItemView;
import com.garlador.client.ui.post.PostCommentItemModel;

import app.util3.AndroidUtils;

/**
 * Long press on a list row. Kinds 0 to 4 are the notification rows (art, family invitation,
 * friend request, list, notice), whose item model handles the press; its bindings set it as
 * owner or as item. Kind 5 is a post comment, whose text is copied to the clipboard.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public NotificationsItemView owner;
    public Object item;

    public ItemLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (kind == 5) {
            PostCommentItemModel comment = (PostCommentItemModel) item;
            PostCommentEntity entity = comment == null ? null : comment.data;
            if (entity == null || entity.getContent() == null) {
                return false;
            }
            AndroidUtils.copyToClipboard(entity.getContent());
            return true;
        }
        NotificationsItemView itemView = owner != null ? owner : (NotificationsItemView) item;
        return itemView != null && itemView.onLongClick(view);
    }
}
