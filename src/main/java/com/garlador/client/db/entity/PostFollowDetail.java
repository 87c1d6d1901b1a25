/*
 * Follow row with the followed member's merchant attached through a Room relation on memberId.
 * Equality adds the merchant to the parent's checks, and two missing merchants count as equal.
 */
package com.garlador.client.db.entity;

import androidx.room.Relation;

public class PostFollowDetail extends PostFollowEntity {
    @Relation(
            parentColumn = "memberId",
            entityColumn = "memberId"
    )
    private MerchantEntity merchant;

    public MerchantEntity getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantEntity merchant) {
        this.merchant = merchant;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof PostFollowDetail)) return false;

        PostFollowDetail followDetail = (PostFollowDetail)obj;
        if (!super.equals(followDetail)) return false;

        return (this.merchant != null && this.merchant.equals(followDetail.merchant)) || this.merchant == followDetail.merchant;
    }
}
