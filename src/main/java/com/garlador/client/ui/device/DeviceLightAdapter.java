/*
 * Extends the device adapter so that device types 4 and 5 get a BleLightItemView and their own
 * layout, chosen by using each row's device type as its view type. When such a row is attached, it
 * gets weak references to its view and to the lifecycle owner. It also subscribes to the scan,
 * connection and disconnection LiveData and joins the DeviceManager observer set. The first
 * observer to join triggers a permission request, which then runs a TaskRunnable with the manager
 * and context. Detaching reverses the subscriptions, and once the set is empty it stops and clears
 * the current BleManager.
 */
package com.garlador.client.ui.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.BleManager;
import app.session2.DeviceManager;
import app.task2.TaskRunnable;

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
        // View types are device types, so only 4 and 5 get the light layout; placeholders report
        // type 1 and get the default layout.
        if (viewType != 4 && viewType != 5) {
            return 2131558775;
        }
        return 2131558774;
    }

    @Override
    public final DeviceItemView createItemView(DeviceEntity entity) {
        // This uses the same types 4 and 5 as getLayoutResId, so the model class and the layout
        // always agree for a row.
        int type = entity.getDeviceType();
        if (type != 4 && type != 5) {
            return new DeviceItemView(entity);
        }
        return new BleLightItemView(entity);
    }

    @Override
    public final int getItemViewType(int position) {
        // Out-of-range positions and not-yet-loaded placeholders, where peek returns null, both
        // map to 1. peek is used so that computing a type does not trigger a page load.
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
        BindEnableAdapter.ViewHolder viewHolder = holder;
        super.onViewAttachedToWindow(viewHolder);
        BasicViewModel itemViewModel = viewHolder.item;
        if (itemViewModel instanceof BleLightItemView) {
            BleLightItemView lightView = (BleLightItemView) itemViewModel;
            View itemView = viewHolder.itemView;
            // All three LiveData observations are scoped to this owner, so they also end when the
            // owner is destroyed.
            LifecycleOwner owner = lifecycleOwnerRef.get();
            lightView.iconViewRef = new WeakReference<>(itemView);
            lightView.contextRef = new WeakReference<>(owner);
            lightView.refreshState();
            DeviceManager.getInstance().scanLiveData.observe(owner, lightView.callbackOne);
            DeviceManager.getInstance().connectionLiveData.observe(owner, lightView.callbackFour);
            DeviceManager.getInstance().disconnectionLiveData.observe(owner, lightView.callbackThree);
            DeviceManager manager = DeviceManager.getInstance();
            Context context = itemView.getContext();
            CopyOnWriteArraySet listeners = manager.observers;
            // Emptiness is checked before the add, so only the step from zero to one observer
            // requests permissions; attaching a second light row skips the request.
            boolean empty = listeners.isEmpty();
            listeners.add(lightView.counter);
            // Start scanning when the first light item is attached
            if (empty) {
                DeviceManager.requestPermissionsThen(context, new TaskRunnable(15, manager, context));
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(BindEnableAdapter.ViewHolder holder) {
        BindEnableAdapter.ViewHolder viewHolder = holder;
        super.onViewDetachedFromWindow(viewHolder);
        BasicViewModel itemViewModel = viewHolder.item;
        if (itemViewModel instanceof BleLightItemView) {
            BleLightItemView lightView = (BleLightItemView) itemViewModel;
            View itemView = viewHolder.itemView;
            lightView.iconViewRef = new WeakReference<>(itemView);
            DeviceManager.getInstance().disconnectionLiveData.removeObserver(lightView.callbackThree);
            DeviceManager.getInstance().scanLiveData.removeObserver(lightView.callbackOne);
            DeviceManager.getInstance().connectionLiveData.removeObserver(lightView.callbackFour);
            // The listener is always removed; the scanner stop runs only when BLUETOOTH_SCAN is
            // granted (0 is PERMISSION_GRANTED) or not needed on older OS versions.
            DeviceManager manager = DeviceManager.getInstance();
            CopyOnWriteArraySet listeners = manager.observers;
            listeners.remove(lightView.counter);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(itemView.getContext(), "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED) {
                // Stop scanning once no light item is left
                if (listeners.isEmpty()) {
                    BleManager scanner = manager.connection;
                    if (scanner != null) {
                        scanner.stopScan2();
                        // Clearing the field means a later detach that again finds the set empty
                        // skips the stop call.
                        manager.connection = null;
                    }
                }
            }
        }
    }
}
