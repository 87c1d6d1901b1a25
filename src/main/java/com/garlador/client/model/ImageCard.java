/*
 * Gson-mapped card with an int id, a name, an image string and a reversed flag, each filled from
 * the key of the same name.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class ImageCard {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("image")
    public String image;

    @SerializedName("reversed")
    public boolean reversed;

}
