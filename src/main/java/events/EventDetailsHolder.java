package events;

import android.util.Log;

import api.ActivityGiftApi;

import app.activity.CallbackHub;
import app.bcs.ResultConsumer;
import app.util.DeviceIdProvider;

import com.garlador.client.activity.EventDetailsViewModel;
import com.garlador.client.data.BannerInfo;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.BannersViewModel;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the event shown on the event details screen (v3/event/activity/get for the screen's
 * activity id) and holds the event's banners for the banner strip. ResultConsumer (kind 5) puts
 * the event into the screen's view model and the banners here.
 */
public final class EventDetailsHolder extends BannersViewModel {
    public final EventDetailsViewModel viewModel;

    public EventDetailsHolder(EventDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Requests the event; nothing is requested while the screen has no activity id. */
    public void load() {
        Long activityId = viewModel.petId;
        if (activityId == null) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("activityId", activityId);
        ActivityGiftApi api = (ActivityGiftApi) CallbackHub.getInstance().target;
        addDisposable(api.getActivity(params)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> response.getCode() == 200 && response.getData() != null
                        ? Single.just(response.getData())
                        : Single.error(new Throwable(response.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(this, 5),
                        error -> Log.w("EventDetailsHolder", "event " + activityId + " not loaded", error)));
    }

    @Override
    public void loadBanners() {
        load();
    }

    public void setBanners(List<BannerInfo> banners) {
        submitBanners(banners);
    }
}
