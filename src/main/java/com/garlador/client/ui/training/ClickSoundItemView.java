/*
 * List item for one click sound, holding selected and locked flags that the sound list view model
 * flips and that drive rebinding through change notifications.
 */
package com.garlador.client.ui.training;

import app.clicker.ClickSound;

import app.util3.AndroidUtils;
import app.util3.SoundManager;

import com.garlador.client.core.BasicItemModel;

public class ClickSoundItemView extends BasicItemModel<ClickSound> {

    public boolean selected = false;

    public boolean locked = false;

    public ClickSoundItemView(ClickSound data, ClickerSoundsViewModel viewModel) {
        super(data, viewModel);
        // The sound's resource is loaded into the shared SoundManager when the item is created,
        // before any selection plays it.
        SoundManager.getInstance().load(AndroidUtils.app, data.resId);
    }

    public final void setSelected(boolean selected) {
        // Returning early on no change avoids a needless change notification and rebind.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        notifyChange(343);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof ClickSoundItemView)) {
            return false;
        }
        final ClickSoundItemView vi = (ClickSoundItemView) other;

        // Equality covers the sound id and both flags, so the same sound with a different
        // selection or lock state counts as different.
        return this.data.id == vi.data.id &&
                this.selected == vi.selected && this.locked == vi.locked;
    }
}
