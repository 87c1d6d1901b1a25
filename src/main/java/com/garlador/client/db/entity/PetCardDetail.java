/*
 * Read-only Room view that adds the pet's breed name, sex and birthday from PetDetail to each
 * PetCards row. The LEFT JOIN keeps cards whose pet has no detail.
 */
package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

@DatabaseView("SELECT PetCards.*, PetDetail.breedName AS breedName, PetDetail.sex AS sex, PetDetail.birthday AS birthday FROM PetCards LEFT JOIN PetDetail ON PetCards.petId = PetDetail.petId")
public class PetCardDetail extends PetCardEntity {
    public String breedName;
    public int sex = 0;
    public Long birthday;
}
