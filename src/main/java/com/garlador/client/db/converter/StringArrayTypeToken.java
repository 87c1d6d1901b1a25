/*
 * Gson type token that captures String[] for JsonConverters.parseStringArray.
 */
package com.garlador.client.db.converter;

import com.google.gson.reflect.TypeToken;

class StringArrayTypeToken extends TypeToken<String[]> {
}
