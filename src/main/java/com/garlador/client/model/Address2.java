/*
 * Holds a postal address mapped by Gson from JSON keys of the same names, with value equality over
 * all six string fields.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Address2 {

    @SerializedName("address1")
    public String address1;

    @SerializedName("address2")
    public String address2;

    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public String state;

    @SerializedName("postcode")
    public String postcode;

    @SerializedName("country")
    public String country;

    /**
     * Two addresses are equal when every field matches, two nulls counting as a match. Because the
     * check uses instanceof and the method is final, a subclass instance can equal an Address2.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof Address2) {
            Address2 other = (Address2) obj;
            return Objects.equals(this.address1, other.address1)
                    && Objects.equals(this.address2, other.address2)
                    && Objects.equals(this.city, other.city)
                    && Objects.equals(this.state, other.state)
                    && Objects.equals(this.postcode, other.postcode)
                    && Objects.equals(this.country, other.country);
        }
        return false;
    }

    /**
     * Hashes the same six fields that equals compares, so equal addresses always give equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(address1, address2, city, state, postcode, country);
    }

}
