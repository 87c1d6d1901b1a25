/*
 * Saves the waste bag reminder setting for a pet card. The chosen mode goes into the card's two
 * reminder flags, with a fresh update time, and the card is sent as extInfo. Without a scan source
 * the request is keyed by device id; with one, by scanContent. The request runs on the io
 * scheduler, and results come back to the main thread for the response and error consumers.
 */
package app.listeners;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingViewModel;
import app.util3.JsonUtils2;
import app.waste.WasteBagResponseConsumer;
import app.dispatch.ViewActionConsumer;
import data.access.DeviceRepository;
import data.access.PetCardSyncConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class WasteBagSettingClickListener implements View.OnClickListener {

    public WasteBagSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        // Disabling the view first keeps further taps from starting a second request. This method
        // does not enable it again; the view is passed on to both result consumers.
        v.setEnabled(false);
        int mode = viewModel.mode;
        PetCardEntity card = viewModel.petCard;
        // mode 1 turns on the use reminder, mode 2 the reorder reminder, any other value turns both off
        if (mode == 1) {
            card.setEnableUsageWarn(true);
            card.setEnableRecurWarn(false);
        } else if (mode == 2) {
            card.setEnableUsageWarn(false);
            card.setEnableRecurWarn(true);
        } else {
            card.setEnableUsageWarn(false);
            card.setEnableRecurWarn(false);
        }
        // The time is set after the flags, so the serialized card carries the moment of this
        // change.
        card.setUpdateTime(System.currentTimeMillis());
        String scanContent = viewModel.source;
        if (scanContent == null) {
            DeviceRepository repository = DeviceRepository.getInstance();
            JsonObject object = new JsonObject();
            object.addProperty("deviceId", card.getDeviceId());
            object.add("extInfo", JsonUtils2.gson.toJsonTree(card));
            // doOnNext hands each response, with the card and 0, to PetCardSyncConsumer on the io
            // thread before the switch to the main thread. Errors go to a ViewActionConsumer built
            // with the view and 23.
            viewModel.addDisposable(repository.api.updateExtInfo(object).subscribeOn(Schedulers.io()).doOnNext(new PetCardSyncConsumer(card, 0))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new WasteBagResponseConsumer(viewModel, v, 0), new ViewActionConsumer(v, 23)));
            return;
        }
        DeviceRepository repository = DeviceRepository.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("scanContent", scanContent);
        object.add("extInfo", JsonUtils2.gson.toJsonTree(card));
        // Same pipeline as the device-id branch, but kind 1 goes to the sync and response
        // consumers and 24 to the error consumer.
        viewModel.addDisposable(repository.api.updateExtInfoByScan(object).subscribeOn(Schedulers.io()).doOnNext(new PetCardSyncConsumer(card, 1))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WasteBagResponseConsumer(viewModel, v, 1), new ViewActionConsumer(v, 24)));
    }
}
