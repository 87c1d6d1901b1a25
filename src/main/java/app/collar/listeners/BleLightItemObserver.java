/*
 * Updates a BleLightItemView from LiveData emissions; the type field picks how the emitted value
 * is read. Type 0 takes a DeviceHolder array and, while the item is not connected, copies the
 * matching holder's bonded and connected flags onto the view. Type 1 applies a
 * DeviceStatusCommand. Types 2 and above take a mac string and form a pair: 2 clears busy and
 * removes callbackTwo from the device's LiveData, while any other type refreshes the view and
 * re-observes that LiveData with callbackTwo.
 */
package app.collar.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.garlador.client.collar.ui.BleLightItemView;
import com.garlador.client.core.EventLiveData;

import java.lang.ref.Reference;
import java.util.Objects;

import app.session2.DeviceHolder;
import app.session2.DeviceManager;
import app.event.DeviceStatusCommand;

public final class BleLightItemObserver implements Observer {
    public final int type;
    public final BleLightItemView view;

    public BleLightItemObserver(BleLightItemView bleLightItemView, int i) {
        this.type = i;
        this.view = bleLightItemView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BleLightItemView bleLightItemView = this.view;
        int i = 0;
        switch (this.type) {
            case 0:
                DeviceHolder[] deviceHolderArr = (DeviceHolder[]) obj;
                BleLightItemView bleLightItemView2 = bleLightItemView;
                // Returns early when there is no item data or the device is already connected, so
                // a list update cannot override a live connection's state.
                if (bleLightItemView.data == null || DeviceManager.getInstance().isConnected(bleLightItemView2.data.getMac())) {
                    return;
                }
                int length = deviceHolderArr.length;
                // Only the first holder whose address exactly equals the item's mac is applied;
                // the comparison uses String.equals, so it is case-sensitive.
                while (i < length) {
                    DeviceHolder deviceHolder = deviceHolderArr[i];
                    if (deviceHolder.device.getAddress().equals(bleLightItemView.data.getMac())) {
                        bleLightItemView.setBusy(true);
                        bleLightItemView.setLightEnabled(deviceHolder.bonded);
                        bleLightItemView.stateSubject.onNext(deviceHolder.connected);
                        return;
                    }
                    i++;
                }
                // No holder matched, so the item is shown as not busy and its state subject gets
                // false.
                bleLightItemView.setBusy(false);
                bleLightItemView.stateSubject.onNext(Boolean.FALSE);
                return;
            case 1:
                DeviceStatusCommand deviceStatusCommand = (DeviceStatusCommand) obj;
                bleLightItemView.setBusy(true);
                // A null command still marks the item busy but leaves the light and state values
                // unchanged.
                if (deviceStatusCommand != null) {
                    bleLightItemView.setLightEnabled(deviceStatusCommand.antiLost);
                    bleLightItemView.stateSubject.onNext(deviceStatusCommand.lightOn);
                    return;
                }
                return;
            case 2:
                // Events for other macs are ignored.
                if (Objects.equals(bleLightItemView.data.getMac(), (String) obj)) {
                    bleLightItemView.setBusy(false);
                    LiveData data = DeviceManager.getInstance().getLiveData(bleLightItemView.data.getMac());
                    if (data != null) {
                        data.removeObserver(bleLightItemView.callbackTwo);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (Objects.equals(bleLightItemView.data.getMac(), (String) obj)) {
                    bleLightItemView.refreshState();
                    EventLiveData eventData = DeviceManager.getInstance().getLiveData(bleLightItemView.data.getMac());
                    if (eventData != null) {
                        Reference ownerReference = bleLightItemView.contextRef;
                        // The owner comes from a Reference; if it is absent or cleared,
                        // callbackTwo is not attached.
                        if (ownerReference == null) {
                            return;
                        }
                        LifecycleOwner lifecycleOwner = (LifecycleOwner) ownerReference.get();
                        if (lifecycleOwner == null) {
                            return;
                        }
                        eventData.observe(lifecycleOwner, bleLightItemView.callbackTwo);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
