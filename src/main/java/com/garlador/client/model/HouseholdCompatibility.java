/*
 * Gson-mapped flags for cats, dogs and children; a key absent from the JSON leaves its flag false.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class HouseholdCompatibility {

    @SerializedName("cats")
    public boolean cats;

    @SerializedName("dogs")
    public boolean dogs;

    @SerializedName("children")
    public boolean children;
}
