/*
 * Room row in PostImages for one image of a post, keyed by postId and url, so a post can list a
 * url once. PostDetail loads these by postId and stamps its own postId on each before saving.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.Objects;

@Entity(primaryKeys = {"postId", "url"}, tableName = "PostImages")
public class PostImageEntity {

    private long postId;

    @NonNull
    private String url;

    private Integer width;
    private Integer height;

    public Integer getHeight() {
        return height;
    }

    public long getPostId() {
        return postId;
    }

    public String getUrl() {
        return url;
    }

    public Integer getWidth() {
        return width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    // Only url decides equality; postId, width and height are ignored, so the same url under two
    // posts compares equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof PostImageEntity) {
            PostImageEntity entity = (PostImageEntity)obj;
            return Objects.equals(this.url, entity.url);
        }

        return false;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
