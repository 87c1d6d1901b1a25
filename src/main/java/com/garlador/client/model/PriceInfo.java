/*
 * Gson-mapped price and originalPrice as floats, which default to 0 when their keys are absent.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class PriceInfo {

    @SerializedName("price")
    public float price;

    @SerializedName("originalPrice")
    public float originalPrice;
}
