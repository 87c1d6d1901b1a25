/*
 * Flat Room row for one post in the Posts table, holding the post's own fields and a denormalized
 * copy of its author's profile. The author travels as a UserEntity in member, which Room doesn't
 * store. fillFromMember copies it into the flat columns before saving, and getMember rebuilds and
 * caches a UserEntity from those columns after loading. equals compares the fields that change as
 * users interact (counts, liked, follow status, author display fields), and Update snapshots a
 * similar subset.
 */
package com.garlador.client.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Posts")
public class PostEntity {

    @PrimaryKey
    private Long postId;

    /**
     * defaultValue only sets the column default in the table schema; a PostEntity built in code
     * starts with the Java default 0 until setType is called.
     */
    @ColumnInfo(defaultValue = "1")
    private int type;

    /**
     * Author display fields, written by fillFromMember and read back into a UserEntity by
     * getMember.
     */
    private String nickName;
    private String profileUrl;
    private String avatarFrameUrl;
    private Integer level;
    private String levelName;
    private String levelIcon;
    private Boolean enableKol;
    private Integer vipLevel;

    @Ignore
    private UserEntity member;

    private String url;
    private Integer imageHeight;
    private Integer imageWidth;
    private Integer imageCount;

    private String address;
    private String activityIds;

    /**
     * likedCount is a primitive while commentCount is a nullable Integer, so only the comment
     * count can be unknown.
     */
    private int likedCount;
    private Integer commentCount;
    private int sort;
    private String content;

    /**
     * Also the join column PostDetail uses to load the author's merchant.
     */
    private Long memberId;

    private Integer statusFollowed;
    private boolean liked;

    private Long timePost;

    public PostEntity() {}

    /**
     * Overwrites the author columns with the member's values, memberId included; statusFollowed is
     * not copied, so it keeps its own value. Without a member nothing changes. PostDetail
     * overrides this and calls it first.
     */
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

    public void setPostId(Long postId) {
        this.postId = postId;
    }
    public Long getPostId() {
        return postId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getNickName() {
        return nickName;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }
    public String getProfileUrl() {
        return profileUrl;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }
    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
    public Integer getLevel() {
        return level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public Boolean getEnableKol() {
        return enableKol;
    }

    public void setEnableKol(Boolean enableKol) {
        this.enableKol = enableKol;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }

    public void setActivityIds(String activityIds) { this.activityIds = activityIds; }
    public String getActivityIds() {
        return activityIds;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }
    public Integer getImageHeight() {
        return imageHeight;
    }

    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }
    public Integer getImageWidth() {
        return imageWidth;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    /**
     * Stored as a nullable Integer but read as int, so a row with no count reports 1; e.g. a
     * PostDetail saved with no image rows never sets it and reads back 1.
     */
    public int getImageCount() {
        return imageCount == null ? 1 : imageCount;
    }

    public void setTimePost(Long timePost) {
        this.timePost = timePost;
    }
    public Long getTimePost() {
        return timePost;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
    public int getSort() {
        return sort;
    }

    public void setStatusFollowed(Integer statusFollowed) {
        this.statusFollowed = statusFollowed;
    }
    public Integer getStatusFollowed() {
        return statusFollowed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * The first call builds the member from the flat columns, statusFollowed included, and caches
     * it. Later setters on this post don't reach the cached object, but edits made to it can be
     * written back by fillFromMember.
     */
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

    /**
     * Each test passes when both values are equal or both are null, e.g. two null urls match but a
     * null and a non-null don't. Fields outside the chain, such as type, content, timePost,
     * address, memberId and image size, are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof PostEntity) {
            PostEntity entity = (PostEntity)obj;
            // postId is a Long: the equals branch handles non-null values, and == only decides the
            // case where both are null.
            if ((this.postId != null && this.postId.equals(entity.postId)) || this.postId == entity.postId) {
                if (this.likedCount == entity.likedCount) {
                    if ((this.url != null && this.url.equals(entity.url)) || this.url == entity.url) {
                        if ((this.profileUrl != null && this.profileUrl.equals(entity.profileUrl)) ||
                                this.profileUrl == entity.profileUrl) {

                            if ((this.nickName != null && this.nickName.equals(entity.nickName)) ||
                                    this.nickName == entity.nickName) {
                                if ((this.level != null && this.level.equals(entity.level)) ||
                                        this.level == entity.level) {
                                    if ((this.commentCount != null && this.commentCount.equals(entity.commentCount)) ||
                                            this.commentCount == entity.commentCount) {
                                        if ((this.avatarFrameUrl != null && this.avatarFrameUrl.equals(entity.avatarFrameUrl)) ||
                                                this.avatarFrameUrl == entity.avatarFrameUrl) {

                                            if ((this.statusFollowed != null && this.statusFollowed.equals(entity.statusFollowed)) ||
                                                    this.statusFollowed == entity.statusFollowed) {
                                                return this.liked == entity.liked;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Immutable snapshot of fourteen fields named as in PostEntity; it leaves out type, content,
     * timePost, image size and count, address, sort, memberId and enableKol.
     */
    public static class Update {

        public final Long postId;
        public final int likedCount;
        public final Integer commentCount;
        public final boolean liked;

        public final Integer level;
        public final String levelName;
        public final String levelIcon;
        public final String nickName;
        public final String avatarFrameUrl;
        public final String profileUrl;
        public final Integer vipLevel;

        public final String activityIds;

        public final Integer statusFollowed;
        public final String url;

        /**
         * Reads through the getters, so activityIds is taken as stored, including any trailing
         * comma PostDetail.fillFromMember added.
         */
        public Update(PostEntity post) {
            this.postId = post.getPostId();
            this.likedCount = post.getLikedCount();
            this.url = post.getUrl();
            this.nickName = post.getNickName();
            this.commentCount = post.getCommentCount();
            this.liked = post.isLiked();

            this.level = post.getLevel();
            this.levelName = post.getLevelName();
            this.levelIcon = post.getLevelIcon();
            this.profileUrl = post.getProfileUrl();
            this.avatarFrameUrl = post.getAvatarFrameUrl();
            this.statusFollowed = post.getStatusFollowed();
            this.vipLevel = post.getVipLevel();

            this.activityIds = post.getActivityIds();
        }
    }
}
