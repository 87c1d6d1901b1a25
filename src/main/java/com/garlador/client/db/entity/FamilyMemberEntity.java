/*
 * Maps one row of the FamilyMembers table, linking a member to a family with nickname, profile
 * URL, join time, e-mail and pet ids. The row key is a generated id separate from memberId, so one
 * member can appear in several rows. isSameMember compares every field except that generated id.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "FamilyMembers")
public class FamilyMemberEntity {
    /**
     * Boxed so a new entity can leave it null and let Room assign the value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private long familyId;
    private long memberId;
    private String nickName;
    /**
     * isSameMember compares this list element by element, so order matters.
     */
    private List<Long> petIds;
    private String profileUrl;
    private long timeJoin;
    private String email;

    public final String getEmail() {
        return this.email;
    }

    public final long getFamilyId() {
        return this.familyId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final long getMemberId() {
        return this.memberId;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final List getPetIds() {
        return this.petIds;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final long getTimeJoin() {
        return this.timeJoin;
    }

    public final boolean isSameMember(FamilyMemberEntity familyMemberEntity) {
        if (familyMemberEntity == null) {
            return false;
        }

        // Member, family and join time are checked first. The generated id never takes part.
        if (this.memberId == familyMemberEntity.memberId && this.familyId == familyMemberEntity.familyId
                && this.timeJoin == familyMemberEntity.timeJoin) {

            // A null e-mail matches only a null e-mail. The same rule holds for profile URL and
            // nickname below.
            if (!((this.email != null && this.email.equals(familyMemberEntity.email))
                    || this.email == familyMemberEntity.email)) {
                return false;
            } else {

                if ((this.profileUrl != null && this.profileUrl.equals(familyMemberEntity.profileUrl))
                        || this.profileUrl == familyMemberEntity.profileUrl) {

                    if ((this.nickName != null && this.nickName.equals(familyMemberEntity.nickName))
                            || this.nickName == familyMemberEntity.nickName) {

                        // Two null pet lists mean the members match.
                        if (this.petIds == null && familyMemberEntity.petIds == null) {
                            return true;
                        }

                        // If exactly one list is null this block is skipped, and the method
                        // returns false at the end.
                        if (this.petIds != null && familyMemberEntity.petIds != null) {

                            if (this.petIds.size() != familyMemberEntity.petIds.size()) {
                                return false;
                            }

                            int length = this.petIds.size();
                            // Compares pairwise in order, so pet ids [3, 4] against [4, 3] differ.
                            for(int i=0; i<length; i++) {
                                if (!this.petIds.get(i).equals(familyMemberEntity.petIds.get(i))) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setPetIds(List petIds) {
        this.petIds = petIds;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setTimeJoin(long timeJoin) {
        this.timeJoin = timeJoin;
    }
}
