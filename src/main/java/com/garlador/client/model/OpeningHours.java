package com.garlador.client.model;

import O2.c;

public class OpeningHours {

    @c("monday")
    public String monday;

    @c("tuesday")
    public String tuesday;

    @c("wednesday")
    public String wednesday;

    @c("thursday")
    public String thursday;

    @c("friday")
    public String friday;

    @c("saturday")
    public String saturday;

    @c("sunday")
    public String sunday;
}
