package app.businesscard;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.data.BusinessCard;
import com.garlador.client.ui.businessCard.BusinessCardInfoExItemModel;

public final class BusinessCardFieldDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Items are matched by index alone.
        return ((BusinessCardInfoExItemModel) obj).index == ((BusinessCardInfoExItemModel) obj2).index;
    }

    /**
     * Content changes when either the theme color or the field data differs. The first item's data
     * is cast to BusinessCard.CardField, so any other type throws.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        BusinessCardInfoExItemModel businessCardInfoExItemModel = (BusinessCardInfoExItemModel) obj;
        BusinessCardInfoExItemModel businessCardInfoExItemModel2 = (BusinessCardInfoExItemModel) obj2;
        return businessCardInfoExItemModel.themeColor == businessCardInfoExItemModel2.themeColor && businessCardInfoExItemModel.data.equals(businessCardInfoExItemModel2.data);
    }
}
