/*
 * Maps one family row of the Families table, keyed by memberId, with a name and a sort value.
 * isSameFamily compares key and name only. create builds an entry from a name alone, with a key
 * derived from that name and a fixed sort of -999.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Families")
public class FamilyEntity  {

    @PrimaryKey
    private long memberId;
    private String familyName;
    private int sort;


    public final String getFamilyName() {
        return this.familyName;
    }

    public final long getMemberId() {
        return this.memberId;
    }

    public final int getSort() {
        return this.sort;
    }


    public final boolean isSameFamily(FamilyEntity familyEntity) {
        if (familyEntity == null) {
            return false;
        }

        // Two null names count as the same. sort is never compared.
        if (this.memberId == familyEntity.memberId && ((this.familyName != null && this.familyName.equals(familyEntity.familyName))
                || this.familyName == familyEntity.familyName)) {
            return true;
        }

        return false;
    }

    public final void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public final void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }


    public static FamilyEntity create(String familyName) {
        FamilyEntity fe = new FamilyEntity();
        fe.familyName = familyName;
        fe.sort = -999;
        // The key is the name's hash, negated: "a" hashes to 97 and gives -97. Equal names always
        // give the same key, and a null name throws NullPointerException.
        fe.memberId = -familyName.hashCode();
        return fe;
    }
}
