/*
 * Handles the confirm and cancel buttons of a prompt on the all-pets screen. On confirm it takes
 * the pet in the activity's selectedHolder, calls PetRepository.fetchPetDetail with its id, and on
 * a result removes that pet from the list through PetListRefreshConsumer kind 1; errors go to a
 * ResultConsumer tied to the root view.
 */
package app.pet.handlers;

import android.view.View;

import app.util3.DateChangeListener;
import app.collar.listeners.ResultConsumer;

import com.garlador.client.data.PetRepository;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.pet.AllPetsActivity;
import com.garlador.client.ui.pet.AllPetsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PetDeleteListener implements DateChangeListener {
    public final AllPetsActivity activity;

    public PetDeleteListener(AllPetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        AllPetsActivity allPetsActivity = this.activity;
        // With no selected row nothing is requested, so confirm does nothing until
        // AllPetsItemSelectListener has set selectedHolder.
        if (allPetsActivity.selectedHolder != null) {
            AllPetsViewModel allPetsViewModel = allPetsActivity.viewModel;
            View root = allPetsActivity.binding.getRoot();
            PetItemModel petItemModel = (PetItemModel) allPetsActivity.selectedHolder.item;
            allPetsViewModel.getClass();
            allPetsViewModel.addDisposable(PetRepository.getInstance().fetchPetDetail(petItemModel.pet.getPetId())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new PetListRefreshConsumer(allPetsViewModel, petItemModel, 1), new ResultConsumer(root, 6)));
        }
    }

    /**
     * Cancelling does nothing.
     */
    @Override // app.util3.DateChangeListener
    public final void onCancel() {
    }
}
