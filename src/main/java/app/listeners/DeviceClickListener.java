/*
 * Forwards the click and its view to the DeviceAddListener's onAddClick.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.device.DeviceAddListener;

public final class DeviceClickListener implements View.OnClickListener {

    public DeviceAddListener target;

    @Override
    public void onClick(View view) {
        target.onAddClick(view);
    }
}
