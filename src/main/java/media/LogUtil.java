package media;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util3.JsonUtils2;

import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.camera.ImageUpdateViewModel;

/**
 * Observes the image upload screen's Boolean events; nothing happens on false. Kind 0 (choose pet)
 * opens the pet chooser from the title. Kind 1 (submit) closes the screen with result 200, handing
 * back the images and the chosen pet (as JSON) under the keys the view model restores them from.
 */
public final class LogUtil implements Observer {
    public final ImageUpdateActivity activity;
    public final int kind;

    public LogUtil(ImageUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (!Boolean.TRUE.equals(value)) {
            return;
        }
        if (kind == 0) {
            activity.showChoosePet(activity.binding.titleText);
            return;
        }
        ImageUpdateViewModel viewModel = activity.viewModel;
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("images", viewModel.images);
        if (viewModel.pet != null) {
            intent.putExtra("pet", JsonUtils2.gson.toJson(viewModel.pet));
        }
        activity.setResult(200, intent);
        activity.finish();
    }
}
