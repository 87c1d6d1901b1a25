/*
 * Paged adapter for lighting effect rows. It uses the same single row layout as
 * LightingEffectsListAdapter, but the caller supplies the diff callback.
 */
package app.collar.listeners;

import androidx.recyclerview.widget.DiffUtil;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.core.SimplePaging3Adapter;

public final class LightingEffectsPagingAdapter extends SimplePaging3Adapter<LightingEffectsItemModel, ViewDataBinding> {
    @Override
    public final int getLayoutResId(int i) {
        return 2131558771;
    }

    public LightingEffectsPagingAdapter(DiffUtil.ItemCallback<LightingEffectsItemModel> itemCallback) {
        // The given callback is passed straight to the paging base class.
        super(itemCallback);
    }
}
