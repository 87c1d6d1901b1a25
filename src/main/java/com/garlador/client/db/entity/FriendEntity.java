/*
 * Maps one friend to a row of the Room table Friends, keyed by memberId, with every field set
 * through setters. Equality compares the member id, nickname, profile and avatar frame URLs, VIP
 * level and blocked flag. sort is left out, so two rows that differ only in sort are equal.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "Friends")
public class FriendEntity {

    private String avatarFrameUrl;

    /**
     * Boxed, so it may be null, and unboxing a null result of getBlocked to boolean throws
     * NullPointerException.
     */
    private Boolean blocked;

    /**
     * Room identifies the row by this id, so each memberId names at most one row of the table.
     */
    @PrimaryKey
    private long memberId;

    private String nickName;

    private String profileUrl;

    private Integer sort;

    private Integer vipLevel;

    public final String getAvatarFrameUrl() {
        return this.avatarFrameUrl;
    }

    public final long getMemberId() {
        return this.memberId;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final Integer getSort() {
        return this.sort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        // Nullable fields go through Objects.equals, so two nulls count as equal and a null field
        // never throws.
        if (obj instanceof FriendEntity other) {
          return
            this.memberId == other.memberId &&
              Objects.equals(this.nickName, other.nickName) &&
              Objects.equals(this.profileUrl, other.profileUrl) &&
              Objects.equals(this.avatarFrameUrl, other.avatarFrameUrl) &&
              Objects.equals(this.vipLevel, other.vipLevel) &&
              Objects.equals(this.blocked, other.blocked);
        }
        return false;
    }

    public final Integer getVipLevel() {
        return this.vipLevel;
    }

    public final Boolean getBlocked() {
        return this.blocked;
    }

    public final void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public final void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public final void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setSort(Integer sort) {
        this.sort = sort;
    }

    public final void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }
}
