/*
 * Gson-mapped breed data: primary and secondary breed strings, plus mixed and unknown flags that
 * default to false when absent.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class PetBreed {

    @SerializedName("primary")
    public String primary;

    @SerializedName("secondary")
    public String secondary;

    @SerializedName("mixed")
    public boolean mixed;

    @SerializedName("unknown")
    public boolean unknown;
}
