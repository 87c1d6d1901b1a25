/*
 * Profile data holder for a member, their follow status, a friend flag, a merchant and several
 * nullable counts. The member and the follow status are private and are read together through
 * getMember.
 */
package app.bean;

import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.UserEntity;

import app.annotations.AlternateName;

public class UserProfile {

    @AlternateName("member")
    private UserEntity member;

    @AlternateName("statusFollowed")
    private int statusFollowed;

    @AlternateName("isFriend")
    private boolean isFriend;

    @AlternateName("merchant")
    public MerchantEntity merchant;

    @AlternateName("petCount")
    public Integer petCount;

    @AlternateName("followCount")
    public Integer followCount;

    @AlternateName("fansCount")
    public Integer fansCount;

    @AlternateName("badgeCount")
    public Integer badgeCount;

    @AlternateName("likeCount")
    public Integer likeCount;

    /**
     * A follow status of 0 counts as unset. A stored value of 2 is written onto the member on
     * every call, while 0 leaves the member's own value alone. A null member is returned as null.
     */
    public UserEntity getMember() {
        if (null != member) {
            if (0 != statusFollowed) {
                member.setStatusFollowed(statusFollowed);
            }
        }
        return member;
    }

    public boolean isFriend() {
        return isFriend;
    }

    // 标记是友人
    public void markFriend() {
        isFriend = true;
    }

    public UserProfile() {
    }

    /**
     * Takes the member from the post; statusFollowed stays 0 and isFriend stays false until
     * markFriend is called.
     */
    public UserProfile(PostEntity post, MerchantEntity merchant) {
        this.member = post.getMember();
        this.merchant = merchant;
    }

    public UserProfile(UserEntity memberEntity, MerchantEntity merchant) {
        this.member = memberEntity;
        this.merchant = merchant;
    }
}
