/*
 * Room row for a comment on a post, keyed by commentId, that keeps a flat copy of the author's
 * profile (memberId, nickname, avatar, level and VIP level) in its own columns. The author can
 * also be held as an in-memory UserEntity in member: getMember builds it lazily from the flat
 * columns, and copyFromMember writes a present member's values back into them. Equality compares
 * the comment's content and most author columns but ignores like state and sort.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "PostComments")
public class PostCommentEntity {
    @PrimaryKey
    private long commentId;
    private String nickName;
    private String profileUrl;
    private String avatarFrameUrl;
    private String content;
    private Integer level;
    private String levelName;
    private String levelIcon;
    private long memberId;
    private long postId;
    private UserEntity mention;
    private int sort;
    private long timeComment;
    private Integer vipLevel;

    /**
     * liked and likedCount are stored columns but are left out of equals, so toggling a like alone
     * does not make two comments unequal.
     */
    private boolean liked;
    private int likedCount;

    @Ignore
    private UserEntity member;

    public UserEntity getMention() {
        return mention;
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

    public long getTimeComment() {
        return timeComment;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setMention(UserEntity mention) {
        this.mention = mention;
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

    public void setTimeComment(long timeComment) {
        this.timeComment = timeComment;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Returns early when member is null, leaving the flat columns untouched. Otherwise it
     * overwrites memberId, nickName, profileUrl, avatarFrameUrl, level, levelName, levelIcon and
     * vipLevel from member, so a member with nickName "A" replaces whatever nickName the row held;
     * content, mention, sort and like fields are not touched.
     */
    public void copyFromMember() {
        if (this.member == null) {
            return;
        }

        this.memberId = this.member.getMemberId();
        this.nickName = this.member.getNickName();
        this.profileUrl = this.member.getProfileUrl();
        this.avatarFrameUrl = this.member.getAvatarFrameUrl();
        this.level = this.member.getLevel();
        this.levelName = this.member.getLevelName();
        this.levelIcon = this.member.getLevelIcon();
        this.vipLevel = this.member.getVipLevel();
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    @Override
    public boolean equals(Object i) {
        if (i == null) {
            return false;
        }

        if (!(i instanceof PostCommentEntity)) {
            return false;
        }

        PostCommentEntity another = (PostCommentEntity)i;

        // Compares commentId, nickName, profileUrl, content, mention, level, memberId, postId,
        // timeComment and vipLevel; avatarFrameUrl, levelName, levelIcon, sort, liked and
        // likedCount are ignored. mention is compared with matchesContent instead of equals, and
        // when this comment's mention is null it matches only a null mention on the other side.
        return this.commentId == another.commentId &&
                ((this.nickName != null && this.nickName.equals(another.nickName)) || this.nickName == another.nickName) &&
                ((this.profileUrl != null && this.profileUrl.equals(another.profileUrl)) || this.profileUrl == another.profileUrl) &&
                ((this.content != null && this.content.equals(another.content)) || this.content == another.content) &&
                ((this.mention != null && this.mention.matchesContent(another.mention)) || this.mention == another.mention) &&
                ((this.level != null && this.level.equals(another.level)) || this.level == another.level) &&
                this.memberId == another.memberId &&
                this.postId == another.postId &&
                this.timeComment == another.timeComment &&
                Objects.equals(this.vipLevel, another.vipLevel);
    }

    public String getLevelName() {
        return levelName;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getLikedCount() {
        return likedCount;
    }

    /**
     * On the first call, builds a UserEntity from the current flat fields and caches it; later
     * calls return that same object. Changes made to the flat fields after the first call are
     * therefore not reflected in it, and edits to the returned UserEntity reach the columns only
     * when copyFromMember is called.
     */
    public UserEntity getMember() {
        if(this.member == null) {
            this.member = new UserEntity();
            this.member.setLevel(this.level);
            this.member.setLevelIcon(this.levelIcon);
            this.member.setLevelName(this.levelName);
            this.member.setAvatarFrameUrl(this.avatarFrameUrl);
            this.member.setProfileUrl(this.profileUrl);
            this.member.setMemberId(this.memberId);
            this.member.setNickName(this.nickName);
            this.member.setVipLevel(this.vipLevel);
        }

        return this.member;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }
}
