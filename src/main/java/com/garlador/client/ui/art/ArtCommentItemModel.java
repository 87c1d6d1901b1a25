package com.garlador.client.ui.art;

import app.dispatch.ArtCommentListener;

import app.session.UserSession;

import android.view.View;

import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.PostCommentItemModel;

/**
 * A comment row under an Art post; it binds through the post comments' row layout, with no owner
 * and no parent comments model.
 */
public class ArtCommentItemModel extends PostCommentItemModel {
    public final ArtCommentListener listener;

    public ArtCommentItemModel(PostCommentEntity comment, ArtCommentListener artPostListener) {
        super(0L, comment, null);
        listener = artPostListener;
    }

    /**
     * Clicking your own comment does nothing; when logged out, every click goes to the listener.
     */
    public void onClick(View view) {
        UserEntity u = UserSession.getCurrentUser();
        if (u == null || u.getMemberId().longValue() != data.getMemberId()) {
            if (listener != null) {
                listener.onItemClick(view, this);
            }
        }
    }
}
