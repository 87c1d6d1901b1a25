/*
 * Asks the user to exempt the app from battery optimization when a bound property changes on the
 * blinker settings screen. It acts only when property id 16 fires, the view model's enabledFlag is
 * set, and PowerManager reports that the package is still optimized. The popup is built once,
 * cached in the activity's binder field and reused on later calls. It is shown over the activity's
 * root view unless it is already visible.
 */
package app.collar.listeners;

import android.os.PowerManager;
import android.view.Gravity;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.collar.databinding.DialogDisableBleBatteryOptimizationBinding;
import com.garlador.client.collar.ui.BlinkerSettingActivity;

import app.ui.handlers2.ActionClickListener;
import app.ui.popups.ConfigurablePopup;
import ui.widget.DialogClickHandler;

public final class BatteryOptimizationCallback extends Observable.OnPropertyChangedCallback {

    public final BlinkerSettingActivity activity;

    public BatteryOptimizationCallback(BlinkerSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        if (propertyId == 16) {
            if (this.activity.viewModel.enabledFlag) {
                PowerManager powerManager = (PowerManager) this.activity.getSystemService("power");
                // Only ask while the system still applies battery optimization to the app
                if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(this.activity.getPackageName())) {
                    // The popup is created lazily and kept on the activity, so its two button
                    // listeners are attached only once; later property changes reuse the same
                    // instance.
                    if (this.activity.binder == null) {
                        ConfigurablePopup popup = new ConfigurablePopup(this.activity, 14);
                        ViewDataBinding popupBinding = popup.binding;
                        popup.setAnimationStyle(2132082703);
                        ((DialogDisableBleBatteryOptimizationBinding) popupBinding).positiveButton.setOnClickListener(new DialogClickHandler(13, popup, this.activity));
                        ((DialogDisableBleBatteryOptimizationBinding) popupBinding).negativeButton.setOnClickListener(new ActionClickListener(popup, 13));
                        this.activity.binder = popup;
                    }
                    // The isShowing check keeps a second showAtLocation call off a popup that is
                    // already on screen when the property fires again.
                    if (!this.activity.binder.isShowing()) {
                        this.activity.binder.showAtLocation(this.activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    }
                }
            }
        }
    }
}
