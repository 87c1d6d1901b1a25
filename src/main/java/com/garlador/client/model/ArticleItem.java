package com.garlador.client.model;

import com.garlador.client.db.entity.ArticleEntity;

public final class ArticleItem extends ArticleEntity {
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
