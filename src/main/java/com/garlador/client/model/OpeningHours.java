/*
 * Holds one free-text string per weekday, filled by Gson from lowercase day-name keys. The text is
 * kept as sent and never parsed here; a day missing from the JSON stays null.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

public class OpeningHours {

    @SerializedName("monday")
    public String monday;

    @SerializedName("tuesday")
    public String tuesday;

    @SerializedName("wednesday")
    public String wednesday;

    @SerializedName("thursday")
    public String thursday;

    @SerializedName("friday")
    public String friday;

    @SerializedName("saturday")
    public String saturday;

    @SerializedName("sunday")
    public String sunday;
}
