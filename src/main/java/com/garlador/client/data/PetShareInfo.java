/*
 * Holds a pet id, a url and a boxed, possibly null timeExpire, each tagged with AlternateName.
 */
package com.garlador.client.data;

import app.annotations.AlternateName;

public class PetShareInfo {
    @AlternateName("petId")
    public long petId;
    @AlternateName("timeExpire")
    public Long timeExpire;
    @AlternateName("url")
    public String url;
}
