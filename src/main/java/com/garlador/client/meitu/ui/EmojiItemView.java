/*
 * List item model that holds one EmojiDataEntity, plus a flag that says whether its file is
 * already on disk.
 */
package com.garlador.client.meitu.ui;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;

import app.config2.ItemBinder;

public class EmojiItemView extends BasicItemModel<EmojiDataEntity> {

    /**
     * Starts false. While it is false, onItemBound downloads the resource instead of selecting the
     * emoji.
     */
    public boolean downloaded;

    public EmojiItemView(Object managedBy, ItemBinder itemBinder) {
        super(managedBy, itemBinder);
    }

}
