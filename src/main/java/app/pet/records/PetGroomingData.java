package app.pet.records;

import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.PetDetail;

/**
 * A pet's grooming record together with the pet it belongs to, as the grooming form edits it and as it
 * is passed to the edit page as JSON.
 */
public final class PetGroomingData {
    public GroomingEntity grooming;
    public PetDetail pet;
}
