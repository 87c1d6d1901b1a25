/*
 * Requests a server-side export of notes for the selected pets, note types and date range. Non-VIP
 * users get the subscribe sheet and no request is made. Otherwise the listener collects pet ids
 * and type values, builds a JSON body with a device uuid and millisecond time bounds, and posts it
 * through the memo API. Consumers holding the clicked view handle success and failure.
 */
package app.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.data.UserRepository;
import com.garlador.client.ui.notes.ExportNotesViewModel;
import com.garlador.client.ui.vip.VIPActivity;

import app.codec2.NoteUrlHelper;
import app.codec2.ReaderWriterHolder;
import app.network.api.MemoApi;
import app.reactive.ResponseMapper;
import app.util3.JsonUtils2;
import chat.ResponseConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.DeviceIdProvider;

public final class NoteExportListener implements View.OnClickListener {

    public ExportNotesViewModel viewModel;
    @Override
    public void onClick(View view) {
        ExportNotesViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        UserEntity user = UserRepository.getInstance().getOnlineUser();
        // A null or zero VIP level opens the subscribe sheet and skips the export entirely.
        if (user.getVipLevel() == null || user.getVipLevel() == 0) {
            VIPActivity.openSubscribeSheet(view, "note_export");
            return;
        }
        List<PetEntity> pets = (ArrayList<PetEntity>) viewModel.petChooser.getSelectedPets();
        // The lists are presized to the selection counts; an empty selection still sends empty
        // arrays.
        ArrayList<Long> petIds = new ArrayList<>(pets.size());
        for (PetEntity pet : pets) {
            petIds.add(pet.getPetId());
        }
        ArrayList<Integer> types = new ArrayList<>(viewModel.selected.size());
        for (NoteUrlHelper noteType : (List<NoteUrlHelper>) viewModel.selected) {
            types.add(noteType.value);
        }
        ReaderWriterHolder holder = ReaderWriterHolder.getInstance();
        long timeStart = viewModel.startDate.getTimeInMillis();
        // Adds one day, 86,400,000 ms, to the end date; for example, an end date at midnight
        // yields a bound at the next midnight, so the whole last day is included.
        long timeEnd = viewModel.endDate.getTimeInMillis() + 24 * 60 * 60 * 1000;
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getDeviceId());
        Gson gson = JsonUtils2.gson;
        params.add("petIds", gson.toJsonTree(petIds));
        params.add("types", gson.toJsonTree(types));
        params.addProperty("timeStart", timeStart);
        params.addProperty("timeEnd", timeEnd);
        // The request and the response mapping run on the io scheduler; only the final consumers
        // run on the main thread, and the disposable is handed to the view model.
        viewModel.addDisposable(((MemoApi) holder.target).exportMemo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(22))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(view, 19),
                new ResponseConsumer(view, 20)));
    }
}
