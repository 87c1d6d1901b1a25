package app.listeners;

import android.view.View;

import com.garlador.client.device.ui.DeviceItemView;

/**
 * Forwards the click to the item view's openDevice.
 */
public final class DeviceItemClickListener implements View.OnClickListener {

    public DeviceItemView itemView;

    @Override
    public void onClick(View view) {
        itemView.openDevice(view);
    }
}
