/*
 * Gson type token that carries the generic type ArrayList of Long, so stored lists deserialize
 * with Long elements.
 */
package com.garlador.client.ui.tarot;

import java.util.ArrayList;

class LongListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<Long>> {
    public LongListTypeToken() {}
}
