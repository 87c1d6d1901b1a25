/*
 * Item model for one business card field row; it pairs the field with its position and the card's
 * theme colour so list diffing can tell rows apart.
 */
package com.garlador.client.ui.businessCard;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.data.BusinessCard;

import app.config2.ItemBinder;

public class BusinessCardInfoExItemModel extends BasicItemModel<BusinessCard.CardField> {

    /**
     * Position of the field in the card's field list when the model was built; new fields in the
     * edit screen take the last item's index plus one.
     */
    public final int index;
    public int themeColor;

    public BusinessCardInfoExItemModel(
            int i, int themeColor, BusinessCard.CardField cardField, ItemBinder listener) {
        super(cardField, listener);
        this.themeColor = themeColor;
        this.index = i;
    }

    /**
     * Two models are equal only when the field data, theme colour and index all match, so a colour
     * change alone makes every row count as changed.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof BusinessCardInfoExItemModel) {
            BusinessCardInfoExItemModel businessCardInfoExItemModel =
                    (BusinessCardInfoExItemModel) obj;
            if (this.data.equals(businessCardInfoExItemModel.data)
                    && this.themeColor == businessCardInfoExItemModel.themeColor
                    && this.index == businessCardInfoExItemModel.index) return true;
        }
        return false;
    }
}
