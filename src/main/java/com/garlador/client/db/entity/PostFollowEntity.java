/*
 * Room row in PostFollowed with a composite key of owner and memberId, so each owner keeps at most
 * one row per followed member. The followed member's profile is stored flat. fillFromMember copies
 * it in from an attached UserEntity, and getMember rebuilds and caches one from the columns.
 * equals ignores levelName, levelIcon and enableKol.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(primaryKeys = {"owner", "memberId"}, tableName = "PostFollowed")
public class PostFollowEntity {

    // Primitive longs can't be null, so an entity that was never set up has memberId and owner 0.
    private long memberId;
    private long owner;

    // An int, so it is 0 until set; getMember passes it to the member, but fillFromMember never
    // reads it back.
    private int statusFollowed;

    private String nickName;
    private String profileUrl;
    private String avatarFrameUrl;
    private Integer level;
    private String levelName;
    private String levelIcon;
    private Boolean enableKol;
    private Integer vipLevel;
    // @Ignore keeps the UserEntity out of the table; it lives only in memory between getMember and
    // fillFromMember.
    @Ignore
    private UserEntity member;

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public Boolean getEnableKol() {
        return enableKol;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    // Strings, level and vipLevel match when equal or both null; memberId, owner and
    // statusFollowed compare as primitives. Unlike PostFollowBase, vipLevel takes part.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof PostFollowEntity) {
            PostFollowEntity followBase = (PostFollowEntity)obj;
            if (this.memberId == followBase.memberId && this.owner == followBase.owner
                    && this.statusFollowed == followBase.statusFollowed) {
                if ((this.nickName != null && this.nickName.equals(followBase.nickName)) || this.nickName == followBase.nickName) {
                    if ((this.level != null && this.level.equals(followBase.level)) || this.level == followBase.level) {
                        if ((this.profileUrl != null && this.profileUrl.equals(followBase.profileUrl)) || this.profileUrl == followBase.profileUrl) {
                            if ((this.avatarFrameUrl != null && this.avatarFrameUrl.equals(followBase.avatarFrameUrl)) || this.avatarFrameUrl == followBase.avatarFrameUrl) {
                                return (this.vipLevel != null && this.vipLevel.equals(followBase.vipLevel)) || this.vipLevel == followBase.vipLevel;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    // The first call builds the member from the flat columns and caches it. Later setters on this
    // entity don't update that object, but edits to it can be copied back by fillFromMember.
    public UserEntity getMember() {
        if (member == null) {
            member = new UserEntity();
            member.setLevel(level);
            member.setLevelIcon(levelIcon);
            member.setLevelName(levelName);
            member.setAvatarFrameUrl(avatarFrameUrl);
            member.setProfileUrl(profileUrl);
            member.setMemberId(memberId);
            member.setNickName(nickName);
            member.setStatusFollowed(statusFollowed);
            member.setEnableKol(enableKol);
            member.setVipLevel(vipLevel);
        }

        return member;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public long getOwner() {
        return owner;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getStatusFollowed() {
        return statusFollowed;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setEnableKol(Boolean enableKol) {
        this.enableKol = enableKol;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setStatusFollowed(int statusFollowed) {
        this.statusFollowed = statusFollowed;
    }

    // Copies the member's profile over the columns, memberId included; statusFollowed and owner
    // stay as they were. Without a member nothing changes.
    public void fillFromMember() {
        if (this.member != null) {
            this.memberId = this.member.getMemberId();
            this.nickName = this.member.getNickName();
            this.profileUrl = this.member.getProfileUrl();
            this.avatarFrameUrl = this.member.getAvatarFrameUrl();
            this.level = this.member.getLevel();
            this.levelName = this.member.getLevelName();
            this.levelIcon = this.member.getLevelIcon();
            this.enableKol = this.member.getEnableKol();
            this.vipLevel = this.member.getVipLevel();
        }
    }
}
