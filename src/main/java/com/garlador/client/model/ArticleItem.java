package com.garlador.client.model;

import androidx.room.Ignore;

import com.garlador.client.db.entity.ArticleEntity;

public final class ArticleItem extends ArticleEntity {
    // The article text as the server sends it with a post; not a column of Post_Articles.
    @Ignore
    private String content;

    public final String getContent() {
        return content;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = super.equals(obj);
        if (equal && obj instanceof ArticleItem) {
            ArticleEntity other = (ArticleEntity) obj;
            return this.getPostId() == other.getPostId();
        }
        return equal;
    }
}
