package app.petdata;

import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.PetDetail;

/**
 * The grooming form's data: the pet's grooming record with the pet it belongs to. Passed between
 * the pet screens as JSON.
 */
public final class PetGroomingData {
    public GroomingEntity grooming;
    public PetDetail pet;
}
