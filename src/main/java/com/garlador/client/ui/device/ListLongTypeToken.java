package com.garlador.client.ui.device;

import java.util.List;

import typeref.TypeReference;

/**
 * Type holder for deserializing a list of Long IDs.
 */
class ListLongTypeToken extends TypeReference<List<Long>> {
    /**
     * Exposes List<Long> through its type field for JSON parsing.
     */
    public ListLongTypeToken() {
    }
}
