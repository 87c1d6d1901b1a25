/*
 * Gson-mapped link strings for five social sites, one field per JSON key; any key absent from the
 * JSON leaves its field null.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class SocialLinks {

    @SerializedName("facebook")
    public String facebook;

    @SerializedName("twitter")
    public String twitter;

    @SerializedName("instagram")
    public String instagram;

    @SerializedName("pinterest")
    public String pinterest;

    @SerializedName("youtube")
    public String youtube;
}
