/*
 * Turns the collar effect off. It records the tapped view weakly as the model's anchor, then calls
 * setEffectEnabled(false).
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.popup.CollarSettingViewModel;

import java.lang.ref.WeakReference;

public final class CollarSettingHideClickListener implements View.OnClickListener {

    public CollarSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        CollarSettingViewModel viewModel = this.viewModel;
        // Dereferences the model first, failing with NullPointerException if it was never
        // assigned.
        viewModel.getClass();
        viewModel.anchorRef = new WeakReference(v);
        viewModel.setEffectEnabled(false);
    }
}
