/*
 * Data-binding adapter for the lighting effects list. Every row uses one layout, and rows are
 * diffed by LightingEffectsStrictDiffCallback; CollarEffectConsumer creates it on demand.
 */
package app.collar.listeners;

import com.garlador.client.collar.ui.LightingEffectsItemModel;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.BindEnableAdapter;

public final class LightingEffectsListAdapter extends BindEnableAdapter<LightingEffectsItemModel, ViewDataBinding> {
    @Override
    public final int getLayoutId(int i) {
        return 2131558771;
    }

    public LightingEffectsListAdapter() {
        super(new LightingEffectsStrictDiffCallback());
    }
}
