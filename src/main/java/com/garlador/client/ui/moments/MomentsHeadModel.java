/*
 * Holds a section header label: month-and-day text formatted once from a moment's image time.
 */
package com.garlador.client.ui.moments;

import app.util3.TimeFormatter;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.MomentEntity;

public class MomentsHeadModel extends BasicViewModel {

    public final String headerText;

    public MomentsHeadModel(MomentEntity data) {
        headerText = TimeFormatter.formatMonthDayDate(data.getTimeImage());
    }
}
