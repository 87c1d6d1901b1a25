/*
 * Cached profile of a pet as seen by a given member, keyed by the pet and member pair so one pet
 * can be cached once per member. Apart from plain accessors, it defines an equals that compares
 * every field except nickName.
 */
package com.garlador.client.db.entity;

import androidx.annotation.Nullable;
import androidx.room.Entity;

@Entity(tableName = "PetCache", primaryKeys = {"petId", "memberId"})
public class PetCacheEntity {
    private long petId;
    private long memberId;
    private String nickName;
    private String profileUrl;
    private String breedName;
    private int sex;
    // Boxed so an unknown birthday is stored as NULL rather than 0.
    private Long birthday;
    private String avatarFrameUrl;

    public final String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public final Long getBirthday() {
        return birthday;
    }

    public final String getBreedName() {
        return breedName;
    }

    public final long getMemberId() {
        return memberId;
    }

    public final String getNickName() {
        return nickName;
    }

    public final long getPetId() {
        return petId;
    }

    public final String getProfileUrl() {
        return profileUrl;
    }

    public final int getSex() {
        return sex;
    }

    public final void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public final void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public final void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public final void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setPetId(long petId) {
        this.petId = petId;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (null == obj) {
            return false;
        }
        if (!(obj instanceof PetCacheEntity)) {
            return false;
        }
        PetCacheEntity compare = (PetCacheEntity) obj;
        // Each nullable field counts as equal when equals holds or both sides are null. For
        // example, profileUrl null on both sides passes, but null against a value fails. Because
        // nickName is skipped, two copies differing only in nickname are equal.
        return this.petId == compare.petId
                && this.memberId == compare.memberId
                && (this.profileUrl != null && this.profileUrl.equals(compare.profileUrl) || this.profileUrl == compare.profileUrl)
                && (this.breedName != null && this.breedName.equals(compare.breedName) || this.breedName == compare.breedName)
                && (this.birthday != null && this.birthday.equals(compare.birthday) || this.birthday == compare.birthday)
                && (this.avatarFrameUrl != null && this.avatarFrameUrl.equals(compare.avatarFrameUrl) || this.avatarFrameUrl == compare.avatarFrameUrl)
                && this.sex == compare.sex;
    }

}
