/*
 * Turns the collar effect on, the counterpart of the hide listener. It stores the tapped view
 * weakly as the anchor and calls setEffectEnabled(true).
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.popup.CollarSettingViewModel;

import java.lang.ref.WeakReference;

public final class CollarSettingShowClickListener implements View.OnClickListener {

    public CollarSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        CollarSettingViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.anchorRef = new WeakReference(v);
        viewModel.setEffectEnabled(true);
    }
}
