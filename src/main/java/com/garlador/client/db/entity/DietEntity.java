/*
 * Maps one pet's diet row in the Diets table, keyed by petId. It holds staple and snack product
 * lists, a free-text extra food, and liked and disliked dictionary entries. equals checks the pet
 * id and extra text, then asks the four is...Different helpers in turn whether a list differs,
 * stopping at the first that does. The helpers can also be called alone to compare one list.
 * hashCode uses only fields that equals requires to match, so equal diets hash alike.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Iterator;
import java.util.List;

@Entity(tableName = "Diets")
public class DietEntity {

    @PrimaryKey
    private long petId;

    /**
     * 主食
     */
    private List<LifeProductEntity> staple;

    /**
     * 零食
     */
    private List<LifeProductEntity> snack;

    /**
     * 额外食物
     */
    private String additional;

    /**
     * 爱吃食物
     */
    private List<FixedDictImp> favorite;

    /**
     * 不爱吃食物
     */
    private List<FixedDictImp> disgusting;

    public final String getAdditional() {
        return this.additional;
    }

    public final List getDisgusting() {
        return this.disgusting;
    }

    public final List getFavorite() {
        return this.favorite;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof DietEntity)) {
            return false;
        }

        DietEntity dietEntity = (DietEntity) o;

        if (this.petId == dietEntity.petId) {

            // Two null extras count as equal. A null against a non-null text fails both tests, in
            // either direction.
            if ((this.additional != null && this.additional.equals(dietEntity.additional))
                    || this.additional == dietEntity.additional) {

                // Lists are checked in the order favorite, disgusting, snack, staple, and the
                // first that differs ends the comparison with false.
                if (!this.isFavoriteDifferent(dietEntity.favorite)) {
                    if (!this.isDisgustingDifferent(dietEntity.disgusting)) {
                        if (!this.isSnackDifferent(dietEntity.snack)) {
                            return !this.isStapleDifferent(dietEntity.staple);
                        }
                    }

                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits: petId 5 with no extra text gives 5, then 31 * 5 + 0 =
        // 155. The lists are left out, which stays consistent because equal diets always share
        // petId and additional.
        int result = (int) (this.petId ^ (this.petId >>> 32));
        result = 31 * result + (this.additional != null ? this.additional.hashCode() : 0);
        return result;
    }


    public final long getPetId() {
        return this.petId;
    }

    public final List getSnack() {
        return this.snack;
    }

    public final List getStaple() {
        return this.staple;
    }

    /**
     * Reports whether the given list holds other entries than disgusting, ignoring order. Null
     * matches only null, and sizes must agree. Then every own entry must be found in the other
     * list by FixedDictImp.equals, which compares content only. Entries "fish" and "beef" match
     * the same two in reverse order, even when their ids differ.
     */
    public final boolean isDisgustingDifferent(List list) {
        if(this.disgusting == null && list==null) {
            return false;
        }

        if(this.disgusting == null || list==null) {
            return true;
        }

        if (this.disgusting.size() != list.size()) {
            return true;
        }

        // Each own entry needs a scan of the other list, so n entries cost up to n × n equals
        // calls.
        Iterator iterator = this.disgusting.iterator();
        boolean isContains = false;
        FixedDictImp dictImp2;
        // The label lets a match jump straight to the next own entry. When the inner loop ends
        // without a match, isContains is still false and the lists count as different.
        LOOP:
        while (iterator.hasNext()) {
            dictImp2 = (FixedDictImp) iterator.next();
            isContains = false;
            for (FixedDictImp dictImp3 : (List<FixedDictImp>) list) {
                if (dictImp2.equals(dictImp3)) {
                    isContains = true;
                    continue LOOP;
                }
            }

            if (!isContains) {
                return true;
            }

        }
        return false;
    }

    /**
     * Same rule as isDisgustingDifferent, applied to the favorite list and matched by content
     * through FixedDictImp.equals.
     */
    public final boolean isFavoriteDifferent(List list) {

        if(this.favorite == null && list==null) {
            return false;
        }

        if(this.favorite == null || list==null) {
            return true;
        }

        if (this.favorite.size() != list.size()) {
            return true;
        }

        Iterator iterator = this.favorite.iterator();
        boolean isContains = false;
        FixedDictImp dictImp2;
        LOOP:
        while (iterator.hasNext()) {
            dictImp2 = (FixedDictImp) iterator.next();
            isContains = false;
            for (FixedDictImp dictImp3 : (List<FixedDictImp>) list) {
                if (dictImp2.equals(dictImp3)) {
                    isContains = true;
                    continue LOOP;
                }
            }

            if (!isContains) {
                return true;
            }

        }
        return false;
    }

    /**
     * Same rule for the snack list, but entries are matched with LifeProductEntity.equals.
     */
    public final boolean isSnackDifferent(List list) {

        if(this.snack == null && list==null) {
            return false;
        }

        if(this.snack == null || list==null) {
            return true;
        }

        if (this.snack.size() != list.size()) {
            return true;
        }

        Iterator iterator = this.snack.iterator();
        boolean isContains = false;
        LifeProductEntity dietEntity2;
        LOOP:
        while (iterator.hasNext()) {
            dietEntity2 = (LifeProductEntity) iterator.next();
            isContains = false;
            for (LifeProductEntity dietEntity3 : (List<LifeProductEntity>) list) {
                if (dietEntity2.equals(dietEntity3)) {
                    isContains = true;
                    continue LOOP;
                }
            }

            if (!isContains) {
                return true;
            }

        }
        return false;
    }

    /**
     * Same rule for the staple list, also matched with LifeProductEntity.equals.
     */
    public final boolean isStapleDifferent(List list) {

        if(this.staple == null && list==null) {
            return false;
        }

        if(this.staple == null || list==null) {
            return true;
        }

        if (this.staple.size() != list.size()) {
            return true;
        }

        Iterator iterator = this.staple.iterator();
        boolean isContains = false;
        LifeProductEntity dietEntity2;
        LOOP:
        while (iterator.hasNext()) {
            dietEntity2 = (LifeProductEntity) iterator.next();
            isContains = false;
            for (LifeProductEntity dietEntity3 : (List<LifeProductEntity>) list) {
                if (dietEntity2.equals(dietEntity3)) {
                    isContains = true;
                    continue LOOP;
                }
            }

            if (!isContains) {
                return true;
            }

        }
        return false;
    }


    public final void setAdditional(String additional) {
        this.additional = additional;
    }

    public final void setDisgusting(List disgusting) {
        this.disgusting = disgusting;
    }

    public final void setFavorite(List favorite) {
        this.favorite = favorite;
    }

    public final void setPetId(long petId) {
        this.petId = petId;
    }

    public final void setSnack(List snack) {
        this.snack = snack;
    }

    public final void setStaple(List staple) {
        this.staple = staple;
    }


}
