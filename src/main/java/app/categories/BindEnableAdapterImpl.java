/*
 * Supplies the tarot category list adapter: the caller passes the diff rules, and each row uses
 * the same layout whatever its view type.
 */
package app.categories;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemTarotCategoryBinding;
import com.garlador.client.ui.tarot.popup.TarotCategoryItemView;

/**
 * Tarot category list adapter: every row uses the item_tarot_category layout.
 */
public final class BindEnableAdapterImpl extends BindEnableAdapter<TarotCategoryItemView, ItemTarotCategoryBinding> {

    /**
     * The callback, such as TarotCategoryItemBinder, tells which rows are the same item and which
     * are unchanged.
     */
    public BindEnableAdapterImpl(@NonNull DiffUtil.ItemCallback<TarotCategoryItemView> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        // viewType is ignored, so every row inflates this one layout.
        return 2131558871;
    }
}
