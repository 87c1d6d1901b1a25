package com.garlador.client.model;

import O2.c;

public class SocialLinks {

    @c("facebook")
    public String facebook;

    @c("twitter")
    public String twitter;

    @c("instagram")
    public String instagram;

    @c("pinterest")
    public String pinterest;

    @c("youtube")
    public String youtube;
}
