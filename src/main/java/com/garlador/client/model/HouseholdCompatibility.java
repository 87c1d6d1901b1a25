package com.garlador.client.model;

import O2.c;

public class HouseholdCompatibility {

    @c("cats")
    public boolean cats;

    @c("dogs")
    public boolean dogs;

    @c("children")
    public boolean children;
}
