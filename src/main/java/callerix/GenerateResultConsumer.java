/*
 * Rx consumer for several outcomes of generating or uploading an image; mode picks how accept
 * casts its argument and reacts. Every branch re-enables the view and clears the model's loading
 * flag, so the control is usable again after success or failure. The saved-file branch also fires
 * the model's navigation event, while the upload branch opens a share page and closes the
 * activity.
 */
package callerix;

import android.app.Activity;
import android.view.View;

import com.garlador.client.meitu.data.UploadResult;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;

import io.reactivex.functions.Consumer;

import java.io.File;

import app.analytics.UrlRouter;

public final class GenerateResultConsumer implements Consumer {
    public final int mode;
    public final CalleRixViewModel model;
    public final View view;

    public GenerateResultConsumer(CalleRixViewModel model, View view, int mode) {
        this.mode = mode;
        this.model = model;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            // Mode 0 receives the saved file; only this mode sets navigateEvent to true.
            case 0:
                File file = (File) o;
                CalleRixViewModel model = this.model;
                view.setEnabled(true);
                model.loading.setValue(Boolean.FALSE);
                model.navigateEvent.setValue(Boolean.TRUE);
                return;
            // Mode 1 and the default branch are identical error handlers, and neither inspects the
            // throwable.
            case 1:
                Throwable error = (Throwable) o;
                model = this.model;
                view.setEnabled(true);
                model.loading.setValue(Boolean.FALSE);
                return;
            case 2:
                UploadResult uploadResult = (UploadResult) o;
                model = this.model;

                View button = view;
                button.setEnabled(true);
                model.loading.setValue(Boolean.FALSE);

                // The share link carries the upload URL and then the original URL as query values,
                // followed by a fixed f parameter.
                StringBuilder builder = new StringBuilder();

                builder.append("https://www.garlador.com/app/photo/ai/share?url=");

                builder.append(uploadResult.uploadUrl);
                builder.append("&cache=");
                builder.append(uploadResult.originalUrl);
                builder.append("&f=5");

                String s = builder.toString();
                // The view's context must be an Activity, since it is cast and finished right
                // after routing; any other context type would throw ClassCastException.
                UrlRouter.startSlideAnimation(s, null, null, button, -1008600);
                ((Activity) view.getContext()).finish();
                return;
            default:
                Throwable failure = (Throwable) o;
                model = this.model;
                view.setEnabled(true);
                model.loading.setValue(Boolean.FALSE);
                return;
        }
    }
}
