/*
 * Compares lighting effect rows for a list differ. Rows are matched by equals, and content is
 * judged by the selected flag alone.
 */
package app.collar.listeners;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.collar.ui.LightingEffectsItemModel;

public final class LightingEffectsDiffCallback extends DiffUtil.ItemCallback<LightingEffectsItemModel> {

    @Override
    public final boolean areItemsTheSame(LightingEffectsItemModel lightingEffectsItemModel, LightingEffectsItemModel lightingEffectsItemModel2) {
        return lightingEffectsItemModel.equals(lightingEffectsItemModel2);
    }

    @Override
    public final boolean areContentsTheSame(LightingEffectsItemModel lightingEffectsItemModel, LightingEffectsItemModel lightingEffectsItemModel2) {
        // Rows that are equal but differ in selection are rebound in place rather than replaced.
        return lightingEffectsItemModel.selected == lightingEffectsItemModel2.selected;
    }
}
