/*
 * Holds contact details (email, phone and a nested Address2) read by Gson, with value equality
 * over all three fields.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ContactInfo {

    @SerializedName("email")
    public String email;

    @SerializedName("phone")
    public String phone;

    @SerializedName("address")
    public Address2 address;

    /**
     * The address is compared through Address2.equals, so two contacts with different but
     * field-equal address objects are still equal. Null fields match only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof ContactInfo) {
            ContactInfo other = (ContactInfo) obj;
            return Objects.equals(this.email, other.email)
                    && Objects.equals(this.phone, other.phone)
                    && Objects.equals(this.address, other.address);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(email, phone, address);
    }
}
