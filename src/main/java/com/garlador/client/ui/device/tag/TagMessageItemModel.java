/*
 * Binds one TagMessageEntity as a list item, adding nothing to BasicItemModel.
 */
package com.garlador.client.ui.device.tag;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.TagMessageEntity;

public class TagMessageItemModel extends BasicItemModel<TagMessageEntity> {
}
