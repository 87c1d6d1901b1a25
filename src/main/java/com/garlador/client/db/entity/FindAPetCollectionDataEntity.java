/*
 * Stores the same pet record as FindAPetDataEntity in its own FindAPetCollections table,
 * inheriting every column and the parcel layout. Both constructors only delegate to the parent, so
 * a collection entity adds no fields of its own.
 */
package com.garlador.client.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "FindAPetCollections")
public class FindAPetCollectionDataEntity extends FindAPetDataEntity {

    public FindAPetCollectionDataEntity() {
        super();
    }

    /**
     * Reads fields in the parent's order, which matches what writeToParcel wrote.
     */
    public FindAPetCollectionDataEntity(Parcel in) {
        super(in);
    }

    /**
     * createFromParcel builds a FindAPetCollectionDataEntity, so a parcelled collection entity reads
     * back as its own class.
     */
    public static final Parcelable.Creator<FindAPetCollectionDataEntity> CREATOR = new Parcelable.Creator<FindAPetCollectionDataEntity>() {
        @Override
        public FindAPetCollectionDataEntity createFromParcel(Parcel source) {
            return new FindAPetCollectionDataEntity(source);
        }

        @Override
        public FindAPetCollectionDataEntity[] newArray(int size) {
            return new FindAPetCollectionDataEntity[size];
        }
    };
}
