/*
 * Stores one goods group of a coupon record in the GoodsCoupons table, keyed by the pair of
 * recordId and group, so one record can hold several groups. Each group carries its goods and an
 * optionalQty, which getGoodsIdList reads to decide whether the goods are given without a choice.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

import java.util.List;

import app.analytics.ArrayUtils;

@Entity(tableName = "GoodsCoupons", primaryKeys = {"recordId", "group"})
public class GoodsCouponEntity {

    private List<GoodsEntity> goodsList;

    private int group;

    private int optionalQty;

    private long recordId;

    public final List getGoodsList() {
        return this.goodsList;
    }

    public final int getGroup() {
        return this.group;
    }

    public final int getOptionalQty() {
        return this.optionalQty;
    }

    public final long getRecordId() {
        return this.recordId;
    }

    public final void setGoodsList(List goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof GoodsCouponEntity other) {
          // The list goes through ArrayUtils.listEquals only after the three number fields match,
          // because && stops at the first false.
          return this.recordId == other.recordId && this.group == other.group && this.optionalQty == other.optionalQty && ArrayUtils.listEquals(this.goodsList, other.goodsList);
        }
        return false;
    }

    public final void setGroup(int group) {
        this.group = group;
    }

    public final void setOptionalQty(int optionalQty) {
        this.optionalQty = optionalQty;
    }

    public final void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    /**
     * Ids of the goods this group gives without a choice: every goods of a group whose
     * optionalQty is 0, none for a group the user picks from. Built fresh on each call.
     */
    public final List<Long> getGoodsIdList() {
        // Returns an empty list, never null, when optionalQty is non-zero or goodsList is null;
        // with optionalQty 0 and goods ids 5 and 9 it returns [5, 9] in list order.
        List<Long> ids = new java.util.ArrayList<>();
        if (optionalQty == 0 && goodsList != null) {
            for (GoodsEntity goods : goodsList) {
                ids.add(goods.getGoodsId());
            }
        }
        return ids;
    }
}
