package com.garlador.client.model;

import O2.c;

public class PolicyLink {

    @c("policy")
    public String policy;

    @c("url")
    public String url;
}
