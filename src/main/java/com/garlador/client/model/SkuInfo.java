package com.garlador.client.model;

import O2.c;

public class SkuInfo {

    @c("skuId")
    public int skuId;

    @c("props")
    public PetProp[] props;

}
