/*
 * Room entity for the Articles_Favorite table, with one row per knowledgeId, holding an article's
 * post id, time, url, title and favorite state behind plain getters and setters. Its equals treats
 * two rows as equal when the key, the favorite flag and the favorite timestamp match, and it
 * ignores the other fields.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Articles_Favorite")
public class ArticleEntity {
    @PrimaryKey
    private long knowledgeId;
    private long postId;
    private long time;
    private String url;
    private String title;
    private boolean favorite;
    private Long timeFavorite;

    public final long getKnowledgeId() {
        return knowledgeId;
    }

    public final void setKnowledgeId(long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public final long getPostId() {
        return postId;
    }

    public final void setPostId(long postId) {
        this.postId = postId;
    }

    public final long getTime() {
        return time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean getFavorite() {
        return favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final Long getTimeFavorite() {
        return timeFavorite;
    }

    public final void setTimeFavorite(Long timeFavorite) {
        this.timeFavorite = timeFavorite;
    }

    /**
     * Only knowledgeId, favorite and timeFavorite are compared, so two rows with the same id and
     * favorite state but different titles or urls are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof ArticleEntity) {
            ArticleEntity other = ((ArticleEntity) obj);
            // The timeFavorite test is null-safe: because && binds tighter than ||, it holds when
            // both are null or when both hold equal values.
            if (knowledgeId == other.knowledgeId &&
                    favorite == other.favorite &&
                    (timeFavorite != null && timeFavorite.equals(other.timeFavorite) || timeFavorite == other.timeFavorite)) {
                return true;
            }
        }
        return false;
    }
}
