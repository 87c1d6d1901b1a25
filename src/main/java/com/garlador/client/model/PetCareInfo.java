package com.garlador.client.model;

import O2.c;

public class PetCareInfo {

    @c("spayedNeutered")
    public Boolean spayedNeutered;

    @c("houseTrained")
    public boolean houseTrained;

    @c("shotsCurrent")
    public boolean shotsCurrent;

    @c("declawed")
    public boolean declawed;

    @c("specialNeeds")
    public boolean specialNeeds;

}
