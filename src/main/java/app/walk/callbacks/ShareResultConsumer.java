/*
 * Handles both outcomes of a share upload on the walk-finish screen: kind 0 reads an UploadResult
 * and opens the share page with the upload URL, original URL and pet ids, any other kind reads an
 * error. Both branches re-enable the view and clear the model's loading flag first.
 */
package app.walk.callbacks;

import android.view.View;

import com.garlador.client.meitu.data.UploadResult;
import com.garlador.client.ui.walk.WalkFinishViewModel;

import io.reactivex.functions.Consumer;

import app.analytics.UrlRouter;

public final class ShareResultConsumer implements Consumer {

    public final WalkFinishViewModel model;

    public final View view;

    public final int kind;

    public ShareResultConsumer(WalkFinishViewModel model, View view, int kind) {
        this.kind = kind;
        this.model = model;
        this.view = view;
    }

    @Override
    public void accept(Object t) {
        switch (kind){
            case 0:{
                UploadResult result = (UploadResult) t;
                view.setEnabled(true);
                model.loading.setValue(Boolean.FALSE);
                // pet ids joined with ';'
                String petIds = String.valueOf(model.pets.get(0).getPetId());
                int size = model.pets.size();
                for (int i = 1; i < size; i++) {
                    petIds = petIds + ";" + model.pets.get(i).getPetId();
                }
                UrlRouter.openUrl("https://www.garlador.com/app/photo/ai/share?url=" + result.uploadUrl
                        + "&cache=" + result.originalUrl + "&f=6&p=" + petIds, null, null, view);
                break;
            }
            // Any kind other than 0 only restores the view and loading state; no message is shown.
            default:{
                Throwable error = (Throwable) t;
                view.setEnabled(true);
                model.loading.setValue(Boolean.FALSE);
                break;
            }
        }
    }
}
