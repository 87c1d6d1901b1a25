/*
 * Wraps one AI style entity for the style list, resolves its icon to a displayable location, and
 * notifies bound views only when its selection flag actually changes.
 */
package com.garlador.client.meitu.ui.ai;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.meitu.db.entity.AIStyleEntity;

import java.io.File;

import app.config2.AppConfig;
import app.config2.ItemBinder;

/**
 * AI 风格列表中的一项
 */
public class CalleRixItemModel extends BasicItemModel<AIStyleEntity> {
    public boolean selected;

    public final String getUrl() {
        if (null == this.data.getIcon()) {
            return null;
        }
        // An icon string that names an existing local file is used as is; any other value is
        // appended to AppConfig.ossBaseUrl.
        File file = new File(this.data.getIcon());
        if (file.exists()) {
            return this.data.getIcon();
        }
        return AppConfig.ossBaseUrl + this.data.getIcon();
    }

    public CalleRixItemModel(Object data, ItemBinder itemBinder) {
        super(data, itemBinder);
    }

    public final int getStyleId() {
        return this.data.getId();
    }

    public final void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            notifyChange(343);
        }
    }
}
