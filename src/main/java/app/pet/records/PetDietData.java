package app.pet.records;

import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.PetDetail;

/**
 * A pet's diet record together with the pet it belongs to, as the diet form edits it and as it
 * is passed to the edit page as JSON.
 */
public final class PetDietData {
    public DietEntity diet;
    public PetDetail pet;
}
