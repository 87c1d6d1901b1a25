/*
 * Sends a request to use the selected inventory prop when clicked. It reads the selected item and
 * user id from the view model, builds a JSON body, calls usePropItem on an IO thread, maps the
 * response, and delivers the result or error back on the main thread.
 */
package click;

import android.view.View;

import app.activity.ResponseMapper;
import app.util.DeviceIdProvider;
import app.family.ui.ViewActionConsumer;
import app.meitu.list.CallbackConsumer;
import app.obtario.model.ObtaRioRepository;
import com.google.gson.JsonObject;
import com.garlador.client.ui.obtaRio.popup.GameInventoryViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class GameInventoryUseClickListener implements View.OnClickListener {
    public GameInventoryViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GameInventoryViewModel gameInventoryViewModel = this.viewModel;
        // With no item selected the click does nothing and no request is sent.
        if (gameInventoryViewModel.selectedItem == null) {
            return;
        }
        ObtaRioRepository obtaRioRepository = ObtaRioRepository.getInstance();
        Long l = gameInventoryViewModel.userId;
        long itemId = gameInventoryViewModel.selectedItem.getItemId();
        // getClass throws NullPointerException here if getInstance returned null, before any body
        // is built.
        obtaRioRepository.getClass();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getDeviceId());
        jsonObject.addProperty("propId", Long.valueOf(itemId));
        // The activityId property is taken from userId and is left out of the body entirely when
        // it is null.
        if (l != null) {
            jsonObject.addProperty("activityId", l);
        }
        // The clicked view is handed to both the success and the error consumer, and the
        // subscription is passed to the view model's addDisposable.
        gameInventoryViewModel.addDisposable(obtaRioRepository.api.usePropItem(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(14)).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(3, gameInventoryViewModel, view), new ViewActionConsumer(view, 18)));
    }
}
