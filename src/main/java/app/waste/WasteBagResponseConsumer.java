/*
 * Handles the server reply to saving a waste bag setting. Both modes re-enable the triggering view
 * first and show the server error on any code other than 200. On success, mode 0 returns the pet
 * card as JSON to the calling screen. Any other mode opens the pet card page for the returned
 * device and broadcasts its id. The view's context must be the Activity to finish.
 */
package app.waste;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.analytics.UrlRouter;
import app.dispatch.ErrorHandler;
import events.EventBus;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingViewModel;

import io.reactivex.functions.Consumer;

public final class WasteBagResponseConsumer implements Consumer {

    public final int mode;
    public final WasteBagSettingViewModel viewModel;
    public final View view;

    public WasteBagResponseConsumer(WasteBagSettingViewModel viewModel, View view, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object data) {
        ResponseData responseData = (ResponseData) data;
        WasteBagSettingViewModel vm = viewModel;
        View v = view;

        switch (mode) {
        case 0:
            // Re-enabled before the code check, so the control works again after a failed save.
            v.setEnabled(true);
            // In mode 0 a non-200 code is reported the same way as in the other branch.
            if (responseData.getCode() == 200) {
                Toast.makeText(v.getContext(), R.string.prompt_save_success, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // The caller receives the view model's pet card, serialized with Gson, under the
                // "ret" extra together with RESULT_OK.
                intent.putExtra("ret", JsonUtils2.gson.toJson(vm.petCard));
                ((Activity) v.getContext()).setResult(Activity.RESULT_OK, intent);
                ((Activity) v.getContext()).finish();
            } else {
                ErrorHandler.showResponseError(responseData, v.getContext(), 0);
            }
            break;

        default:
            v.setEnabled(true);
            if (responseData.getCode() == 200) {
                Toast.makeText(v.getContext(), R.string.prompt_save_success, Toast.LENGTH_SHORT).show();

                // The device from the response is copied into a fresh detail, and the pet card is
                // attached as its extra-info JSON tree.
                PetCardDeviceDetail detail = new PetCardDeviceDetail();
                DeviceEntity d = (DeviceEntity) responseData.getData();
                detail.copyFrom(d);
                detail.setExtInfoJson(JsonUtils2.gson.toJsonTree(vm.petCard));
                // The detail travels as JSON under the "params" key, with no source view.
                UrlRouter.openUrl("https://www.garlador.com/app/device/pet_card/index?unbindable=true", "params", JsonUtils2.toJson(detail), null);
                // Bus event 9 carries the new device's id and is posted after the page opens, just
                // before this screen finishes.
                EventBus.getInstance().post(9, detail.getDeviceId());
                ((Activity) v.getContext()).finish();
            } else {
                ErrorHandler.showResponseError(responseData, v.getContext(), 0);
            }
            break;
        }


    }
}
