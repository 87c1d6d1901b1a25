/*
 * Data holder for a pet's four feature switches, tagged with AlternateName; the Boolean fields are
 * boxed, so each may be null.
 */
package com.garlador.client.data;

import app.annotations.AlternateName;

public class PetFeatureSettings {
    @AlternateName("petId")
    public long petId;
    @AlternateName("enableHealth")
    public Boolean enableHealth;
    @AlternateName("enableDiet")
    public Boolean enableDiet;
    @AlternateName("enableBehavior")
    public Boolean enableBehavior;
    @AlternateName("enableGrooming")
    public Boolean enableGrooming;

    /**
     * Copies field by field; the Boolean references are shared, which is enough because Boolean
     * values cannot change, and nulls stay null.
     */
    public final PetFeatureSettings copy() {
        final PetFeatureSettings clone = new PetFeatureSettings();
        {
            clone.petId = this.petId;
            clone.enableHealth = this.enableHealth;
            clone.enableDiet = this.enableDiet;
            clone.enableBehavior = this.enableBehavior;
            clone.enableGrooming = this.enableGrooming;
        }
        return clone;
    }
}
