/*
 * Opens a naming popup for a lighting effect entry. It records the tapped view on the main view
 * model and builds a ModePopup on the hosting activity. It fills the popup's label, hint and
 * subtitle action, then shows it centered.
 */
package app.clicklisteners;

import post.ui.NavigationClickListener;

import android.view.Gravity;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.garlador.client.collar.databinding.DialogDeviceNameBinding;
import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.db.entity.CollarEffectEntity;

import app.ui.popups.ModePopup;

import java.lang.ref.WeakReference;

public final class LightingEffectsRenameClickListener implements View.OnClickListener {

    public LightingEffectsItemModel viewModel;

    @Override
    public void onClick(View v) {
        LightingEffectsItemModel model = viewModel;
        CollarMainViewModel main = model.mainViewModel;
        // Entries without a main view model ignore the tap.
        if (main == null) { return; }

        CollarEffectEntity data = model.data;

        main.viewRef = new WeakReference(v);

        // Requires the view's context to be a ComponentActivity, or the cast fails.
        ComponentActivity activity = (ComponentActivity) v.getContext();
        ModePopup popup = new ModePopup(activity);
        ((DialogDeviceNameBinding) popup.binding).countLabel.setText(
                2132017937);
        ((DialogDeviceNameBinding) popup.binding).nameInput.setHint(
                2132017781);
        ((DialogDeviceNameBinding) popup.binding).subtitleLabel.setOnClickListener(
                new NavigationClickListener(8));
        // Uses Gravity.CENTER with zero x and y offsets, anchored through v.
        popup.showAtLocation(v, Gravity.CENTER, 0, 0);
    }
}
