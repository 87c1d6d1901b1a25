/*
 * Gson type token that captures int[] for JsonConverters.parseIntArray.
 */
package com.garlador.client.db.converter;

import com.google.gson.reflect.TypeToken;

class IntArrayTypeToken extends TypeToken<int[]> {
}
