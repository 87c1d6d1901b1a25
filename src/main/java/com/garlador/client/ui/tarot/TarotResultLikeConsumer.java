/*
 * Success handler for a rating request that ignores the emitted value and sets the item's rating
 * to false when from is 0, or to true otherwise. It notifies data binding with property id 213
 * only when the stored reference differs.
 */
package com.garlador.client.ui.tarot;

import io.reactivex.functions.Consumer;

public final class TarotResultLikeConsumer implements Consumer<Boolean> {

    public final TarotResultItemModel model;
    public final int from;

    public TarotResultLikeConsumer(TarotResultItemModel model, int from) {
        this.from = from;
        this.model = model;
    }

    @Override
    public final void accept(Boolean boo) {
        if (from == 0) {
            Boolean rating = Boolean.FALSE;
            // The comparison is by reference against the Boolean constants.
            if (model.rating != rating) {
                model.rating = rating;
                model.notifyPropertyChanged(213);
            }
        } else {
            Boolean rating = Boolean.TRUE;
            if (model.rating != rating) {
                model.rating = rating;
                model.notifyPropertyChanged(213);
            }
        }
    }
}
