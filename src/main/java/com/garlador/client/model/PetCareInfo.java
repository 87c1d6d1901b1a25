/*
 * Gson-mapped care flags. spayedNeutered is a boxed Boolean, so it can stay null when the key is
 * absent, while the primitive flags fall back to false.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class PetCareInfo {

    @SerializedName("spayedNeutered")
    public Boolean spayedNeutered;

    @SerializedName("houseTrained")
    public boolean houseTrained;

    @SerializedName("shotsCurrent")
    public boolean shotsCurrent;

    @SerializedName("declawed")
    public boolean declawed;

    @SerializedName("specialNeeds")
    public boolean specialNeeds;

}
