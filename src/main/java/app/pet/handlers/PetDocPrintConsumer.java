/*
 * Handles the outcome of producing a pet document file: kind 0 receives the File and opens a print
 * page for it, and any other kind receives an error and shows it; both clear the view model's
 * loading flag first.
 */
package app.pet.handlers;

import android.view.View;

import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;

import io.reactivex.functions.Consumer;

import java.io.File;

import app.session.UserSession;
import app.analytics.UrlRouter;

public final class PetDocPrintConsumer implements Consumer {
    public final int kind;
    public final PetInfoV2ViewModel model;
    public final View view;

    public PetDocPrintConsumer(PetInfoV2ViewModel viewModel, View view, int kind) {
        this.kind = kind;
        this.model = viewModel;
        this.view = view;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        View view = this.view;
        AbstractPaging3ViewModel viewModel = this.model;
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                viewModel.loading.setValue(false);
                String path = file.getPath();
                // The file's local path is appended as it is to the file query parameter, so a
                // path /data/x.pdf ends the address with file=/data/x.pdf.
                UrlRouter.openAnimated(view, "https://www.garlador.com/app/pet/doc/print?file=" + path);
                return;
            default:
                Throwable th = (Throwable) obj;
                viewModel.loading.setValue(false);
                UserSession.showError(th, view.getContext(), 0);
                return;
        }
    }
}
