package com.garlador.client.model;

import O2.c;

public class PriceInfo {

    @c("price")
    public float price;

    @c("originalPrice")
    public float originalPrice;
}
