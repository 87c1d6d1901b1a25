/*
 * Holds one animal shelter's profile, cached in the FindAPetShelters table and passed between
 * Android components as a Parcelable. Only part of the data is stored: fields marked @Ignore, such
 * as url, website, distance, photos, hours, social links and adoption policy, live on the object
 * only. Parceling covers a different subset, the scalar fields, so address, photos, hours, social
 * links and adoption arrive null on the receiving side. CREATOR rebuilds instances through the
 * Parcel constructor, which must read values in exactly the order writeToParcel writes them.
 */
package com.garlador.client.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garlador.client.model.Address2;
import com.garlador.client.model.OpeningHours;
import com.garlador.client.model.PolicyLink;
import com.garlador.client.model.SocialLinks;

import java.util.List;

@Entity(tableName = "FindAPetShelters")
public class ShelterDataEntity implements Parcelable {
    /**
     * String key that Room requires to be non-null.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String email;
    private String phone;
    @Ignore
    private String url;
    @Ignore
    private String website;
    private String missionStatement;
    @Ignore
    private Double distance;
    private boolean favorite;
    @Ignore
    private List<Object> photos;
    private String photo;
    /**
     * Room converts the address column with the converter methods declared on FindAPetDataEntity.
     */
    @TypeConverters(com.garlador.client.db.entity.FindAPetDataEntity.class)
    private Address2 address;
    @Ignore
    private OpeningHours hours;
    public static final Creator<ShelterDataEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ShelterDataEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ShelterDataEntity[size];
        }
    };
    private Long timeAdd;
    @Ignore
    private SocialLinks socialMedia;

    @Ignore
    private PolicyLink adoption;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.url);
        dest.writeString(this.website);
        dest.writeString(this.missionStatement);
        // Nullable numbers are written as a presence byte, 0 for null or 1 followed by the value,
        // so null survives the round trip.
        if (this.distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.distance);
        }
        dest.writeByte((byte) (this.favorite ? 1 : 0));
        dest.writeString(this.photo);
        if (this.timeAdd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.timeAdd);
        }
    }

    public ShelterDataEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.url = in.readString();
        this.website = in.readString();
        this.missionStatement = in.readString();
        // A 0 marker means no double follows, so the next read is the favorite byte; reading in
        // any other order would shift every later field.
        if (in.readByte() == 0) {
            this.distance = null;
        } else {
            this.distance = in.readDouble();
        }
        this.favorite = in.readByte() != 0;
        this.photo = in.readString();
        if (in.readByte() == 0) {
            this.timeAdd = null;
        } else {
            this.timeAdd = in.readLong();
        }
    }

    /**
     * Leaves every field at its default; the Parcel constructor is the other way to build one.
     */
    public ShelterDataEntity() {
    }
}
