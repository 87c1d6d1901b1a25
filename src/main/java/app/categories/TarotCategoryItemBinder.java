package app.categories;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.TarotCategoryEntity;
import com.garlador.client.ui.tarot.popup.TarotCategoryItemView;

/**
 * Tarot category rows are the same item when their categories have the same id, and unchanged
 * when their categories are equal.
 */
public final class TarotCategoryItemBinder extends DiffUtil.ItemCallback<TarotCategoryItemView> {

    @Override
    public boolean areItemsTheSame(@NonNull TarotCategoryItemView oldItem, @NonNull TarotCategoryItemView newItem) {
        TarotCategoryEntity oldCategory = oldItem.data;
        TarotCategoryEntity newCategory = newItem.data;
        if (oldCategory == null || newCategory == null) {
            return oldCategory == newCategory;
        }
        return oldCategory.getCategoryId() == newCategory.getCategoryId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull TarotCategoryItemView oldItem, @NonNull TarotCategoryItemView newItem) {
        return oldItem.equals(newItem);
    }
}
