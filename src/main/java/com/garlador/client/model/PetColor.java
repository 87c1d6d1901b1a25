package com.garlador.client.model;

import O2.c;

public class PetColor {

    @c("primary")
    public String primary;

    @c("secondary")
    public String secondary;

    @c("tertiary")
    public String tertiary;
}
