/*
 * Sends the text held in the view model's inviteCode as a chat message. Before the request it
 * disables the clicked view and sets loadingState to true; the send runs on an IO thread and the
 * reply is handled on the main thread, with the view passed to the error consumer.
 */
package click;

import android.view.View;

import app.activity.ResponseMapper;
import app.util.DeviceIdProvider;
import app.meitu.list.CallbackConsumer;
import app.obtario.GameMainConsumer;
import app.obtario.model.ObtaRioRepository;
import com.google.gson.JsonObject;
import com.garlador.client.ui.obtaRio.GameMainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class GameMessageSendClickListener implements View.OnClickListener {
    public GameMainViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GameMainViewModel gameMainViewModel = this.viewModel;
        gameMainViewModel.getClass();
        // These UI changes run at once on the click thread, before the request starts; a disabled
        // view gets no further clicks, so a second tap cannot start another send.
        view.setEnabled(false);
        gameMainViewModel.loadingState.setValue(Boolean.TRUE);
        ObtaRioRepository obtaRioRepository = ObtaRioRepository.getInstance();
        // toString is called on inviteCode, so a null field throws here; the resulting text is
        // sent as the content property.
        String charSequence = gameMainViewModel.inviteCode.toString();
        obtaRioRepository.getClass();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getDeviceId());
        Long l = gameMainViewModel.activityId;
        // activityId is added only when non-null; the uuid and content properties are always sent.
        if (l != null) {
            jsonObject.addProperty("activityId", l);
        }
        jsonObject.addProperty("content", charSequence);
        gameMainViewModel.addDisposable(obtaRioRepository.api.sendChatMessage(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(10)).observeOn(AndroidSchedulers.mainThread()).subscribe(new GameMainConsumer(gameMainViewModel, 4), new CallbackConsumer(2, gameMainViewModel, view)));
    }
}
