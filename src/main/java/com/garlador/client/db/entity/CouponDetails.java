/*
 * Room relation class built on CouponEntity: when loaded, goods holds the GoodsCouponEntity rows
 * and couponCode the CodeCouponEntity whose recordId matches this coupon's recordId.
 */
package com.garlador.client.db.entity;

import androidx.room.Relation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.analytics.ArrayUtils;

public class CouponDetails extends CouponEntity {
    @Relation(entityColumn = "recordId", parentColumn = "recordId")
    private List<GoodsCouponEntity> goods;

    @Relation(entityColumn = "recordId", parentColumn = "recordId")
    private CodeCouponEntity couponCode;

    /**
     * Inherited fields are checked first through super.equals, then the code coupon with
     * Objects.equals, then the goods lists through ArrayUtils.listEquals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }

        if (obj instanceof CouponDetails) {
            CouponDetails other = (CouponDetails) obj;
            if (!Objects.equals(couponCode, other.couponCode)) {
                return false;
            }

            return ArrayUtils.listEquals(goods, other.goods);
        }
        return false;
    }

    public final CodeCouponEntity getCouponCode() {
        return couponCode;
    }

    public final void setCouponCode(CodeCouponEntity couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Returns the relation list as Room loaded it or as set, and it is null until one of those
     * happens.
     */
    public final List getGoods() {
        return goods;
    }

    public final void setGoods(ArrayList goods) {
        this.goods = goods;
    }
}
