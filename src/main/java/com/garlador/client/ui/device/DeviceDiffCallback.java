package com.garlador.client.ui.device;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.DeviceEntity;

public final class DeviceDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((DeviceEntity) oldItem).isSameContent((DeviceEntity) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DeviceEntity oldEntity = (DeviceEntity) oldItem;
        DeviceEntity newEntity = (DeviceEntity) newItem;
        // Rows are matched by device id. Changes within a row are detected by isSameContent, which
        // rebinds the row without moving it.
        return oldEntity.getDeviceId() == newEntity.getDeviceId();
    }
}
