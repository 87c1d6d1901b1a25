/*
 * Gson type token that captures List<PetEntity> for deserializing JSON arrays into typed elements.
 */
package com.garlador.client.db.converter;

import com.garlador.client.db.entity.PetEntity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PetListTypeToken extends TypeToken<List<PetEntity>> {
}
