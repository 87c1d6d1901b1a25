package app.dialogs;

import android.view.View;

import app.collar.listeners.ResultConsumer;
import app.util3.DateChangeListener;

import chat.ResponseConsumer;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Confirm callback of the pet info screen's delete dialog: confirming deletes the pet on the
 * server and closes the screen; a failure is shown.
 */
public final class ViewSingleSource implements DateChangeListener {
    public final PetInfoV2ViewModel viewModel;
    public final View view;

    public ViewSingleSource(PetInfoV2ViewModel viewModel, View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void onConfirm() {
        PetDetail pet = viewModel.pet;
        if (pet == null) {
            return;
        }
        viewModel.addDisposable(PetRepository.getInstance().fetchPetDetail(pet.getPetId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(view, 11), new ResultConsumer(view, 7)));
    }

    /** Dialog cancelled: the pet stays. */
    @Override
    public final void onCancel() {
        view.setEnabled(true);
    }
}
