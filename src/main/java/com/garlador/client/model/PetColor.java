/*
 * Gson-mapped primary, secondary and tertiary colour strings; any key absent from the JSON leaves
 * that field null.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class PetColor {

    @SerializedName("primary")
    public String primary;

    @SerializedName("secondary")
    public String secondary;

    @SerializedName("tertiary")
    public String tertiary;
}
