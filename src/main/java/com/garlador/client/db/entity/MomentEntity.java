/*
 * Room row for the Moments table, keyed by communityId. It records a pet, an image string, and the
 * image and upload times. isSameContent compares it with a row read from the MomentDetail view.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(
    tableName="Moments"
)
public class MomentEntity {
    @PrimaryKey
    private long communityId;
    /**
     * Boxed, so a moment with no adding member stores null.
     */
    private Long addMemberId;
    private String image;
    private long petId;
    private long timeImage;
    private long timeUpload;

    /**
     * True only for a non-null detail that matches petId, communityId, both timestamps and image.
     * Image matches when the text is equal or both are null. addMemberId is not compared, so rows
     * that differ only there still count as the same content. The cast to MomentEntity is what
     * lets this class read its private fields through a MomentDetail reference.
     */
    public final boolean isSameContent(MomentDetail detail) {
        if(detail != null && this.petId == ((MomentEntity)detail).petId && this.communityId == ((MomentEntity)detail).communityId && this.timeImage == ((MomentEntity)detail).timeImage && this.timeUpload == ((MomentEntity)detail).timeUpload && (this.image != null && this.image.equals(((MomentEntity)detail).image) || this.image == ((MomentEntity)detail).image)) {
            return true;
        }

        return false;
    }

    public final Long getAddMemberId() {
        return this.addMemberId;
    }

    public final long getCommunityId() {
        return this.communityId;
    }

    public final String getImage() {
        return this.image;
    }

    public final long getPetId() {
        return this.petId;
    }

    public final long getTimeImage() {
        return this.timeImage;
    }

    public final long getTimeUpload() {
        return this.timeUpload;
    }

    public final void setAddMemberId(final Long addMemberId) {
        this.addMemberId = addMemberId;
    }

    public final void setCommunityId(final long communityId) {
        this.communityId = communityId;
    }

    public final void setImage(final String image) {
        this.image = image;
    }

    public final void setPetId(final long petId) {
        this.petId = petId;
    }

    public final void setTimeImage(final long timeImage) {
        this.timeImage = timeImage;
    }

    public final void setTimeUpload(final long timeUpload) {
        this.timeUpload = timeUpload;
    }

}
