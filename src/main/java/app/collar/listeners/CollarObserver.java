/*
 * LiveData observer for the collar main screen, chosen by kind. Kind 0 takes a time offset: it
 * sets a refresh deadline and starts polling, or resets the title when the offset is 0. Kind 1
 * opens the collar settings dialog when true arrives, building and wiring the dialog once and
 * caching it in pageCallback. Kinds 2 and 3 enable or disable effects only when the emitted MAC
 * equals the one this screen controls.
 */
package app.collar.listeners;

import android.view.Gravity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garlador.client.collar.databinding.DialogCollarSettingBinding;
import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.collar.ui.CollarMainActivity;
import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.core.BasicViewModel;

import java.util.Objects;

import app.lost.ChangeObserver;
import app.ui.popup2.CollarSettingDialog;
import app.ui.popup2.DialogClickListener;

public final class CollarObserver implements Observer {
    public final CollarMainActivity activity;
    public final int kind;

    public CollarObserver(CollarMainActivity collarMainActivity, int i) {
        this.kind = i;
        this.activity = collarMainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Long l = (Long) obj;
                if (this.activity.binding != null) {
                    // A zero value clears the deadline and restores the title instead of polling.
                    if (l.longValue() == 0) {
                        this.activity.lastRefreshTime = 0;
                        this.activity.binding.titleText.setText(2132018410);
                        return;
                    }
                    // The offset is added to the current clock; for example, 60000 sets the
                    // deadline one minute from now.
                    this.activity.lastRefreshTime = System.currentTimeMillis() + l.longValue();
                    this.activity.startPolling();
                    return;
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                // A false value is ignored, so this branch never dismisses the dialog.
                if (bool.booleanValue()) {
                    if (this.activity.pageCallback == null) {
                        CollarSettingDialog collarSettingDialog = new CollarSettingDialog(this.activity, null);
                        BasicViewModel pageCallback = collarSettingDialog.viewModel;
                        ViewDataBinding binding = collarSettingDialog.binding;
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog's height
                        // follows its content, and the dialog is made non-focusable.
                        collarSettingDialog.setHeight(-2);
                        collarSettingDialog.setFocusable(false);
                        ((DialogCollarSettingBinding) binding).colorPicker.setOnColorChangeListener(new com.google.android.material.navigation.MultiCaseCallback(collarSettingDialog, 7));
                        // The settings list is laid out as a seven-column grid.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 7);
                        ((DialogCollarSettingBinding) binding).settingsList.setLayoutManager(gridLayoutManager);
                        ((CollarSettingViewModel) pageCallback).selectedPositionEvent.observe(this.activity, new ChangeObserver(collarSettingDialog, 9));
                        ((DialogCollarSettingBinding) binding).closeButton.setOnClickListener(new DialogClickListener(collarSettingDialog, 0));
                        ((DialogCollarSettingBinding) binding).titleText.setOnClickListener(new DialogClickListener(collarSettingDialog, 1));
                        // Wiring happens only at creation, and the MAC is copied into the dialog's
                        // view model only then, so a later MAC change on the main view model does
                        // not reach the dialog.
                        this.activity.pageCallback = collarSettingDialog;
                        ((CollarSettingViewModel) pageCallback).mac = this.activity.viewModel.mac;
                    }
                    LightingEffectsItemModel selectedModel = this.activity.viewModel.selectedModel;
                    CollarSettingViewModel settingViewModel = (CollarSettingViewModel) this.activity.pageCallback.viewModel;
                    // Colors reload only when a different effect is selected, so reopening the
                    // dialog with the same effect keeps its state.
                    if (!Objects.equals(settingViewModel.effectsItem, selectedModel)) {
                        settingViewModel.effectsItem = selectedModel;
                        settingViewModel.loadColors();
                    }
                    // The dialog is shown at the bottom of the root only when it is not already
                    // visible.
                    if (!this.activity.pageCallback.isShowing()) {
                        this.activity.pageCallback.showAtLocation(this.activity.binding.getRoot(), Gravity.BOTTOM, 0, 0);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                String enabledMac = (String) obj;
                // Events for other MACs, or those arriving before the binding exists, are ignored.
                if (this.activity.binding != null && Objects.equals(this.activity.viewModel.mac, enabledMac)) {
                    this.activity.viewModel.setEffectsEnabled(true);
                    return;
                }
                return;
            default:
                String disabledMac = (String) obj;
                if (this.activity.binding != null && Objects.equals(this.activity.viewModel.mac, disabledMac)) {
                    this.activity.viewModel.setEffectsEnabled(false);
                    return;
                }
                return;
        }
    }
}
