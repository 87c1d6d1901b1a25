/*
 * Gson type token that captures List<ImageCard> for JsonConverters.parseModelList.
 */
package com.garlador.client.db.converter;

import com.garlador.client.model.ImageCard;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ModelListTypeToken extends TypeToken<List<ImageCard>> {
}
