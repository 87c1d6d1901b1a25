/*
 * Gson type token that captures List<Long> for JsonConverters.parseLongList.
 */
package com.garlador.client.db.converter;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LongListTypeToken extends TypeToken<List<Long>> {
}
