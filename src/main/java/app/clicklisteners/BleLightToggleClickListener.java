/*
 * Toggles a BLE light from its list cell. It flips the cell's shown state at once and disables the
 * tapped icon, then asks DeviceManager for permissions before a SpinRunnable applies the new
 * state.
 */
package app.clicklisteners;

import android.content.Context;
import android.view.View;

import com.garlador.client.collar.ui.BleLightItemView;

import java.lang.ref.WeakReference;

import app.session2.DeviceManager;
import app.lottery.SpinRunnable;

public final class BleLightToggleClickListener implements View.OnClickListener {

    public BleLightItemView itemView;

    @Override
    public void onClick(View v) {
        BleLightItemView itemView = this.itemView;
        itemView.getClass();
        // Disabled so repeated taps cannot queue a second toggle; this method does not re-enable
        // it.
        v.setEnabled(false);
        boolean active = !itemView.active;
        itemView.setLightActive(active);
        // The weak reference lets later callbacks reach the icon without keeping a detached view
        // alive.
        itemView.iconViewRef = new WeakReference(v);
        DeviceManager session = DeviceManager.getInstance();
        Context context = v.getContext();
        // Only checks that the instance is not null; requestPermissionsThen is called statically.
        session.getClass();
        DeviceManager.requestPermissionsThen(context, new SpinRunnable(itemView, v, active, 4));
    }
}
