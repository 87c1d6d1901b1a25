/*
 * Keeps one pet's grooming record in the Groomings table, keyed by petId, with a free-text note,
 * brand products, temperature and washing duration. equals compares these fields and hands the
 * product list to isBrandDifferent, which matches items through LifeProductEntity.equals
 * regardless of order. The memo note is ignored by Room and left out of equality.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "Groomings")
public class GroomingEntity {

    private String additional;

    private List<LifeProductEntity> brand;

    /**
     * Not stored in the table, so it is null on each loaded row until setMemoGrooming fills it.
     */
    @Ignore
    private NoteEntity memoGrooming;

    @PrimaryKey
    private long petId;

    private FixedDictImp temperature;

    private FixedDictImp washingDuration;

    // Returns true when the given list does not hold the same products as this brand list.
    public final boolean isBrandDifferent(List<LifeProductEntity> list) {
        List<LifeProductEntity> brand = this.brand;
        // Exactly one null side counts as different, while two null sides fall through to the next
        // check and count as the same.
        if ((brand == null && list != null) || (brand != null && list == null)) {
            return true;
        }
        if (brand == null) {
            return false;
        }
        // Equal sizes are required before the loop, because the loop only checks that every item
        // here finds a match in the list.
        if (brand.size() != list.size()) {
            return true;
        }
        // Duplicates are not counted: with this brand [A, A] and the list [A, B], both A entries
        // find a match, so the method returns false; item order never matters.
        outer:
        for (LifeProductEntity entity : this.brand) {
            for (LifeProductEntity other : list) {
                if (entity.equals(other)) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    public final String getAdditional() {
        return this.additional;
    }

    public final List<LifeProductEntity> getBrand() {
        return this.brand;
    }

    public final NoteEntity getMemoGrooming() {
        return this.memoGrooming;
    }

    public final long getPetId() {
        return this.petId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof GroomingEntity)) {
            return false;
        }
        GroomingEntity groomingEntity = (GroomingEntity) obj;
        // The additional text matches when equals holds or when both are null, and the same
        // null-safe test is applied to temperature and washing duration below.
        if (this.petId == groomingEntity.petId && ((this.additional != null && this.additional.equals(groomingEntity.additional)) || this.additional == groomingEntity.additional)) {
            FixedDictImp temperature = this.temperature;
            if ((temperature == null || !temperature.equals(groomingEntity.temperature)) && this.temperature != groomingEntity.temperature) {
                return false;
            }
            FixedDictImp washingDuration = this.washingDuration;
            if ((washingDuration == null || !washingDuration.equals(groomingEntity.washingDuration)) && this.washingDuration != groomingEntity.washingDuration) {
                return false;
            }
            if (!isBrandDifferent(groomingEntity.brand)) {
                return true;
            }
        }
        return false;
    }

    public final FixedDictImp getTemperature() {
        return this.temperature;
    }

    public final FixedDictImp getWashingDuration() {
        return this.washingDuration;
    }

    public final void setAdditional(String additional) {
        this.additional = additional;
    }

    public final void setBrand(List<LifeProductEntity> brand) {
        this.brand = brand;
    }

    public final void setMemoGrooming(NoteEntity memoGrooming) {
        this.memoGrooming = memoGrooming;
    }

    public final void setPetId(long petId) {
        this.petId = petId;
    }

    public final void setTemperature(FixedDictImp temperature) {
        this.temperature = temperature;
    }

    public final void setWashingDuration(FixedDictImp washingDuration) {
        this.washingDuration = washingDuration;
    }
}
