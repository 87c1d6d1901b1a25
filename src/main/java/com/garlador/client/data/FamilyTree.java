/*
 * Data holders for a family tree: a parent member, a list of child members and a shipping address,
 * each field tagged with AlternateName under its own name. Only ShippingAddress is Parcelable, and
 * its writeToParcel pairs with ShippingAddressCreator, which reads the same fields back.
 */
package com.garlador.client.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.annotations.AlternateName;

import java.util.List;

public class FamilyTree {
    @AlternateName("address")
    public FamilyTree.ShippingAddress address;
    @AlternateName("children")
    public List<FamilyTree.FamilyMember> children;
    @AlternateName("parent")
    public FamilyTree.FamilyMember parent;

    public static class FamilyMember {
        @AlternateName("memberId")
        public long memberId;
        @AlternateName("email")
        public String email;
        @AlternateName("nickName")
        public String nickName;
        @AlternateName("profileUrl")
        public String profileUrl;
    }

    public static class ShippingAddress implements Parcelable {

        /**
         * Set once in the static block, so Android can rebuild addresses through
         * ShippingAddressCreator when it reads a Parcel.
         */
        public static final Parcelable.Creator<ShippingAddress> CREATOR;

        static {
            CREATOR = ((new ShippingAddressCreator()));
        }

        @AlternateName("id")
        public long id;
        @AlternateName("country")
        public String country;
        @AlternateName("firstName")
        public String firstName;
        @AlternateName("lastName")
        public String lastName;
        @AlternateName("phone")
        public String phone;
        @AlternateName("address1")
        public String address1;
        @AlternateName("address2")
        public String address2;
        @AlternateName("province")
        public String province;
        @AlternateName("city")
        public String city;
        @AlternateName("zip")
        public String zip;
        @AlternateName("tin")
        public String tin;

        public ShippingAddress() {
            super();
        }

        /**
         * The argument is ignored; ShippingAddressCreator calls this form and then fills every
         * field from the parcel.
         */
        public ShippingAddress(int i) {
        }

        @Override
        public final int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel parcel, final int flags) {
            // Write order is the contract with createFromParcel: id first, then ten strings
            // ending with tin.
            parcel.writeLong(this.id);
            // writeString also accepts null, and the matching readString gives null back, so unset
            // fields survive the round trip.
            parcel.writeString(this.country);
            parcel.writeString(this.firstName);
            parcel.writeString(this.lastName);
            parcel.writeString(this.phone);
            parcel.writeString(this.address1);
            parcel.writeString(this.address2);
            parcel.writeString(this.province);
            parcel.writeString(this.city);
            parcel.writeString(this.zip);
            parcel.writeString(this.tin);
        }
    }
}
