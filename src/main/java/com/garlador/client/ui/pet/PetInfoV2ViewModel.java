/*
 * Holds one pet and its record entities for the pet info screen, and supplies the paging adapter
 * and data sources for its list. The pet comes from saved state, either as full JSON under
 * "params" or as an id under "petId" loaded from PetRepository. It is reloaded whenever the
 * activity starts. loadRecords fetches health data and then three more record requests in sequence
 * on io threads, delivering the final result on the main thread. The archive and delete actions
 * show confirmation dialogs whose listeners get this view model and the clicked view.
 */
package com.garlador.client.ui.pet;

import app.dialogs.ViewSingleSource;
import app.dispatch.ModelListDataSource;
import app.dispatch.ResultConsumer;
import app.pet.handlers.PetDataFunction;
import app.pet.handlers.PetDetailConsumer;
import app.pet.handlers.PetInfoAdapter;
import app.pet.handlers.PetInfoDiffCallback;
import app.pet.handlers.PetRecordFetcher;
import app.petdata.ApiClient;
import app.util3.DialogHelper;
import app.util3.JsonUtils2;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.core.Paging3ViewModel;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemPetInfoV2ContentBinding;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PetInfoV2ViewModel extends Paging3ViewModel<Integer, PetInfoV2ItemModel, ItemPetInfoV2ContentBinding> {

    /**
     * Null until saved state or a repository load supplies it; loadRecords and the reload in
     * onActivityStart skip a null pet.
     */
    public PetDetail pet;

    public HealthEntity health;
    public GroomingEntity grooming;
    public DietEntity diet;

    /**
     * These three, plus pet and diet, are what PetInfoV2Activity hands to the native print
     * adapter.
     */
    public HealthEntity healthRecord;
    public BehaviorEntity behavior;
    public GroomingEntity groomingRecord;
    /**
     * PetInfoV2Activity.printPetDocument keeps deferring while this is false.
     */
    public boolean exporting = false;
    public PetInfoAdapter adapter;

    public PetInfoV2ViewModel(SavedStateHandle savedStateHandle) {
        // JSON params take precedence. When they are present, the pet is parsed and its records
        // load at once, and petId is never read.
        String params = savedStateHandle.get("params");
        if (null != params) {
            pet = JsonUtils2.gson.fromJson(params, PetDetail.class);
            loadRecords();
            return;
        }

        // petId arrives as a string, and Long.valueOf throws NumberFormatException on non-numeric
        // text. With neither key present, pet stays null.
        String petId = savedStateHandle.get("petId");
        if (null != petId) {
            addDisposable(PetRepository.getInstance().loadPet(Long.valueOf(petId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PetDetailConsumer(this, 0), new ResultConsumer(20)));
        }
    }

    @Override
    public final void onActivityStart() {
        if (pet != null) {
            // Reloads on every start. PetDetailConsumer variant 1 handles this load, unlike
            // variant 0 used by the constructor.
            addDisposable(PetRepository.getInstance().loadPet(pet.getPetId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PetDetailConsumer(this, 1), new ResultConsumer(20)));
        }
        // Notification 431 is sent whether or not a pet is loaded.
        notifyChange(431);
    }

    @Override
    public final PagingSource createPagingSource() {
        // Each call builds a fresh ModelListDataSource with argument 17, the same construction
        // createDataSource uses.
        return new ModelListDataSource(this, 17);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Created lazily and cached, so every call returns the same adapter.
        if (adapter == null)
            adapter = new PetInfoAdapter(new PetInfoDiffCallback());
        return adapter;
    }

    @Override
    public final Paging3DataSource createDataSource() {
        return new ModelListDataSource(this, 17);
    }

    public final void loadRecords() {
        if (pet == null) return;
        ApiClient apiClient = ApiClient.getInstance();
        Long petId = pet.getPetId();
        // The request body is {"petId": id}. In the chain below, each flatMap waits for the
        // previous one, so health data comes first and fetchers 0, 1 and 2 run one after another
        // on io threads. An error at any step skips the rest and goes to ResultConsumer 20. Only
        // the final result reaches PetDetailConsumer 2 on the main thread.
        JsonObject request = new JsonObject();
        request.addProperty("petId", petId);
        // load the pet's records
        addDisposable(apiClient.api.getHealthInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((io.reactivex.functions.Function) new PetDataFunction(9))
                .flatMap(new PetRecordFetcher(this, 0))
                .flatMap(new PetRecordFetcher(this, 1))
                .flatMap(new PetRecordFetcher(this, 2))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PetDetailConsumer(this, 2), new ResultConsumer(20)));
    }

    public void menuOnArchive(View v) {
        // The listener is an ApiClient built with this view model, the view and 4. getButton
        // returns null until the dialog is created, so the relabeling below needs
        // showConfirmDialog to return a shown dialog.
        AlertDialog alertDialog = DialogHelper.showConfirmDialog(v.getContext(),
                v.getResources().getString(R.string.pet_info_dialog_archive_title),
                v.getResources().getString(R.string.pet_info_dialog_archive_msg),
                new ApiClient(this, v, 4));

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.yes_archive);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.cancel);
    }

    public void menuOnDelete(View v) {
        // The dialog has no title, only the message, and its listener is a ViewSingleSource
        // holding this view model and the view. The positive button is then restyled in the error
        // color with the yes_delete label.
        AlertDialog alertDialog = DialogHelper.showConfirmDialog(v.getContext(),
                "",
                v.getContext().getString(R.string.pet_dialog_delete_msg),
                new ViewSingleSource(this, v));

        androidx.datastore.preferences.core.AppHelpers.styleDialogButton(R.color.md_theme_light_error, alertDialog.getButton(DialogInterface.BUTTON_POSITIVE), alertDialog, DialogInterface.BUTTON_POSITIVE, R.string.yes_delete);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.cancel);
    }
}
