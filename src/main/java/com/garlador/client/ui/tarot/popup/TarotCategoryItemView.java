/*
 * Wraps a tarot category entity as a list item, and treats two items as equal only when their
 * wrapped entities are equal.
 */
package com.garlador.client.ui.tarot.popup;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.TarotCategoryEntity;

import java.util.Objects;

import app.config2.ItemBinder;

public class TarotCategoryItemView extends BasicItemModel<TarotCategoryEntity> {

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TarotCategoryItemView) {
            TarotCategoryItemView other = (TarotCategoryItemView) obj;
            // The item binder is not compared, so two wrappers holding equal entities count as
            // equal even when their binders differ.
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public TarotCategoryItemView(Object data, ItemBinder itemBinder) {
        super(data, itemBinder);
    }
}
