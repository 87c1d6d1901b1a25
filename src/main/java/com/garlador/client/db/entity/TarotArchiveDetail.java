/*
 * Adds the pet linked by petId to a tarot archive row, loaded by Room through a relation.
 */
package com.garlador.client.db.entity;

import androidx.room.Relation;

public class TarotArchiveDetail extends TarotArchiveEntity {
    @Relation(parentColumn = "petId", entityColumn = "petId")
    private PetEntity pet;

    public final PetEntity getPet() {
        return this.pet;
    }

    public final void setPet(PetEntity pet) {
        this.pet = pet;
    }

    /**
     * Copies the loaded pet's id into petId; pet must be set first or this throws
     * NullPointerException.
     */
    public final void syncPetId() {
        setPetId(this.pet.getPetId());
    }
}
