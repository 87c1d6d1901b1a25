/*
 * Captures the generic type ArrayList of PetEntity so Gson can restore the cached list of walking
 * pets with typed elements.
 */
package com.garlador.client.ui.walk.data;

import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;

class PetListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<PetEntity>> {
    public PetListTypeToken() {
    }
}
