/*
 * Gson type token that captures List<GoodsEntity> for JsonConverters.parseGoodsList.
 */
package com.garlador.client.db.converter;

import com.garlador.client.db.entity.GoodsEntity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class GoodsListTypeToken extends TypeToken<List<GoodsEntity>> {
}
