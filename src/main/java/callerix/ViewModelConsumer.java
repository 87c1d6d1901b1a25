/*
 * Rx consumer for the view model's network and database results; mode selects how accept casts and
 * applies its argument. It turns an error into property notifications, stores a remaining count
 * from the server, and publishes style lists, fetching styles from the server when the local list
 * is empty or the model is not yet initialized. Each change to the model is followed by
 * notifyChange so bound views and property callbacks refresh.
 */
package callerix;

import app.dispatch.ResultConsumer;
import app.meitu.list.CallbackConsumer;

import com.google.gson.JsonObject;
import com.garlador.client.data.ResponseMapper;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.ui.ai.CalleRixItemModel;
import com.garlador.client.meitu.db.entity.AIStyleEntity;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.util.DeviceIdProvider;

import java.util.List;

public final class ViewModelConsumer implements Consumer {
    public final int mode;
    public final CalleRixViewModel model;

    public ViewModelConsumer(CalleRixViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0:
                Throwable error = (Throwable) o;
                // Property 324 is the one ProcessStateCallback reacts to, so an error still lets
                // the processing screen move on.
                model.notifyChange(324);
                model.notifyChange(48);
                return;
            case 1:
                ResponseData data = (ResponseData) o;
                CalleRixViewModel model = this.model;
                // Notifications fire only on a real change: a failed reply resets to 0, while
                // remain 3 with selectedPosition already 3 notifies nothing.
                if (data.getCode() != 200) {
                    if (model.selectedPosition != 0) {
                        model.selectedPosition = 0;
                        model.notifyChange(97);
                        model.notifyChange(100);
                    }
                } else {
                    JsonObject jo = (JsonObject) (data.getData());

                    int count = jo.get("remain").getAsInt();
                    if (count != model.selectedPosition) {
                        model.selectedPosition = count;
                        model.notifyChange(97);
                        model.notifyChange(100);
                    }
                }
                return;
            case 2:
                List<AIStyleEntity> list = (List<AIStyleEntity>) o;
                model = this.model;
                model.submitStyles(list);
                // The local list is shown at once; the request runs only when it is empty or the
                // static initialized flag is false.
                if (!list.isEmpty() && CalleRixViewModel.initialized) {
                    return;
                } else {
                    MeituRepository repository = MeituRepository.getInstance();

                    JsonObject jo = new JsonObject();
                    jo.addProperty("type", Integer.valueOf(51));
                    jo.addProperty("uuid", DeviceIdProvider.getUuid());

                    // The request runs on the io scheduler and delivers on the main thread, where
                    // CallbackConsumer gets the local list along with the reply.
                    model.addDisposable(repository.api.request(jo)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .flatMap(new ResponseMapper(11))
                            .map(new ResponseMapper(12))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CallbackConsumer(1, model, list), new ResultConsumer(20)));
                    return;
                }
            default:
                List<CalleRixItemModel> list2 = (List<CalleRixItemModel>) o;
                model = this.model;

                // styleList is static, so every instance of the view model sees the newest list.
                CalleRixViewModel.styleList = list2;
                model.notifyChange(434);
        }
    }
}
