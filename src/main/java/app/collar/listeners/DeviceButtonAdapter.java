package app.collar.listeners;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.collar.R;
import com.garlador.client.core.BindEnableAdapter;

/**
 * Adapter for the found Bluetooth devices; every view type inflates the same search item layout.
 */
public final class DeviceButtonAdapter extends BindEnableAdapter {
    public DeviceButtonAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_search_ble_device;
    }
}
