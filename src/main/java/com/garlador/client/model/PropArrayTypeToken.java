package com.garlador.client.model;

class PropArrayTypeToken extends U2.a_2<PetProp[]> {
    public PropArrayTypeToken() {}
}
