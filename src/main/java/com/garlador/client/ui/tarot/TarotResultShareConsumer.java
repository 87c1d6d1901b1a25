/*
 * Consumer that plays three roles in result sharing. With from 0 it takes the poster file, shows
 * loading and uploads the file, subscribing two new instances of itself. From 1 handles the upload
 * result by re-enabling the layout, clearing loading and opening the share page, and any other
 * value handles the upload error by restoring the same state. The upload subscription is added to
 * the view model's disposables.
 */
package com.garlador.client.ui.tarot;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;

import androidx.concurrent.futures.StringAndMathUtils;
import app.analytics.UrlRouter;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.meitu.data.UploadResult;

public final class TarotResultShareConsumer implements Consumer<Object> {

    public final TarotResultViewModel viewModel;
    public final ConstraintLayout layout;
    public final int from;

    public TarotResultShareConsumer(TarotResultViewModel viewModel, ConstraintLayout layout, int from) {
        this.from = from;
        this.viewModel = viewModel;
        this.layout = layout;
    }

    @Override
    public final void accept(Object object) {
        if (from == 0) {
            File file = (File) object;
            viewModel.loadingState.setValue(true);
            // Upload results are observed on the main thread because branches 1 and 2 touch views
            // and loadingState.
            viewModel.addDisposable(UploadRepository.getInstance().uploadFile(file, "6")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TarotResultShareConsumer(viewModel, layout, 1), new TarotResultShareConsumer(viewModel, layout, 2)));
        } else if (from == 1){
            UploadResult u = (UploadResult) object;
            layout.setEnabled(true);
            viewModel.loadingState.setValue(false);
            // The share address carries the uploaded URL and the original URL as query values and
            // opens with the layout as the anchor view.
            UrlRouter.startSlideAnimation(StringAndMathUtils.appendAllToString(new StringBuilder("https://www.garlador.com/app/photo/ai/share?url=")
                    .append(u.uploadUrl).append("&cache="), u.originalUrl, "&f=8"), null, null, layout, -1008600);
        } else {
            Throwable t = (Throwable) object;
            layout.setEnabled(true);
            // The error is not shown; only the enabled and loading states are restored.
            viewModel.loadingState.setValue(false);
        }
    }
}
