/*
 * Option row for one report reason; its label is the reason's content text, supplied through the
 * base option item model.
 */
package com.garlador.client.ui.art;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.db.entity.ReportReasonEntity;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class PostsReportItemModel extends OptionItemModel<ReportReasonEntity> {
    @Override
    public final String getLabel() {
        return data.getContent();
    }

    public PostsReportItemModel(ValueHolder value, ItemBinder itemBinder) {
        super(value, itemBinder);
    }
}
