/*
 * Room entity for the Behaviors table, with one row per petId, holding free-text additional notes
 * and six behavior fields stored as FixedDictImp values. JsonConverters offers parseFixedDict and
 * toFixedDictJson for turning FixedDictImp values to and from JSON text. Its equals compares every
 * field, so any change to a field makes two rows unequal.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Behaviors")
public class BehaviorEntity {
    /**
     * As the primary key, petId allows at most one behavior row per pet.
     */
    @PrimaryKey
    private long petId;
    private String additional;
    /**
     * Each FixedDictImp field stays null until set; equals handles null on either side.
     */
    private FixedDictImp trained;
    private FixedDictImp friendlyWithChildren;
    private FixedDictImp friendlyWithDog;
    private FixedDictImp friendlyWithCat;
    private FixedDictImp leftAlone;
    private FixedDictImp exerciseDuration;

    /**
     * Checks the type first, then compares petId and each of the seven reference fields with the
     * null-safe pattern (a != null && a.equals(b) || a == b), so two nulls match but null against
     * non-null does not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof BehaviorEntity)) {
            return false;
        }

        BehaviorEntity other = (BehaviorEntity) obj;
        // FixedDictImp comparisons delegate to FixedDictImp.equals, so whether two answers count
        // as equal depends on that class.
        if (petId == other.petId &&
                (additional != null && additional.equals(other.additional) || additional == other.additional) &&
                (trained != null && trained.equals(other.trained) || trained == other.trained) &&
                (friendlyWithChildren != null && friendlyWithChildren.equals(other.friendlyWithChildren) || friendlyWithChildren == other.friendlyWithChildren) &&
                (friendlyWithDog != null && friendlyWithDog.equals(other.friendlyWithDog) || friendlyWithDog == other.friendlyWithDog) &&
                (friendlyWithCat != null && friendlyWithCat.equals(other.friendlyWithCat) || friendlyWithCat == other.friendlyWithCat) &&
                (leftAlone != null && leftAlone.equals(other.leftAlone) || leftAlone == other.leftAlone) &&
                (exerciseDuration != null && exerciseDuration.equals(other.exerciseDuration) || exerciseDuration == other.exerciseDuration)) {
            return true;
        } else {
            return false;
        }
    }

    public final long getPetId() {
        return petId;
    }

    public final void setPetId(long petId) {
        this.petId = petId;
    }

    public final String getAdditional() {
        return additional;
    }

    public final void setAdditional(String additional) {
        this.additional = additional;
    }

    public final FixedDictImp getTrained() {
        return trained;
    }

    public final void setTrained(FixedDictImp trained) {
        this.trained = trained;
    }

    public final FixedDictImp getFriendlyWithChildren() {
        return friendlyWithChildren;
    }

    public final void setFriendlyWithChildren(FixedDictImp friendlyWithChildren) {
        this.friendlyWithChildren = friendlyWithChildren;
    }

    public final FixedDictImp getFriendlyWithDog() {
        return friendlyWithDog;
    }

    public final void setFriendlyWithDog(FixedDictImp friendlyWithDog) {
        this.friendlyWithDog = friendlyWithDog;
    }

    public final FixedDictImp getFriendlyWithCat() {
        return friendlyWithCat;
    }

    public final void setFriendlyWithCat(FixedDictImp friendlyWithCat) {
        this.friendlyWithCat = friendlyWithCat;
    }

    public final FixedDictImp getLeftAlone() {
        return leftAlone;
    }

    public final void setLeftAlone(FixedDictImp leftAlone) {
        this.leftAlone = leftAlone;
    }

    public final FixedDictImp getExerciseDuration() {
        return exerciseDuration;
    }

    public final void setExerciseDuration(FixedDictImp exerciseDuration) {
        this.exerciseDuration = exerciseDuration;
    }
}
