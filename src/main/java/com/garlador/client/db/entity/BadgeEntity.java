/*
 * Room entity for the Badges table, keyed by badgeId, holding a badge's name, description, type,
 * image, router fields and an optional time. Its equals looks only at the key and the time, so
 * changes to display fields such as the name or image do not affect equality.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "Badges")
public class BadgeEntity {
    @PrimaryKey
    private int badgeId;
    private String badgeName;
    private String description;
    private int type;
    private String typeName;
    private String badgeImg;
    private String router;
    private Integer routerType;
    /**
     * Nullable; equals compares it with Objects.equals, so two null times count as equal.
     */
    private Long time;

    public final int getBadgeId() {
        return badgeId;
    }

    public final void setBadgeId(int badgeId) {
        this.badgeId = badgeId;
    }

    public final String getBadgeName() {
        return badgeName;
    }

    public final void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public final String getBadgeImg() {
        return badgeImg;
    }

    public final void setBadgeImg(String badgeImg) {
        this.badgeImg = badgeImg;
    }

    public final String getRouter() {
        return router;
    }

    public final void setRouter(String router) {
        this.router = router;
    }

    public final Integer getRouterType() {
        return routerType;
    }

    public final void setRouterType(Integer routerType) {
        this.routerType = routerType;
    }

    public final Long getTime() {
        return time;
    }

    public final void setTime(Long time) {
        this.time = time;
    }

    /**
     * Two badges are equal when badgeId and time match, including when both times are null; for
     * example, badge 5 with a null time equals another badge 5 with a null time even if their
     * names differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof BadgeEntity) {
            BadgeEntity other = (BadgeEntity) obj;
            if (badgeId == other.badgeId && Objects.equals(time, other.time)) {
                return true;
            }
        }

        return false;
    }
}
