package com.garlador.client.ui.device;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type holder for deserializing a list of Long IDs.
 */
class ListLongTypeToken extends TypeToken<List<Long>> {
    /**
     * Exposes List<Long> through getType() for JSON parsing.
     */
    public ListLongTypeToken() {
    }
}
