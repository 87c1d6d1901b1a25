/*
 * Wraps a BCS record entity as a list item whose equality is the equality of the wrapped data, so
 * list diffing relies on BCSRecordEntity.equals.
 */
package com.garlador.client.ui.testing;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.BCSRecordEntity;

public class BCSRecordItemModel extends BasicItemModel<BCSRecordEntity> {

    public BCSRecordItemModel(Object item) {
        super(item);
    }

    @Override
    public final boolean equals(Object model) {
        if (model == null) return false;
        if (model instanceof BCSRecordItemModel) {
            BCSRecordItemModel other = (BCSRecordItemModel) model;
            // data is dereferenced here, so it must not be null.
            return this.data.equals(other.data);
        }
        return false;
    }

}
