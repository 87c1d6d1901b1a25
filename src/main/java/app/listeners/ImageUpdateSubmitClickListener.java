package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.dispatch.ErrorHandler;
import app.dispatch.PagingResultMapper;
import app.network.api.CommunityApi;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.ui.camera.ImageUpdateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import moments.ObjectAdapter;

/**
 * Submit button of the image upload screen. Without a pet it asks for one first (choosePetEvent).
 * With a pet it reserves one community id per image (v1/community/alloc); PagingResultMapper kind 7
 * then stores each image as a local moment and starts the upload service. When every image was
 * stored, submitEvent closes the screen; otherwise the screen stays open with a message.
 */
public final class ImageUpdateSubmitClickListener implements View.OnClickListener {

    public ImageUpdateViewModel viewModel;

    @Override
    public void onClick(final View view) {
        final ImageUpdateViewModel viewModel = this.viewModel;
        if (viewModel.pet == null) {
            viewModel.choosePetEvent.setValue(true);
            return;
        }
        // Disables the button and shows the progress bar through the binding.
        viewModel.loading.setValue(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("petId", viewModel.pet.getPetId());
        jsonObject.addProperty("size", Integer.valueOf(viewModel.images.size()));
        CommunityApi api = (CommunityApi) ObjectAdapter.getInstance().target;
        viewModel.addDisposable(api.allocateCommunity(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new PagingResultMapper(7, viewModel, view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) {
                        viewModel.loading.setValue(false);
                        if (Boolean.TRUE.equals(result)) {
                            viewModel.submitEvent.setValue(true);
                        } else {
                            Toast.makeText(view.getContext(), R.string.save_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        viewModel.loading.setValue(false);
                        ErrorHandler.showError(error, view.getContext(), 0);
                    }
                }));
    }
}
