/*
 * Gson type token that carries the generic type List of TarotCard for deserialization.
 */
package com.garlador.client.ui.tarot;

import java.util.List;

import tarot.TarotCard;

class TarotResultListTypeToken extends com.google.gson.reflect.TypeToken<List<TarotCard>> {
    public TarotResultListTypeToken() {}
}
