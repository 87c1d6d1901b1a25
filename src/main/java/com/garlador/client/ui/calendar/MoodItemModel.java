/*
 * Item model for one mood detail, passed to the base model unchanged.
 */
package com.garlador.client.ui.calendar;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.MoodDetail;

public class MoodItemModel extends BasicItemModel<MoodDetail> {

    /**
     * Accepts a plain Object and passes it to the base unchanged.
     */
    public MoodItemModel(Object moodDetail) {
        super(moodDetail);
    }
}
