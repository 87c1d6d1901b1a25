/*
 * Room entity for the CodeCoupons table, keyed by recordId, holding a coupon code with an optional
 * discount, amount and goods url. CouponDetails attaches one of these to a coupon through a
 * matching recordId.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "CodeCoupons")
public class CodeCouponEntity {
    @PrimaryKey
    private long recordId;
    private String couponCode;
    /**
     * discount and amount are boxed, so either may be absent (null).
     */
    private Integer discount;
    private Float amount;
    private String goodsUrl;

    public final long getRecordId() {
        return recordId;
    }

    public final void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public final String getCouponCode() {
        return couponCode;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public final Integer getDiscount() {
        return discount;
    }

    public final void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public final Float getAmount() {
        return amount;
    }

    public final void setAmount(Float amount) {
        this.amount = amount;
    }

    public final String getGoodsUrl() {
        return goodsUrl;
    }

    public final void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    /**
     * Compares all five fields, using Objects.equals for the nullable ones so that two nulls
     * match; CouponDetails uses this when comparing its couponCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof CodeCouponEntity) {
            CodeCouponEntity other = (CodeCouponEntity) obj;
            if (recordId == other.recordId && Objects.equals(couponCode, other.couponCode) && Objects.equals(discount, other.discount) && Objects.equals(amount, other.amount) && Objects.equals(goodsUrl, other.goodsUrl)) {
                return true;
            }
        }

        return false;
    }
}
