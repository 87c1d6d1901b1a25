/*
 * Rebuilds a FamilyTree.ShippingAddress from a Parcel by reading the long id and then ten strings
 * in the same sequence writeToParcel uses; changing one side alone shifts every later field.
 */
package com.garlador.client.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShippingAddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final FamilyTree.ShippingAddress mResult = new FamilyTree.ShippingAddress(0);
        mResult.id = parcel.readLong();
        mResult.country = (parcel.readString());
        mResult.firstName = (parcel.readString());
        mResult.lastName = (parcel.readString());
        mResult.phone = (parcel.readString());
        mResult.address1 = (parcel.readString());
        mResult.address2 = (parcel.readString());
        mResult.province = (parcel.readString());
        mResult.city = (parcel.readString());
        mResult.zip = (parcel.readString());
        mResult.tin = (parcel.readString());
        return mResult;
    }

    @Override
    public final Object[] newArray(final int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator needs for typed
        // arrays.
        return (new FamilyTree.ShippingAddress[size]);
    }
}
