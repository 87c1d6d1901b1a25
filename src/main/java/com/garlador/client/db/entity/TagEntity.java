/*
 * Holds a device's tag contact details in the Tags table: contact name, phone and address, a
 * message board text, the owning member, two privacy flags and a linked pet. mergeContactInfo
 * fills gaps from another tag, and isSameAs compares every stored field plus the pet's id, image
 * and nickname. Two nested holder classes each pair a deviceId with one privacy flag.
 */
package com.garlador.client.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Tags")
public class TagEntity {
    @PrimaryKey
    private Long deviceId;
    private String contactName;
    private String contactPhone;
    private String contactAddress;
    private String messageBoard;
    private Long memberId;
    private boolean privacy;
    /**
     * Rows added without this column read as false; privacy declares no column default.
     */
    @ColumnInfo(defaultValue = "0")
    private boolean privacyDetail;

    private PetEntity pet;

    // Fills blank contact fields from the given tag
    public final void mergeContactInfo(TagEntity mergeCandidate) {
        // A field counts as blank when null or only whitespace: a contactName of "  " takes the
        // candidate's value, even a null one. The candidate is read only when some field is blank,
        // and memberId, privacy and pet are left alone.
        String contactName = this.contactName;
        if (contactName == null || contactName.trim().length() == 0) {
            this.contactName = mergeCandidate.contactName;
        }

        String contactPhone = this.contactPhone;
        if (contactPhone == null || contactPhone.trim().length() == 0) {
            this.contactPhone = mergeCandidate.contactPhone;
        }

        String contactAddress = this.contactAddress;
        if (contactAddress == null || contactAddress.trim().length() == 0) {
            this.contactAddress = mergeCandidate.contactAddress;
        }

        String messageBoard = this.messageBoard;
        if (messageBoard == null || messageBoard.trim().length() == 0) {
            this.messageBoard = mergeCandidate.messageBoard;
        }
    }

    public final Long getDeviceId() {
        return this.deviceId;
    }

    public final String getContactAddress() {
        return this.contactAddress;
    }
    public final void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public final String getContactName() {
        return this.contactName;
    }
    public final void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }
    public final void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public final void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public final String getMessageBoard() {
        return this.messageBoard;
    }
    public final void setMessageBoard(String messageBoard) {
        this.messageBoard = messageBoard;
    }
    public final Long getMemberId() {
        return this.memberId;
    }

    public final void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * Scalars match when equal or both null; pets match when both are null, or when id, profile
     * URL and nickname are all equal, while one null pet against a set one fails. This pet's id,
     * URL and nickname must be non-null, or calling equals on them throws.
     */
    public final boolean isSameAs(TagEntity obj) {
        if (obj == null) {
            return false;
        } else {
            if ((this.deviceId != null && this.deviceId.equals(obj.deviceId) || this.deviceId == obj.deviceId) && (this.contactName != null && this.contactName.equals(obj.contactName) || this.contactName == obj.contactName) && (this.contactPhone != null && this.contactPhone.equals(obj.contactPhone) || this.contactPhone == obj.contactPhone) && (this.contactAddress != null && this.contactAddress.equals(obj.contactAddress) || this.contactAddress == obj.contactAddress) && (this.messageBoard != null && this.messageBoard.equals(obj.messageBoard) || this.messageBoard == obj.messageBoard) && (this.memberId != null && this.memberId.equals(obj.memberId) || this.memberId == obj.memberId) && this.privacy == obj.privacy && this.privacyDetail == obj.privacyDetail) {
                if (this.pet == null && obj.pet == null || this.pet != null && obj.pet != null && this.pet.getPetId().equals(obj.pet.getPetId()) && this.pet.getProfileUrl().equals(obj.pet.getProfileUrl()) && this.pet.getNickName().equals(obj.pet.getNickName())) {
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean isPrivacy() {
        return this.privacy;
    }

    public final void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public final boolean isPrivacyDetail() {
        return this.privacyDetail;
    }

    public final void setPrivacyDetail(boolean privacyDetail) {
        this.privacyDetail = privacyDetail;
    }

    public final PetEntity getPet() {
        return this.pet;
    }

    public final void setPet(PetEntity pet) {
        this.pet = pet;
    }

    /**
     * Carries one device id together with its privacyDetail flag.
     */
    public static class UpdatePrivacyDetail {
        public Long deviceId;
        public boolean privacyDetail;
    }


    /**
     * Carries one device id together with its privacy flag.
     */
    public static class Update {
        public Long deviceId;
        public  boolean privacy;

    }
}
