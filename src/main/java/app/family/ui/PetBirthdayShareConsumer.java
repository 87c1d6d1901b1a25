/*
 * Handles both outcomes of an upload started from a view. Mode 0 takes the UploadResult and opens
 * a share page built from its two URLs and the pet id. Any other mode takes the error and shows
 * it. Both paths first re-enable the view and clear the loading flag.
 */
package app.family.ui;

import android.view.View;

import com.garlador.client.meitu.data.UploadResult;
import com.garlador.client.ui.family.PetBirthdayV2ViewModel;

import io.reactivex.functions.Consumer;

import app.analytics.UrlRouter;
import app.dispatch.ErrorHandler;

public final class PetBirthdayShareConsumer implements Consumer {
    public final int mode;
    public final PetBirthdayV2ViewModel viewModel;
    public final View view;

    private void onUploaded(UploadResult result) {
        // Re-enabling the view lets it be tapped again once the request has finished.
        this.view.setEnabled(true);
        this.viewModel.loading.setValue(Boolean.FALSE);
        // uploadUrl, originalUrl and petId are joined into the query string as they are. The final
        // number is passed unchanged to the router.
        UrlRouter.startSlideAnimation("https://www.garlador.com/app/photo/ai/share?url=" + result.uploadUrl + "&cache="
                + result.originalUrl + "&f=10&p=" + this.viewModel.petId, null, null, this.view, -1008600);
    }

    private void onError(Throwable error) {
        this.view.setEnabled(true);
        this.viewModel.loading.setValue(Boolean.FALSE);
        // The error, the view's context and 0 are handed to the shared error handler.
        ErrorHandler.showError(error, this.view.getContext(), 0);
    }

    @Override
    public final void accept(Object value) {
        switch(this.mode) {
            case 0:
                this.onUploaded((UploadResult) value);
                break;
            default:
                this.onError((Throwable) value);
        }

    }

    public PetBirthdayShareConsumer(PetBirthdayV2ViewModel viewModel, View view, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.view = view;
    }
}
