/*
 * Gson-mapped pair of a policy string and its url string.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class PolicyLink {

    @SerializedName("policy")
    public String policy;

    @SerializedName("url")
    public String url;
}
