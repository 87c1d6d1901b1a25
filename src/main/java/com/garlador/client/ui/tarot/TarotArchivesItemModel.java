/*
 * Wraps one TarotArchiveDetail as a list item, passing the click binder on to the base item model.
 */
package com.garlador.client.ui.tarot;

import app.config2.ItemBinder;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.TarotArchiveDetail;

public class TarotArchivesItemModel extends BasicItemModel<TarotArchiveDetail> {

    public TarotArchivesItemModel(Object data, ItemBinder onItemClick) {
        super(data, onItemClick);
    }
}
