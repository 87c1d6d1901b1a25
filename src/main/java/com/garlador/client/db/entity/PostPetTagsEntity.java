/*
 * Room row in PostPetTags linking a pet to a post, keyed by postId and petId, with the pet's name,
 * picture, breed and sex copied in. It can be built from a PetEntity or a PetCacheEntity. postId
 * stays 0 until set, and PostDetail.fillFromMember assigns both postId and sort from the list
 * position.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(primaryKeys = {"postId", "petId"}, tableName = "PostPetTags")
public class PostPetTagsEntity {

    private long postId;
    private long petId;
    private String nickName;
    private String profileUrl;
    private String breedName;
    private int sex;
    private int sort;

    public PostPetTagsEntity() {}

    // Copies sort from the pet, though PostDetail.fillFromMember later overwrites it; breedName is
    // left null.
    public PostPetTagsEntity(PetEntity petEntity) {
        this.petId = petEntity.getPetId();
        this.nickName = petEntity.getNickName();
        this.profileUrl = petEntity.getProfileUrl();
        this.sex = petEntity.getSex();
        this.sort = petEntity.getSort();
    }

    // The cache form carries no sort or breed, so sort stays 0 and breedName stays null.
    public PostPetTagsEntity(PetCacheEntity petCacheEntity) {
        this.petId = petCacheEntity.getPetId();
        this.nickName = petCacheEntity.getNickName();
        this.profileUrl = petCacheEntity.getProfileUrl();
        this.sex = petCacheEntity.getSex();
    }

    public String getBreedName() {
        return breedName;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPetId() {
        return petId;
    }

    public long getPostId() {
        return postId;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    // sort is left out, so renumbering tags doesn't change equality. postId, petId and sex compare
    // as primitives, and the strings null-safely.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof PostPetTagsEntity)) return false;

        PostPetTagsEntity tagsEntity = (PostPetTagsEntity)obj;
        if (this.postId == tagsEntity.postId && this.petId == tagsEntity.petId && this.sex == tagsEntity.sex) {
            if ((this.nickName != null && this.nickName.equals(tagsEntity.nickName)) || this.nickName == tagsEntity.nickName) {
                if ((this.profileUrl != null && this.profileUrl.equals(tagsEntity.profileUrl)) || this.profileUrl == tagsEntity.profileUrl) {
                    return (this.breedName != null && this.breedName.equals(tagsEntity.breedName)) || this.breedName == tagsEntity.breedName;
                }
            }
        }

        return false;
    }

    public int getSex() {
        return sex;
    }

    public int getSort() {
        return sort;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
