/*
 * Room row linking a member to a badge image. The pair of memberId and badgeImg is the composite
 * key, so a member may hold many badges but each image only once.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(
    tableName="MemberBadges",
    primaryKeys={"memberId", "badgeImg"}
)
public class MemberBadgesEntity {
    private long memberId;

    @NonNull
    private String badgeImg;

    public final String getBadgeImg() {
        return this.badgeImg;
    }

    public final long getMemberId() {
        return this.memberId;
    }

    public final void setBadgeImg(final String badgeImg) {
        this.badgeImg = badgeImg;
    }

    public final void setMemberId(final long memberId) {
        this.memberId = memberId;
    }

}
