/*
 * Maps one pet record of the FindAPetForYou table and lets it travel between Android components as
 * a Parcelable. Only some fields are columns; those marked @Ignore live in memory only.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Neither
 * carries breeds, contact, attributes, photos, videos, environment or colors, so those are null on
 * a parcelled copy.
 */
package com.garlador.client.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garlador.client.model.ContactInfo;
import com.garlador.client.model.HouseholdCompatibility;
import com.garlador.client.model.PetBreed;
import com.garlador.client.model.PetCareInfo;
import com.garlador.client.model.PetColor;

import java.util.List;

@Entity(tableName = "FindAPetForYou")
public class FindAPetDataEntity implements Parcelable {

    public FindAPetDataEntity() {
        super();
    }

    @PrimaryKey
    private long id;
    private String organizationId;
    @TypeConverters({FindAPetDataEntity.class})
    private PetBreed breeds;
    @TypeConverters({FindAPetDataEntity.class})
    private ContactInfo contact;
    @Ignore
    private String url;
    private String type;
    @Ignore
    private String species;
    @Ignore
    private PetCareInfo attributes;
    private String age;
    private String gender;
    private String size;
    private String coat;
    private String name;
    @Ignore
    private String description;
    @Ignore
    private List<Object> photos;
    @Ignore
    private List<Object> videos;
    private String status;
    private String publishedAt;
    @Ignore
    private List<String> tags;
    @Ignore
    private HouseholdCompatibility environment;
    @Ignore
    private PetColor colors;

    /**
     * 距离
     */
    @Ignore
    private Double distance;

    /**
     * 喜欢
     */
    private boolean favorite;

    /**
     * 一张图
     */
    private String photo;

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.organizationId);
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeString(this.species);
        dest.writeString(this.age);
        dest.writeString(this.gender);
        dest.writeString(this.size);
        dest.writeString(this.coat);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.status);
        dest.writeString(this.publishedAt);
        // Writes a presence byte before the double. Null writes 0 alone, while 2.5 writes 1 then
        // 2.5, so the reader can restore null.
        if (this.distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.distance);
        }
        // favorite is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.favorite ? 1 : 0));
        dest.writeString(this.photo);
        dest.writeStringList(this.tags);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field to one side only would shift
     * every later read.
     */
    public FindAPetDataEntity(Parcel in) {
        this.id = in.readLong();
        this.organizationId = in.readString();
        this.url = in.readString();
        this.type = in.readString();
        this.species = in.readString();
        this.age = in.readString();
        this.gender = in.readString();
        this.size = in.readString();
        this.coat = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.status = in.readString();
        this.publishedAt = in.readString();
        if (in.readByte() == 0) {
            this.distance = null;
        } else {
            this.distance = in.readDouble();
        }
        this.favorite = in.readByte() != 0;
        this.photo = in.readString();
        // tags is read last because writeToParcel writes it last.
        this.tags = in.createStringArrayList();
    }

    /**
     * createFromParcel always builds the base class. The collection subclass supplies its own
     * creator.
     */
    public static final Parcelable.Creator<FindAPetDataEntity> CREATOR = new Parcelable.Creator<FindAPetDataEntity>() {
        @Override
        public FindAPetDataEntity createFromParcel(Parcel source) {
            return new FindAPetDataEntity(source);
        }

        @Override
        public FindAPetDataEntity[] newArray(int size) {
            return new FindAPetDataEntity[size];
        }
    };
}
