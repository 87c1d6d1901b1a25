package com.garlador.client.model;

import O2.c;

public class PetBreed {

    @c("primary")
    public String primary;

    @c("secondary")
    public String secondary;

    @c("mixed")
    public boolean mixed;

    @c("unknown")
    public boolean unknown;
}
