/*
 * Maps one row of the Coupons table, keyed by recordId, with plain getters and setters through
 * which Room reads and writes every column. Equality depends only on the record key and the use
 * status, so a changed status is told apart from an unchanged row.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 优惠券
 */
@Entity(tableName = "Coupons")
public class CouponEntity {
    /**
     * Row key. couponId is an ordinary column, so nothing here keeps it unique across rows.
     */
    @PrimaryKey
    private long recordId;

    private long couponId;
    private String coverUrl;
    private int couponType;
    private String couponName;
    private long timeStart;
    private long timeEnd;
    private int statusUse;

    @Override
    public boolean equals(Object o) {
        if (o == null){
            return false;
        }

        if (o instanceof CouponEntity) {
            CouponEntity couponEntity = (CouponEntity) o;

            // Name, cover, type, couponId and times are ignored. Record 7 with status 0 and record
            // 7 with status 1 differ, while two record 7 copies that differ only in name are
            // equal.
            return this.recordId == couponEntity.recordId && this.statusUse == couponEntity.statusUse;
        }

        return false;
    }

    public final long getCouponId() {
        return this.couponId;
    }

    public final String getCouponName() {
        return this.couponName;
    }

    public final int getCouponType() {
        return this.couponType;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final long getRecordId() {
        return this.recordId;
    }

    public final int getStatusUse() {
        return this.statusUse;
    }

    public final long getTimeEnd() {
        return this.timeEnd;
    }

    public final long getTimeStart() {
        return this.timeStart;
    }

    public final void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public final void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public final void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public final void setStatusUse(int statusUse) {
        this.statusUse = statusUse;
    }

    public final void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public final void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }
}
