package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "PostLiked")
public class PostLikedEntity {

    /**
     * A boxed Long left null lets Room generate the id on insert; since equals skips id, a saved
     * row still equals its unsaved copy.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    /**
     * The only key is id, so the table itself allows several rows with the same memberId and
     * postId.
     */
    private long memberId;
    private int sort;

    private long postId;

    private String nickName;
    private String profileUrl;
    private String avatarFrameUrl;
    private Integer level;
    private String levelName;
    private String levelIcon;
    private Integer vipLevel;

    @Ignore
    private String[] badges;

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public String[] getBadges() {
        return badges;
    }

    public Long getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    /**
     * Strings and level match when equal or both null; memberId and postId compare as primitives,
     * and vipLevel goes through Objects.equals with the same null handling.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof PostLikedEntity)) return false;

        PostLikedEntity followBase = (PostLikedEntity)obj;
        if (this.memberId == followBase.memberId) {
            if ((this.nickName != null && this.nickName.equals(followBase.nickName)) || this.nickName == followBase.nickName) {
                if ((this.profileUrl != null && this.profileUrl.equals(followBase.profileUrl)) || this.profileUrl == followBase.profileUrl) {
                    if ((this.avatarFrameUrl != null && this.avatarFrameUrl.equals(followBase.avatarFrameUrl)) || this.avatarFrameUrl == followBase.avatarFrameUrl) {
                        if ((this.level != null && this.level.equals(followBase.level)) || this.level == followBase.level) {
                            return this.postId == followBase.postId && Objects.equals(this.vipLevel, followBase.vipLevel);
                        }
                    }
                }
            }
        }

        return false;
    }

    public String getLevelName() {
        return levelName;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPostId() {
        return postId;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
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

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }
}
