/*
 * Gson-mapped SKU: an int id plus its array of PetProp entries.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class SkuInfo {

    @SerializedName("skuId")
    public int skuId;

    @SerializedName("props")
    public PetProp[] props;

}
