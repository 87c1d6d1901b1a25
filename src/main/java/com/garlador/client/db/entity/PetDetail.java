package com.garlador.client.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.DatabaseView;
import androidx.room.Ignore;

/**
 * The LEFT JOINs keep pets with no matching breed or color, leaving breedName, breedType, furColor
 * and furColorIcon null. Breeds.type is exposed as breedType.
 */
@DatabaseView("SELECT Pets.*, Breeds.breedName AS breedName, Breeds.type AS breedType, PetColors.content AS furColor, PetColors.icon AS furColorIcon FROM Pets LEFT JOIN Breeds ON Pets.breedId = Breeds.breedId LEFT JOIN PetColors ON Pets.furColorId = PetColors.id")
public class PetDetail extends PetEntity implements Parcelable {
    public String breedName;
    public String breedType;
    public String furColor;
    public String furColorIcon;
    /**
     * Weight change since the previous record, as the server sends it with the pet. Not part of
     * the view, so a pet read from the database has none (null).
     */
    @Ignore
    private Float weightChange;
    /**
     * Set by the server when the pet is hidden from the shared family page; null counts as not
     * hidden. Not part of the view.
     */
    @Ignore
    private Boolean hidePet;

    public final Float getWeightChange() {
        return this.weightChange;
    }

    public final Boolean getHidePet() {
        return this.hidePet;
    }

    /**
     * A null breedId is unsupported and 0 is always supported. Any other id counts only if it is
     * one of the listed ids and its breedType matches.
     */
    public final boolean isSupportedBreed() {
        final Integer realBreedId = getBreedId();
        if (null == realBreedId) {
            return false;
        }
        return 0 == realBreedId || ("dog".equals(breedType)
                && (231 == realBreedId || 232 == realBreedId || 233 == realBreedId))
                || ("cat".equals(breedType)
                && (408 == realBreedId || 415 == realBreedId));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in CREATOR: the PetEntity fields first, then these four
     * strings in this order, then weightChange and hidePet.
     */
    @Override
    public final void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(breedName);
        dest.writeString(breedType);
        dest.writeString(furColor);
        dest.writeString(furColorIcon);
        dest.writeValue(weightChange);
        dest.writeValue(hidePet);
    }

    public PetDetail() {

    }

    /**
     * This reads only the PetEntity part. The four view strings are read afterwards by CREATOR;
     * without that they stay null.
     */
    public PetDetail(Parcel in) {
        super(in);
    }

    public static final Creator<PetDetail> CREATOR = new Creator<PetDetail>() {
        @NonNull
        @Override
        public PetDetail createFromParcel(Parcel source) {
            final PetDetail petDetail = new PetDetail(source);
            petDetail.breedName = source.readString();
            petDetail.breedType = source.readString();
            petDetail.furColor = source.readString();
            petDetail.furColorIcon = source.readString();
            petDetail.weightChange = (Float) source.readValue(Float.class.getClassLoader());
            petDetail.hidePet = (Boolean) source.readValue(Boolean.class.getClassLoader());
            return petDetail;
        }

        @Override
        public PetDetail[] newArray(int size) {
            return new PetDetail[size];
        }
    };
}
