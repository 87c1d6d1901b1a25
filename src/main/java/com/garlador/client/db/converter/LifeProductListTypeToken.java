/*
 * Gson type token that captures List<LifeProductEntity> for JsonConverters.parseLifeProductList.
 */
package com.garlador.client.db.converter;

import com.garlador.client.db.entity.LifeProductEntity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LifeProductListTypeToken extends TypeToken<List<LifeProductEntity>> {
}
