/*
 * Gson-mapped banner carrying a style code, display text, link URL and thumbnail URL, each read
 * from the JSON key of the same name.
 */
package com.garlador.client.ui.walk.data;

public class WalkBanner {

    @com.google.gson.annotations.SerializedName("style")
    public int style;

    @com.google.gson.annotations.SerializedName("text")
    public String text;

    @com.google.gson.annotations.SerializedName("url")
    public String url;

    @com.google.gson.annotations.SerializedName("thumbnail")
    public String thumbnail;
}
