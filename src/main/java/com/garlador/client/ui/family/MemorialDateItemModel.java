/*
 * Item model around a payload, with public date text and years-left and days-left counts for
 * display.
 */
package com.garlador.client.ui.family;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetDetail;

public class MemorialDateItemModel extends BasicItemModel<PetDetail> {


    public MemorialDateItemModel(Object payload) {
        super(payload);
    }

    public String dateText;
    public int yearsLeft;
    public int daysLeft;
}
