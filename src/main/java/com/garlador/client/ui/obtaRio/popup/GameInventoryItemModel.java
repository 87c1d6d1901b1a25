/*
 * Wraps one inventory row as a selectable list item with its prop id. setSelected notifies the
 * binding only when the flag really changes. equals compares both the row and the flag, so the
 * same row selected and unselected counts as two different items.
 */
package com.garlador.client.ui.obtaRio.popup;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

import java.util.Objects;

import app.config2.ItemBinder;

public class GameInventoryItemModel extends BasicItemModel<ObtaRioInventoryItemEntity> {

    public boolean selected;

    /**
     * GameInventoryViewModel passes itself as the itemBinder.
     */
    public GameInventoryItemModel(Object obtaRioInventoryItemEntity, ItemBinder itemBinder) {
        super(obtaRioInventoryItemEntity, itemBinder);
    }

    public final long getItemId() {
        return data.getPropId();
    }

    public final void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            notifyChange(343);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof GameInventoryItemModel) {
            GameInventoryItemModel model = (GameInventoryItemModel) obj;
            return Objects.equals(this.data, model.data) && this.selected == model.selected;
        }
        return false;
    }
}
