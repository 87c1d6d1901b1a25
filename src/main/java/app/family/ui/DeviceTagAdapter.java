/*
 * Specializes the base device list in two ways. Every row model is a device item with event
 * reporting switched on, and every newly created row hides its icon and name views.
 */
package app.family.ui;

import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemDeviceTagBinding;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.device.ui.DeviceItemView;
import com.garlador.client.ui.device.DeviceAdapter;

public final class DeviceTagAdapter extends DeviceAdapter {
    @Override
    public final BasicViewModel createViewModel(int i, DeviceEntity item) {
        // Delegates to createItemView, so models built through either path get reportEvent set.
        return createItemView(item);
    }

    @Override
    public final BindEnableAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BindEnableAdapter.ViewHolder holder = super.onCreateViewHolder(viewGroup, i);
        // Assumes the base adapter inflated an ItemDeviceTagBinding; any other binding type throws
        // ClassCastException here.
        ItemDeviceTagBinding itemDeviceTagBinding = (ItemDeviceTagBinding) holder.binding;
        // GONE also drops the views' layout space. This runs only when a holder is created, not on
        // every bind.
        itemDeviceTagBinding.iconImage.setVisibility(View.GONE);
        itemDeviceTagBinding.nameText.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public final DeviceItemView createItemView(DeviceEntity deviceEntity) {
        DeviceItemView itemView = new DeviceItemView(deviceEntity);
        itemView.reportEvent = true;
        return itemView;
    }
}
