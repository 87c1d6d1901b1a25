/*
 * Represents a lost-pet post in the LostPets table, keyed by postId, with pet details, contact
 * data, reward, location and loss time. copyFromPet fills the pet part from a PetEntity, and
 * equals compares the post field by field with a null-safe test, stopping at the first difference.
 * memberId, lat and lng are left out of equality, so two posts that differ only in poster or
 * coordinates are equal.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LostPets")
public class LostPetEntity {

    private String breedName;

    private String contactEmail;

    private String contactPhone;

    private String description;

    /**
     * Boxed, so either coordinate may be null, and neither takes part in equals.
     */
    private Float lat;

    private Float lng;

    /**
     * A primitive long, so it defaults to 0 rather than null and is compared with != in equals.
     */
    private long lostDate;

    private String lostLocation;

    private Long memberId;

    private Long petId;

    private String petName;

    @PrimaryKey
    private Long postId;

    private String profileUrl;

    private Integer rewards;

    private Integer sex;

    private String url;

    public final void setPetId(Long petId) {
        this.petId = petId;
    }

    public final void setPetName(String petName) {
        this.petName = petName;
    }

    public final void setPostId(Long postId) {
        this.postId = postId;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setRewards(Integer rewards) {
        this.rewards = rewards;
    }

    public final void setSex(Integer sex) {
        this.sex = sex;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getBreedName() {
        return this.breedName;
    }

    public final String getContactEmail() {
        return this.contactEmail;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Float getLat() {
        return this.lat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof LostPetEntity)) {
            return false;
        }
        LostPetEntity lostPetEntity = (LostPetEntity) obj;
        // Each check below returns false unless the values are equal or both null: a non-null
        // value must equal the other, and the reference test only holds when both are null. For
        // example, a petName of null on both sides passes, while null on one side fails.
        if ((this.postId == null || !this.postId.equals(lostPetEntity.postId)) && this.postId != lostPetEntity.postId) {
            return false;
        }
        if ((this.petId == null || !this.petId.equals(lostPetEntity.petId)) && this.petId != lostPetEntity.petId) {
            return false;
        }
        if ((this.petName == null || !this.petName.equals(lostPetEntity.petName)) && this.petName != lostPetEntity.petName) {
            return false;
        }
        if ((this.sex == null || !this.sex.equals(lostPetEntity.sex)) && this.sex != lostPetEntity.sex) {
            return false;
        }
        if ((this.profileUrl == null || !this.profileUrl.equals(lostPetEntity.profileUrl)) && this.profileUrl != lostPetEntity.profileUrl) {
            return false;
        }
        if ((this.url == null || !this.url.equals(lostPetEntity.url)) && this.url != lostPetEntity.url) {
            return false;
        }
        if ((this.description == null || !this.description.equals(lostPetEntity.description)) && this.description != lostPetEntity.description) {
            return false;
        }
        if ((this.lostLocation == null || !this.lostLocation.equals(lostPetEntity.lostLocation)) && this.lostLocation != lostPetEntity.lostLocation) {
            return false;
        }
        if ((this.contactPhone == null || !this.contactPhone.equals(lostPetEntity.contactPhone)) && this.contactPhone != lostPetEntity.contactPhone) {
            return false;
        }
        // Same null-safe rule as the other fields, written with a local copy of contactEmail.
        if (this.contactEmail == null || !this.contactEmail.equals(lostPetEntity.contactEmail)) {
            String contactEmail = this.contactEmail;
            if (contactEmail != lostPetEntity.contactEmail) {
                return false;
            }
        }
        if ((this.rewards == null || !this.rewards.equals(lostPetEntity.rewards)) && this.rewards != lostPetEntity.rewards) {
            return false;
        }
        if (this.lostDate != lostPetEntity.lostDate) {
            return false;
        }
        // breedName is the last field checked and its result is returned directly, so a post whose
        // other fields all match is equal only when the breed names are equal or both null.
        return (this.breedName != null && this.breedName.equals(lostPetEntity.breedName)) || this.breedName == lostPetEntity.breedName;
    }

    public final Float getLng() {
        return this.lng;
    }

    public final long getLostDate() {
        return this.lostDate;
    }

    public final String getLostLocation() {
        return this.lostLocation;
    }

    public final Long getMemberId() {
        return this.memberId;
    }

    public final Long getPetId() {
        return this.petId;
    }

    public final String getPetName() {
        return this.petName;
    }

    public final Long getPostId() {
        return this.postId;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final Integer getRewards() {
        return this.rewards;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public final void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public final void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setLat(Float lat) {
        this.lat = lat;
    }

    public final void setLng(Float lng) {
        this.lng = lng;
    }

    public final void setLostDate(long lostDate) {
        this.lostDate = lostDate;
    }

    public final void setLostLocation(String lostLocation) {
        this.lostLocation = lostLocation;
    }

    public final void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * Copies the pet's id, its nickname as petName, its profile URL and its sex, and leaves the
     * post, contact, location and date fields untouched; a null pet throws NullPointerException on
     * the first getter call.
     */
    public final void copyFromPet(PetEntity petEntity) {
        this.petId = petEntity.getPetId();
        this.petName = petEntity.getNickName();
        this.profileUrl = petEntity.getProfileUrl();
        this.sex = petEntity.getSex();
        // Only a PetDetail carries a breed name, so for a plain PetEntity breedName keeps whatever
        // value it had before.
        if (petEntity instanceof PetDetail) {
            this.breedName = ((PetDetail) petEntity).breedName;
        }
    }
}
