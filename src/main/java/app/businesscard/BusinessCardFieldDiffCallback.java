/*
 * Tells DiffUtil how to compare card field rows: a row's identity is the model's index, and a row
 * counts as unchanged only when its theme color and its data both match.
 */
package app.businesscard;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.data.BusinessCard;
import com.garlador.client.ui.businessCard.BusinessCardInfoExItemModel;

public final class BusinessCardFieldDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((BusinessCardInfoExItemModel) oldItem).index == ((BusinessCardInfoExItemModel) newItem).index;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        BusinessCardInfoExItemModel businessCardInfoExItemModel = (BusinessCardInfoExItemModel) oldItem;
        BusinessCardInfoExItemModel businessCardInfoExItemModel2 = (BusinessCardInfoExItemModel) newItem;
        // A row with the same index but different data, such as an edited field value, stays in
        // place and is only rebound; data must not be null here.
        return businessCardInfoExItemModel.themeColor == businessCardInfoExItemModel2.themeColor && businessCardInfoExItemModel.data.equals(businessCardInfoExItemModel2.data);
    }
}
