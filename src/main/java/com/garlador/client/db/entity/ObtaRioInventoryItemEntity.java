/*
 * Holds one inventory record as a Room row and carries it between Android components as a
 * Parcelable. Lombok supplies the accessors and the no-argument constructor, while the Parcel
 * constructor and CREATOR rebuild an instance from the bytes writeToParcel produced. Equality
 * looks only at the id and the count, so an item whose quantity changes compares as a different
 * value.
 */
package com.garlador.client.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Inventory item stored in the ObtaRioInventory table, keyed by propId, and passable as a
 * Parcelable.
 */
@Entity(tableName = "ObtaRioInventory")
@Getter
@Setter
@NoArgsConstructor
public class ObtaRioInventoryItemEntity implements Parcelable {
    @PrimaryKey
    private long propId;
    private Integer quantity;
    private String propName;
    private String propIcon;
    private String propImage;
    private Integer useScore;
    private Integer useLuckValue;
    private int type;
    private String effect;
    private String acquisition;

    /**
     * Only propId and quantity are compared, so records with id 7 and quantity 3 are equal even if
     * their names or effects differ. Objects.equals treats two null quantities as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof ObtaRioInventoryItemEntity) {
            ObtaRioInventoryItemEntity entity = (ObtaRioInventoryItemEntity) o;
            if (this.propId == entity.propId && Objects.equals(this.quantity, entity.quantity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the same two fields equals compares, so equal items always get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.propId, this.quantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: the Parcel constructor must read the same types in the
     * same order, or every later field is read from the wrong position.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(this.propId);
        // A nullable Integer is written as a presence byte, 0 alone for null or 1 followed by the
        // int, so a null quantity takes one byte and no int.
        if (this.quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.quantity);
        }
        dest.writeString(this.propName);
        dest.writeString(this.propIcon);
        dest.writeString(this.propImage);
        if (this.useScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.useScore);
        }
        if (this.useLuckValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.useLuckValue);
        }
        dest.writeInt(this.type);
        dest.writeString(this.effect);
        dest.writeString(this.acquisition);
    }

    /**
     * Mirrors writeToParcel step for step; a 0 presence byte leaves the field null and skips the
     * int read, since none was written.
     */
    public ObtaRioInventoryItemEntity(Parcel in) {
        this.propId = in.readLong();
        if (in.readByte() == 0) {
            this.quantity = null;
        } else {
            this.quantity = in.readInt();
        }
        this.propName = in.readString();
        this.propIcon = in.readString();
        this.propImage = in.readString();
        if (in.readByte() == 0) {
            this.useScore = null;
        } else {
            this.useScore = in.readInt();
        }
        if (in.readByte() == 0) {
            this.useLuckValue = null;
        } else {
            this.useLuckValue = in.readInt();
        }
        this.type = in.readInt();
        this.effect = in.readString();
        this.acquisition = in.readString();
    }

    public static final Creator<ObtaRioInventoryItemEntity> CREATOR = new Creator<ObtaRioInventoryItemEntity>() {
        @Override
        public ObtaRioInventoryItemEntity createFromParcel(Parcel source) {
            return new ObtaRioInventoryItemEntity(source);
        }

        @Override
        public ObtaRioInventoryItemEntity[] newArray(int size) {
            return new ObtaRioInventoryItemEntity[size];
        }
    };
}
