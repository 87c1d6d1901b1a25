/*
 * Holds the alert sound page state: three mode items built from the first three entries of
 * CollarEffectTemplates.modes, the selected type and item, and a volume progress where 1.0 means
 * 100. Values pushed into progressSubject are debounced and delivered to a UI consumer on the main
 * thread. onActivityStart reads the device's cached status to set mode and volume. Tapping an item
 * in onItemBound switches the selection and sends a request with apply true, while onSave sends
 * apply false. Both selectType and onItemBound keep selectedType and selectedItem in step,
 * clearing the old item's selected flag before setting the new one.
 */
package com.garlador.client.collar.ui;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.collar.adapter.LightModeAdapter;
import com.garlador.client.collar.databinding.ItemLightModeBinding;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.EventLiveData;

import app.config2.ItemBinder;
import app.ui.popup2.ResultDispatcher;
import app.event.DeviceStatusCommand;
import collar.CollarEffectTemplates;
import requests.SettingRequest;
import app.session2.DeviceManager;
import app.databinding3.UiEventConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * ViewModel holding UI state for the alert sound setting page.
 */
public class AlertSoundSettingViewModel extends AdapterViewModel<LightModeItemModel, ItemLightModeBinding> implements ItemBinder {

    public LightModeAdapter adapter;

    public final ArrayList<LightModeItemModel> items;

    public final String mac;

    public float progress = 0.5F;
    public int selectedType;

    public final PublishSubject<Float> progressSubject = PublishSubject.create();

    public boolean enabled = false;

    public AlertSoundModelItemModel selectedItem;
    public WeakReference viewRef;

    public AlertSoundSettingViewModel(SavedStateHandle savedStateHandle) {

        // The "mac" argument keys every device manager call in this class and is null if the
        // argument is absent.
        mac = savedStateHandle.get("mac");

        items = new ArrayList<>(3);
        final int[] modes = CollarEffectTemplates.modes;
        // Assumes modes has at least three entries; a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < 3; i++) {
            int modeId = modes[i];
            items.add(new AlertSoundModelItemModel(modeId, this));
        }

        // getAdapter creates the adapter lazily, so this call is what first builds it.
        getAdapter().submitList(items);

        // After 350 ms without a new value, only the latest one is emitted; distinctUntilChanged
        // then drops it if it equals the previous emission.
        addDisposable(
                progressSubject
                        .debounce(350, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()               // Avoid duplicate values
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UiEventConsumer(this, 5))
        );

        // selectedType starts at 0, so selecting 1 passes the same-value guard and marks the item
        // whose mode is 1, if any.
        selectType(1);
    }

    @Override
    public final void onActivityStart() {
        EventLiveData<DeviceStatusCommand> deviceLiveData = DeviceManager.getInstance().getLiveData(mac);
        // Nothing changes until the device manager holds a cached status for this address.
        if (deviceLiveData != null && deviceLiveData.value != null) {
            DeviceStatusCommand statusCommand = (DeviceStatusCommand) deviceLiveData.value;
            selectType(statusCommand.buzzerMode);
            // buzzerVolume is a percentage: 60 becomes 0.6.
            float progressValue = statusCommand.buzzerVolume / 100F;
            if (progress != progressValue) {
                progress = progressValue;
                notifyChange(433);
            }
        }
    }

    @Override
    public final BindEnableAdapter<LightModeItemModel, ItemLightModeBinding> getAdapter() {
        if (adapter == null) {
            adapter = new LightModeAdapter();
        }
        return adapter;
    }

    public final void selectType(int sourceId) {
        // An unchanged type returns early; a type matching no item still updates selectedType but
        // leaves the old item selected.
        if (selectedType == sourceId) {
            return;
        }
        selectedType = sourceId;
        for (LightModeItemModel model : items) {
            if (model.getModeId() == sourceId) {
                if (selectedItem != null) {
                    // invoke old view to update
                    selectedItem.setSelected(false);
                }
                // The cast holds because the constructor adds only AlertSoundModelItemModel
                // instances.
                selectedItem = (AlertSoundModelItemModel) model;
                selectedItem.setSelected(true);
                break;
            }
        }
    }

    public void onSave(View view) {
        view.setEnabled(false);

        SettingRequest request = new SettingRequest();
        request.apply = false;
        // The float-to-int cast truncates, so 0.567 sends 56; the min caps progress above 1.0 at
        // 100.
        request.setVolume(Math.min((int) (progress * 100), 100));
        request.type = selectedType;
        DeviceManager.getInstance().sendCommand(view.getContext(), mac, request, new ResultDispatcher(view, 2));
    }


    @Override
    public final void onItemBound(View view, Object modeId, Object model) {
        Integer mode = (Integer) modeId;
        // Only a weak reference is kept, so the view model does not keep the tapped view alive.
        viewRef = new WeakReference(view);
        // Tapping the already selected mode sends nothing.
        if (selectedType == mode) {
            return;
        }
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }
        selectedItem = (AlertSoundModelItemModel) model;
        selectedItem.setSelected(true);
        selectedType = mode;
        // Unlike onSave, this request sets apply to true and sends the newly chosen type with the
        // current volume.
        SettingRequest request = new SettingRequest();
        request.apply = true;
        request.type = selectedType;
        request.setVolume(Math.min((int) (progress * 100), 100));
        DeviceManager.getInstance().sendCommand(view.getContext(), mac, request, new ResultDispatcher(view, 1));
    }
}
