package com.garlador.client.ui.device;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.BleManager;
import scanner.BleScanner;
import tasks.ScanTask;

import com.garlador.client.collar.ui.BleLightItemView;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.device.ui.DeviceItemView;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Device adapter that shows BLE lights (types 4 and 5) with their own item layout.
 */
public final class DeviceLightAdapter extends DeviceAdapter {
    @Override
    public final BasicViewModel createViewModel(int index, DeviceEntity item) {
        return createItemView(item);
    }

    @Override
    public final int getLayoutResId(int viewType) {
        // The view type is the device type from getItemViewType. Types 4 and 5 use the light
        // layout and everything else the standard one.
        if (viewType != 4 && viewType != 5) {
            return 2131558775;
        }
        return 2131558774;
    }

    @Override
    public final DeviceItemView createItemView(DeviceEntity entity) {
        int type = entity.getDeviceType();
        // Must use the same type test as getItemLayoutId, so a light view model is bound only to
        // the light layout.
        if (type != 4 && type != 5) {
            return new DeviceItemView(entity);
        }
        return new BleLightItemView(entity);
    }

    @Override
    public final int getItemViewType(int position) {
        // Out-of-range positions and not-yet-loaded rows both map to type 1, which uses the
        // standard layout. peek does not trigger a page load.
        if (position >= 0 && position < getItemCount()) {
            DeviceEntity entity = peek(position);
            if (entity == null) {
                return 1;
            }
            return entity.getDeviceType();
        }
        return 1;
    }

    @Override
    public final void onViewAttachedToWindow(BindEnableAdapter.ViewHolder holder) {
        BindEnableAdapter.ViewHolder viewHolder = (BindEnableAdapter.ViewHolder) holder;
        super.onViewAttachedToWindow(viewHolder);
        BasicViewModel itemViewModel = viewHolder.item;
        if (itemViewModel instanceof BleLightItemView) {
            BleLightItemView lightView = (BleLightItemView) itemViewModel;
            View itemView = viewHolder.itemView;
            LifecycleOwner owner = (LifecycleOwner) lifecycleOwnerRef.get();
            lightView.viewRef = new WeakReference<>(itemView);
            lightView.ownerRef = new WeakReference<>(owner);
            lightView.refreshState();
            // These observers are removed again on detach, so recycled items do not accumulate
            // observers.
            BleManager.getInstance().scanData.observe(owner, lightView.scanObserver);
            BleManager.getInstance().connectionData.observe(owner, lightView.connectionObserver);
            BleManager.getInstance().stateData.observe(owner, lightView.stateObserver);
            BleManager manager = BleManager.getInstance();
            Context context = itemView.getContext();
            CopyOnWriteArraySet listeners = manager.scanListeners;
            // Checked before adding, so only the first light item starts a scan. For example,
            // three lights attached start one scan.
            boolean empty = listeners.isEmpty();
            listeners.add(lightView.scanListener);
            // Start scanning when the first light item is attached
            if (empty) {
                BleManager.runWithBluetooth(context, new ScanTask(15, manager, context));
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(BindEnableAdapter.ViewHolder holder) {
        BindEnableAdapter.ViewHolder viewHolder = (BindEnableAdapter.ViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        BasicViewModel itemViewModel = viewHolder.item;
        if (itemViewModel instanceof BleLightItemView) {
            BleLightItemView lightView = (BleLightItemView) itemViewModel;
            View itemView = viewHolder.itemView;
            // The view reference is refreshed on detach as well as on attach.
            lightView.viewRef = new WeakReference<>(itemView);
            BleManager.getInstance().stateData.removeObserver(lightView.stateObserver);
            BleManager.getInstance().scanData.removeObserver(lightView.scanObserver);
            BleManager.getInstance().connectionData.removeObserver(lightView.connectionObserver);
            // Listener removal and scanner stop run only when BLUETOOTH_SCAN is granted, since 0
            // is PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(itemView.getContext(), "android.permission.BLUETOOTH_SCAN") == 0) {
                BleManager manager = BleManager.getInstance();
                CopyOnWriteArraySet listeners = manager.scanListeners;
                listeners.remove(lightView.scanListener);
                // Stop scanning once no light item is left
                if (listeners.isEmpty()) {
                    BleScanner scanner = manager.scanner;
                    if (scanner != null) {
                        scanner.stop();
                        // Cleared so the stopped scanner is not stopped a second time.
                        manager.scanner = null;
                    }
                }
            }
        }
    }
}
