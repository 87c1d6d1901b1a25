/*
 * Item model for favorite rows, adding nothing to BasicItemModel over ArticleEntity.
 */
package com.garlador.client.ui.favorites;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.ArticleEntity;

public class MyFavoritesListItemModel extends BasicItemModel<ArticleEntity> {

}
