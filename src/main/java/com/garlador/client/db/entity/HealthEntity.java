/*
 * Holds one pet's health record in the Healths table, keyed by petId, with allergy and condition
 * lists of FixedDictImp items and a free-text note. Four memo notes for checkup, deworming,
 * vaccination and vet visit are ignored by Room and are not part of equality. equals checks the id
 * first, then the two lists through isConditionsDifferent and isAllergiesDifferent, and the note
 * last, stopping at the first mismatch.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "Healths")
public class HealthEntity {

    private String additional;

    private List<FixedDictImp> allergies;

    private List<FixedDictImp> conditions;

    /**
     * This and the three memo fields below are not stored, so a loaded row has all four null until
     * their setters fill them.
     */
    @Ignore
    private NoteEntity memoCheckup;

    @Ignore
    private NoteEntity memoDeworming;

    @Ignore
    private NoteEntity memoVaccination;

    @Ignore
    private NoteEntity memoVetVisit;

    @PrimaryKey
    private long petId;

    // Returns true when the given list does not hold the same items as the allergies.
    public final boolean isAllergiesDifferent(List<FixedDictImp> list) {
        List<FixedDictImp> allergies = this.allergies;
        // Exactly one null list counts as different, and two null lists count as the same.
        if ((allergies == null && list != null) || (allergies != null && list == null)) {
            return true;
        }
        if (allergies == null) {
            return false;
        }
        if (allergies.size() != list.size()) {
            return true;
        }
        // Each allergy here must have an equal item in the list, but the list's items are not
        // checked back, so with allergies [A, A] and the list [A, B] the method returns false.
        outer:
        for (FixedDictImp item : this.allergies) {
            for (FixedDictImp other : list) {
                if (item.equals(other)) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    // Returns true when the given list does not hold the same items as the conditions.
    public final boolean isConditionsDifferent(List<FixedDictImp> list) {
        List<FixedDictImp> conditions = this.conditions;
        // Same null and size rules as isAllergiesDifferent, applied to the conditions.
        if ((conditions == null && list != null) || (conditions != null && list == null)) {
            return true;
        }
        if (conditions == null) {
            return false;
        }
        if (conditions.size() != list.size()) {
            return true;
        }
        // Order is ignored: with conditions [A, B] and the list [B, A] the sizes are equal and
        // every item finds a match, so the result is false.
        outer:
        for (FixedDictImp item : this.conditions) {
            for (FixedDictImp other : list) {
                if (item.equals(other)) {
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

    public final List<FixedDictImp> getAllergies() {
        return this.allergies;
    }

    public final List<FixedDictImp> getConditions() {
        return this.conditions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof HealthEntity)) {
            return false;
        }
        HealthEntity healthEntity = (HealthEntity) obj;
        // Short-circuits, so the list scans run only when the pet ids match, and the allergy scan
        // runs only when the conditions already match.
        if (this.petId == healthEntity.petId && !isConditionsDifferent(healthEntity.conditions) && !isAllergiesDifferent(healthEntity.allergies)) {
            // The note matches when equals holds or when both notes are null.
            return (this.additional != null && this.additional.equals(healthEntity.additional)) || this.additional == healthEntity.additional;
        }
        return false;
    }

    public final NoteEntity getMemoCheckup() {
        return this.memoCheckup;
    }

    public final NoteEntity getMemoDeworming() {
        return this.memoDeworming;
    }

    public final NoteEntity getMemoVaccination() {
        return this.memoVaccination;
    }

    public final NoteEntity getMemoVetVisit() {
        return this.memoVetVisit;
    }

    public final long getPetId() {
        return this.petId;
    }

    public final void setAdditional(String additional) {
        this.additional = additional;
    }

    public final void setAllergies(List<FixedDictImp> allergies) {
        this.allergies = allergies;
    }

    public final void setConditions(List<FixedDictImp> conditions) {
        this.conditions = conditions;
    }

    public final void setMemoCheckup(NoteEntity memoCheckup) {
        this.memoCheckup = memoCheckup;
    }

    public final void setMemoDeworming(NoteEntity memoDeworming) {
        this.memoDeworming = memoDeworming;
    }

    public final void setMemoVaccination(NoteEntity memoVaccination) {
        this.memoVaccination = memoVaccination;
    }

    public final void setMemoVetVisit(NoteEntity memoVetVisit) {
        this.memoVetVisit = memoVetVisit;
    }

    public final void setPetId(long petId) {
        this.petId = petId;
    }
}
