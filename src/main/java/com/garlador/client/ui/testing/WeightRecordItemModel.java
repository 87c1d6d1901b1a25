/*
 * Wraps a WeightRecordEntity as a list item whose equality depends only on the wrapped record.
 */
package com.garlador.client.ui.testing;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.WeightRecordEntity;

public class WeightRecordItemModel extends BasicItemModel<WeightRecordEntity> {

    public WeightRecordItemModel(Object data) {
        super(data);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // Any other type, or null, is unequal. Two items match when their wrapped records are
        // equal.
        if (other instanceof WeightRecordItemModel) {
            WeightRecordItemModel model = (WeightRecordItemModel) other;
            return data.equals(model.data);
        }
        return false;
    }
}
