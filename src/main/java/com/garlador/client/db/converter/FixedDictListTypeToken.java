/*
 * Gson type token that captures List<FixedDictImp> for JsonConverters.parseFixedDictList.
 */
package com.garlador.client.db.converter;

import com.garlador.client.db.entity.FixedDictImp;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class FixedDictListTypeToken extends TypeToken<List<FixedDictImp>> {
}
