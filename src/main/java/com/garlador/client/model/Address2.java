package com.garlador.client.model;

import O2.c;

import java.util.Objects;

public class Address2 {

    @c("address1")
    public String address1;

    @c("address2")
    public String address2;

    @c("city")
    public String city;

    @c("state")
    public String state;

    @c("postcode")
    public String postcode;

    @c("country")
    public String country;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof Address2) {
            Address2 other = (Address2) obj;
            return Objects.equals(this.address1, other.address1)
                    && Objects.equals(this.address2, other.address2)
                    && Objects.equals(this.city, other.city)
                    && Objects.equals(this.state, other.state)
                    && Objects.equals(this.country, other.country);
        }
        return false;
    }

}
