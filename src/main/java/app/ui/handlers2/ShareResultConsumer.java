/*
 * Three-step consumer for the share flow, with the step selected by kind: 0 takes the saved image
 * file and starts the upload, 1 handles a finished upload, and any other kind handles an error.
 * Kind 0 subscribes new instances of this class for steps 1 and 2, so every step shares the same
 * view model and view.
 */
package app.ui.handlers2;

import android.util.Log;
import android.view.View;

import com.garlador.client.data.UploadRepository;
import com.garlador.client.meitu.data.UploadResult;
import com.garlador.client.ui.obtaRio.popup.GameEndViewModel;
import com.garlador.client.widget.text.StrokeTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import app.analytics.UrlRouter;

public final class ShareResultConsumer implements Consumer<Object> {
    public final int kind;
    public final GameEndViewModel target;
    public final StrokeTextView view;

    public ShareResultConsumer(GameEndViewModel viewModel, StrokeTextView shareView, int kind) {
        this.kind = kind;
        target = viewModel;
        view = shareView;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                File file = (File) o;
                GameEndViewModel model = target;
                StrokeTextView shareView = view;
                // visibleState stays true and the view stays disabled for the whole upload. Only
                // kind 1 or the error branch resets them.
                shareView.setEnabled(false);
                model.visibleState.setValue(true);
                model.addDisposable(UploadRepository.getInstance().uploadFile(file, "6").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareResultConsumer(model, shareView, 1), new ShareResultConsumer(model, shareView, 2)));
                break;
            case 1:
                UploadResult result = (UploadResult) o;
                GameEndViewModel vm = target;
                View v = view;
                // On success the view is re-enabled, visibleState is cleared, and a link built
                // from the upload and original URLs is passed to UrlRouter together with the view.
                v.setEnabled(true);
                vm.visibleState.setValue(false);
                UrlRouter.startSlideAnimation(androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder("https://www.garlador.com/app/photo/ai/share?url=")
                                .append(result.uploadUrl)
                                .append("&cache="), result.originalUrl, "&f=6"),
                        null, null, v, -1008600);
                break;
            default:
                Throwable error = (Throwable) o;
                Log.e("ShareResultConsumer", "Share image upload failed", error);
                // Errors are logged and undo the same two flags, so sharing can be tried again.
                view.setEnabled(true);
                target.visibleState.setValue(false);
                break;
        }
    }
}
