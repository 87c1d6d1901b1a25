/*
 * Subclassing TypeToken captures the PetProp[] type so that Gson can recover it at runtime.
 */
package com.garlador.client.model;

class PropArrayTypeToken extends com.google.gson.reflect.TypeToken<PetProp[]> {
    public PropArrayTypeToken() {}
}
