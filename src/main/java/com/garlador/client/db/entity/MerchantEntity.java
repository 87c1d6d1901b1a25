/*
 * Room row for the Merchants table, keyed by memberId. It holds a merchant's name, address,
 * coordinates, contact and image details, and a claimed flag. The content field is kept only in
 * memory and has no column. equals matches two merchants through a chain of fallback tests over
 * id, name, profile URL, address and coordinates.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(
    tableName="Merchants"
)
public class MerchantEntity {
    private String address;
    private String businessScope;
    private String businessTime;
    private boolean claimed;
    private String contactPhone;
    /**
     * Image width and height are boxed Integers, so a missing size stays null instead of reading
     * as zero.
     */
    private Integer imageHeight;
    private Integer imageWidth;
    private double lat;
    private double lng;
    /**
     * Primary key, so a merchant row is stored once per memberId.
     */
    @PrimaryKey
    private long memberId;
    private String merchantName;
    private String profileUrl;
    private String url;
    /** Post text the server sends with a merchant; not kept in the Merchants table. */
    @Ignore
    private String content;

    public final String getAddress(){
        return this.address;
    }
    public final String getBusinessScope() {
        return this.businessScope;
    }
    public final String getBusinessTime() {
        return this.businessTime;
    }
    public final boolean isClaimed() {
        return this.claimed;
    }
    public final String getContactPhone() {
        return this.contactPhone;
    }



    /**
     * Returns true at the first of four tests that passes, checked in order. First, the same
     * memberId and an equal non-null name. Second, the same name reference and an equal non-null
     * profileUrl. Third, the same profileUrl reference and an equal non-null address. Last, the
     * same address reference and equal lat and lng. The later tests use == on strings, so two
     * distinct String objects with the same text match only through the equals calls. Null o or
     * another type returns false.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if(o == null) {
            return result;
        }

        if(!(o instanceof MerchantEntity)) {
            return result;
        }

        if(((MerchantEntity)o).memberId == this.memberId && this.merchantName != null && this.merchantName.equals(((MerchantEntity)o).merchantName)) {
            return true;
        }

        if(this.merchantName == ((MerchantEntity)o).merchantName && this.profileUrl != null && this.profileUrl.equals(((MerchantEntity)o).profileUrl)) {
            return true;
        }

        if(this.profileUrl == ((MerchantEntity)o).profileUrl && this.address != null && this.address.equals(((MerchantEntity)o).address)) {
            return true;
        }

        // Reached when nothing earlier matched. With both addresses null or the same object,
        // merchants match by exact coordinate equality, so two records with no address at 0.0, 0.0
        // count as equal.
        return this.address == ((MerchantEntity)o).address && this.lng == ((MerchantEntity)o).lng && this.lat == ((MerchantEntity)o).lat;
    }

    public final Integer getImageHeight() {
        return this.imageHeight;
    }

    public final Integer getImageWidth() {
        return this.imageWidth;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final long getMemberId() {
        return this.memberId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setAddress(final String address) {
        this.address = address;
    }

    public final void setBusinessScope(final String businessScope) {
        this.businessScope = businessScope;
    }

    public final void setBusinessTime(final String businessTime) {
        this.businessTime = businessTime;
    }

    public final void setClaimed(final boolean claimed) {
        this.claimed = claimed;
    }

    public final void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public final void setImageHeight(final Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public final void setImageWidth(final Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    public final void setLat(final double lat) {
        this.lat = lat;
    }

    public final void setLng(final double lng) {
        this.lng = lng;
    }

    public final void setMemberId(final long memberId) {
        this.memberId = memberId;
    }

    public final void setMerchantName(final String merchantName) {
        this.merchantName = merchantName;
    }

    public final void setProfileUrl(final String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setUrl(final String url) {
        this.url = url;
    }
}
