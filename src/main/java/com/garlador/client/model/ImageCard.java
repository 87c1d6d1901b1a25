package com.garlador.client.model;

import O2.c;

public class ImageCard {

    @c("id")
    public int id;

    @c("name")
    public String name;

    @c("image")
    public String image;

    @c("reversed")
    public boolean reversed;

}
