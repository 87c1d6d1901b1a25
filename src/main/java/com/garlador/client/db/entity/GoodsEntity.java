/*
 * Holds one goods item's id, name and image as read-only values and is the element type of
 * GoodsCouponEntity's goods list.
 */
package com.garlador.client.db.entity;

import java.util.Objects;

public class GoodsEntity {

    private long goodsId;

    private String goodsImg;

    private String goodsName;

    public final long getGoodsId() {
        return this.goodsId;
    }

    public final String getGoodsImg() {
        return this.goodsImg;
    }

    public final String getGoodsName() {
        return this.goodsName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        // All three fields must match, and name and image go through Objects.equals, so two nulls
        // are equal.
        if (obj instanceof GoodsEntity other) {
          return this.goodsId == other.goodsId && Objects.equals(this.goodsName, other.goodsName) && Objects.equals(this.goodsImg, other.goodsImg);
        }
        return false;
    }
}
