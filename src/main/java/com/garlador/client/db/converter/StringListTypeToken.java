/*
 * Gson type token that captures List<String> for JsonConverters.parseStringList.
 */
package com.garlador.client.db.converter;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<List<String>> {
}
