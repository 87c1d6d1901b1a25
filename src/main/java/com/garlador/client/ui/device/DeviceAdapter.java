/*
 * Paged adapter that turns each DeviceEntity into a DeviceItemView bound to one fixed item layout,
 * with DeviceDiffCallback matching rows. createItemView is the hook that subclasses override to
 * choose a different item model.
 */
package com.garlador.client.ui.device;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.databinding.ItemDeviceTagBinding;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.device.ui.DeviceItemView;

public class DeviceAdapter extends Paging3Adapter<DeviceItemView, ItemDeviceTagBinding, DeviceEntity> {
    public DeviceAdapter() {
        super(new DeviceDiffCallback());
    }

    @Override
    public BasicViewModel createViewModel(int index, DeviceEntity item) {
        return createItemView(item);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return 2131558775;
    }

    public DeviceItemView createItemView(DeviceEntity entity) {
        return new DeviceItemView(entity);
    }
}
