package com.garlador.client.ui.art;

import app.dispatch.ArtCommentListener;

import app.session.UserSession;

import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.UserEntity;

public class ArtCommentItemModel extends BasicItemModel<PostCommentEntity> {
    public final ArtCommentListener listener;

    public ArtCommentItemModel(PostCommentEntity comment, ArtCommentListener artPostListener) {
        super(comment);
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
