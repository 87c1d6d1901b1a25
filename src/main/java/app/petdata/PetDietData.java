package app.petdata;

import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.PetDetail;

/**
 * The diet form's data: the pet's diet record with the pet it belongs to. Passed between the pet
 * screens as JSON.
 */
public final class PetDietData {
    public DietEntity diet;
    public PetDetail pet;
}
