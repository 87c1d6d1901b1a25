package com.garlador.client.ui.tarot;

import java.util.List;

import tarot.TarotCard;

/**
 * Subclass that fixes the type argument List<TarotCard>. A subclass keeps its generic superclass
 * signature at runtime despite erasure.
 */
class TarotResultListTypeToken extends U2.a_2<List<TarotCard>> {
    public TarotResultListTypeToken() {}
}
