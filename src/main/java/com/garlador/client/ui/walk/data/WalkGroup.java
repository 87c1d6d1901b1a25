/*
 * Parcelable group of walk records with a theme image and text, a total distance and a GPS track,
 * also filled by Gson from the annotated keys. writeToParcel writes the id, the records and the
 * theme strings, then the distance and the track, each behind a presence byte. The creator must
 * read them back in that same order.
 */
package com.garlador.client.ui.walk.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

public class WalkGroup implements Parcelable {

    @com.google.gson.annotations.SerializedName("walkGroupId")
    public long walkGroupId;

    @com.google.gson.annotations.SerializedName("list")
    public ArrayList<WalkRecord> list;

    @com.google.gson.annotations.SerializedName("themeImageUrl")
    public String themeImageUrl;

    @com.google.gson.annotations.SerializedName("themeText")
    public String themeText;

    @com.google.gson.annotations.SerializedName("distance")
    public Float distance;

    @com.google.gson.annotations.SerializedName("gpsTrack")
    public ArrayList<Double[]> gpsTrack;

    public WalkGroup() {
    }

    public WalkGroup(int i) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.walkGroupId);
        dest.writeTypedList(this.list);
        dest.writeString(this.themeImageUrl);
        dest.writeString(this.themeText);
        // Presence byte: a distance of 2.5f is written as byte 1 followed by 2.5f, while null
        // writes only byte 0, so the reader must check the byte before reading a float.
        if (this.distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.distance);
        }

        if (this.gpsTrack == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.gpsTrack);
        }
    }

    public static final Parcelable.Creator<WalkGroup> CREATOR = new ParcelCreator(16);

}
