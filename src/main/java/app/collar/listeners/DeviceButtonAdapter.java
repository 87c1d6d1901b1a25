package app.collar.listeners;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.collar.R;
import com.garlador.client.core.BindEnableAdapter;

/**
 * Adapter for device button rows; every view type inflates the same item layout.
 */
public final class DeviceButtonAdapter extends BindEnableAdapter {
    public DeviceButtonAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_device_button;
    }
}
