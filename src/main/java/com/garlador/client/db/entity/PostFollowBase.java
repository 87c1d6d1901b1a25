/*
 * Plain holder for a followed member's profile, identified by the owner and memberId pair and not
 * mapped to a table. Its equality takes memberId, owner, statusFollowed, nickName, level,
 * profileUrl and avatarFrameUrl, comparing the boxed values null-safely; levelName, levelIcon and
 * member don't count.
 */
package com.garlador.client.db.entity;

import androidx.room.Ignore;

public class PostFollowBase {
    private long memberId;

    private long owner;

    @Ignore
    private UserEntity member;

    private int statusFollowed;

    private String nickName;
    private String profileUrl;
    private String avatarFrameUrl;
    private Integer level;
    private String levelName;
    private String levelIcon;

    public PostFollowBase() {}

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof PostFollowBase)) return false;
        PostFollowBase followBase = (PostFollowBase)obj;
        if (this.memberId == followBase.memberId && this.owner == followBase.owner
                && this.statusFollowed == followBase.statusFollowed) {
            if ((this.nickName != null && this.nickName.equals(followBase.nickName)) || this.nickName == followBase.nickName) {
                if ((this.level != null && this.level.equals(followBase.level)) || this.level == followBase.level) {
                    if ((this.profileUrl != null && this.profileUrl.equals(followBase.profileUrl)) || this.profileUrl == followBase.profileUrl) {
                        return (this.avatarFrameUrl != null && this.avatarFrameUrl.equals(followBase.avatarFrameUrl)) || this.avatarFrameUrl == followBase.avatarFrameUrl;
                    }
                }
            }
        }

        return false;
    }
}
