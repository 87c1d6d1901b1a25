/*
 * Differ callback that matches rows by item id. It treats content as unchanged only when both the
 * selected flag and equals agree.
 */
package app.collar.listeners;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.collar.ui.LightingEffectsItemModel;

public final class LightingEffectsStrictDiffCallback extends DiffUtil.ItemCallback<LightingEffectsItemModel> {

    @Override
    public final boolean areItemsTheSame(LightingEffectsItemModel lightingEffectsItemModel, LightingEffectsItemModel lightingEffectsItemModel2) {
        // Rows with equal ids count as the same item even if other fields differ;
        // areContentsTheSame then decides whether to rebind.
        return lightingEffectsItemModel.getItemId() == lightingEffectsItemModel2.getItemId();
    }

    @Override
    public final boolean areContentsTheSame(LightingEffectsItemModel lightingEffectsItemModel, LightingEffectsItemModel lightingEffectsItemModel2) {
        // The selected flags are compared first, so equals runs only when the selection matches.
        return lightingEffectsItemModel.selected == lightingEffectsItemModel2.selected && lightingEffectsItemModel.equals(lightingEffectsItemModel2);
    }
}
