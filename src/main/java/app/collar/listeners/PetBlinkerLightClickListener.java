/*
 * Handles clicks on the pet blinker light screen and its dialogs, with the action code choosing
 * the branch. Code 0 opens the sleep timer dialog and wires its confirm button to code 1, which
 * sends the chosen duration to the device. Code 3 opens the name popup and sets code 4 as its
 * content, which stores the edited name. Code 2 confirms the color picker and adds the picked
 * color. Codes 1, 2 and 4 read dialogs that earlier steps created, so they rely on that order.
 */
package app.collar.listeners;

import app.dispatch.ResultConsumer;

import app.walk.callbacks.ActionConsumer;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.DialogSleepTimerBinding;
import com.garlador.client.collar.popup.ColorPickerViewModel;
import com.garlador.client.collar.popup.DeviceNameViewModel;
import com.garlador.client.collar.popup.SleepTimerViewModel;
import com.garlador.client.collar.ui.PetBlinkerLightActivity;
import com.garlador.client.collar.ui.PetBlinkerLightViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.LightDetail;
import com.garlador.client.db.entity.LightEntity;

import app.config2.BasePopupBinding;
import app.ui.popups.ModePopup;
import app.session2.DeviceManager;
import app.session2.DispatchingCallback;
import app.chat.BindingCallback;
import app.codec2.ReaderWriterHolder;
import com.garlador.client.collar.popup.SleepTimerDialog;

import collar.ColorListCallable;
import collar.DurationOption;
import collar.AppComponent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class PetBlinkerLightClickListener implements View.OnClickListener {
    public final int action;
    public final PetBlinkerLightActivity activity;

    public PetBlinkerLightClickListener(PetBlinkerLightActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PetBlinkerLightActivity activity = this.activity;
        switch (this.action) {
            case 0:
                PetBlinkerLightViewModel viewModel = activity.viewModel;
                // The ternary amounts to locked && active, so the timer dialog opens only for a
                // locked, active light; any other click does nothing.
                if (!viewModel.locked ? false : viewModel.active) {
                    // The dialog is created on first use and reused, and creating it gives its
                    // confirm button the code 1 listener. Before each showing it is set to the
                    // view model's current state.
                    if (activity.primaryHelper == null) {
                        activity.primaryHelper = new SleepTimerDialog(activity);
                        ((DialogSleepTimerBinding) activity.primaryHelper.binding).confirmButton.setOnClickListener(new PetBlinkerLightClickListener(activity, 1));
                    }
                    ((SleepTimerViewModel) activity.primaryHelper.viewModel).selectSingle(activity.viewModel.state);
                    activity.primaryHelper.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    return;
                }
                return;
            case 1:
                PetBlinkerLightViewModel viewModel2 = activity.viewModel;
                View root = activity.binding.getRoot();
                // primaryHelper already exists here because this listener is only attached in case
                // 0. The first selected entry is used as the duration.
                DurationOption duration = (DurationOption) ((SleepTimerViewModel) activity.primaryHelper.viewModel).getFirstSelected();
                // getClass() only forces a NullPointerException on a null view model before any
                // state changes.
                viewModel2.getClass();
                viewModel2.viewReference = new WeakReference<>(root);
                DeviceManager deviceManager = DeviceManager.getInstance();
                Context context = root.getContext();
                // A command is built with code 9, and the duration's value is written under tag 3
                // of its target.
                BindingCallback bindingCallback = new BindingCallback(9);
                int durationValue = duration.value;
                ((ReaderWriterHolder) bindingCallback.target).writeTagValue(3, durationValue);
                // The command goes to the light's MAC address with a DispatchingCallback holding
                // the view model, root and duration. The dialog is dismissed at once, without
                // waiting for the result.
                deviceManager.sendCommand(context, viewModel2.macAddress, bindingCallback, new DispatchingCallback(4, viewModel2, root, duration));
                activity.primaryHelper.dismiss();
                return;
            case 2:
                BasicViewModel viewModel3 = activity.viewModel;
                // With no view model the confirm click is ignored and the picker stays open.
                if (viewModel3 != null) {
                    PetBlinkerLightViewModel viewModel4 = (PetBlinkerLightViewModel) viewModel3;
                    int intValue = ((ColorPickerViewModel) activity.secondaryHelper.viewModel).colorValue;
                    Object[] colors = new Object[]{intValue};
                    ArrayList list = new ArrayList<>(1);
                    Object color = colors[0];
                    Objects.requireNonNull(color);
                    list.add(color);
                    boolean addColors = viewModel4.addColors(Collections.unmodifiableList(list));
                    // Only when addColors reports success is the color also passed to a task on
                    // the io scheduler, with results observed on the main thread. The subscription
                    // is registered through addDisposable.
                    if (addColors) {
                        AppComponent.getInstance().getClass();
                        viewModel4.addDisposable(Single.fromCallable(new ColorListCallable(intValue, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(1), new ResultConsumer(20)));
                    }
                    // On success the picker closes. On failure it stays open and a short toast
                    // reports that saving failed.
                    if (addColors) {
                        activity.secondaryHelper.dismiss();
                        return;
                    } else {
                        Toast.makeText(activity, R.string.message_save_mode_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                // The name popup is built once. Its device id falls back to 0 without light
                // details, and its initial name is the MAC address at that first click.
                if (activity.colorHelper == null) {
                    ModePopup modePopup = new ModePopup(activity);
                    activity.colorHelper = modePopup;
                    modePopup.content = new PetBlinkerLightClickListener(activity, 4);
                    DeviceEntity deviceEntity = activity.viewModel.lightDetail;
                    long deviceId = deviceEntity == null ? 0 : deviceEntity.getDeviceId();
                    ((DeviceNameViewModel) activity.colorHelper.viewModel).deviceId = deviceId;
                    BasePopupBinding popupWindow = activity.colorHelper;
                    String str = activity.viewModel.macAddress;
                    ((DeviceNameViewModel) popupWindow.viewModel).initialName = str;
                }
                BasePopupBinding basePopupBinding = activity.colorHelper;
                PetBlinkerLightViewModel petBlinkerLightViewModel = activity.viewModel;
                DeviceEntity deviceEntity2 = petBlinkerLightViewModel.lightDetail;
                // The shown name is the custom name unless that is empty, in which case the device
                // name is used. With no details it is an empty string.
                String shownName = "";
                if (deviceEntity2 != null) {
                    shownName = TextUtils.isEmpty(deviceEntity2.getCustomName()) ? petBlinkerLightViewModel.lightDetail.getDeviceName() : petBlinkerLightViewModel.lightDetail.getCustomName();
                }
                DeviceNameViewModel deviceNameViewModel = (DeviceNameViewModel) basePopupBinding.viewModel;
                // The change notification fires only when the name differs. The popup is anchored
                // to the clicked view.
                if (!Objects.equals(deviceNameViewModel.name, shownName)) {
                    deviceNameViewModel.name = shownName;
                    deviceNameViewModel.notifyChange(119);
                }
                activity.colorHelper.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
                return;
            default:
                PetBlinkerLightViewModel viewModel5 = activity.viewModel;
                // This branch runs as the popup content set in case 3, so colorHelper already
                // exists. Without light details the edit is discarded.
                String editedName = ((DeviceNameViewModel) activity.colorHelper.viewModel).name;
                LightDetail lightDetail = viewModel5.lightDetail;
                if (lightDetail != null) {
                    LightEntity entity = lightDetail.getDetail();
                    if (entity != null) {
                        // The name is written to the inner entity when one is present, and always
                        // to the detail, before a single change notification.
                        entity.setCustomName(editedName);
                    }
                    viewModel5.lightDetail.setCustomName(editedName);
                    viewModel5.notifyChange(119);
                    return;
                }
                return;
        }
    }
}
