/*
 * Holds one tag title attached to a post as a Room row in PostTags, keyed by the post id together
 * with the title, plus optional routing data. Plain getters and setters expose every column, and
 * equality is decided only by post id, related id and title.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.Objects;

@Entity(tableName = "PostTags", primaryKeys = {"postId", "title"})
public class PostTagEntity {
    private long postId;
    @NonNull
    private String title;
    private String router;
    private Long relateId;
    private Integer routerType;
    private long type;

    public final long getPostId() {
        return postId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getRouter() {
        return router;
    }

    public final Long getRelateId() {
        return relateId;
    }

    public final Integer getRouterType() {
        return routerType;
    }

    public final long getType() {
        return type;
    }

    public final void setPostId(long postId) {
        this.postId = postId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setRouter(String router) {
        this.router = router;
    }

    public final void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

    public final void setRouterType(Integer routerType) {
        this.routerType = routerType;
    }

    public final void setType(long type) {
        this.type = type;
    }

    // Router, routerType and type are ignored here; relateId uses Objects.equals, so two null
    // relateIds count as a match.
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof PostTagEntity) {
                PostTagEntity other = (PostTagEntity) obj;
                if (this.postId == other.postId && Objects.equals(this.relateId, other.relateId) && Objects.equals(this.title, other.title)) {
                    return true;
                }
            }

            return false;
        }
    }
}
