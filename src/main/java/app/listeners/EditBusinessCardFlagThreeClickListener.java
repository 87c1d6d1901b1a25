package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.entry.RequestConfig;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

/**
 * Opens the picture picker for the card's avatar (small photo); EditBusinessCardActivity uploads the pick under request code 18.
 * value is the form's view model, set by the binding.
 */
public final class EditBusinessCardFlagThreeClickListener implements View.OnClickListener {
    public EditBusinessCardViewModel value;

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Nothing is picked while an upload is still running.
        if (!(context instanceof Activity) || Boolean.TRUE.equals(value.busy.getValue())) {
            return;
        }
        RequestConfig config = new RequestConfig();
        config.useCamera = true;
        config.isSingle = true;
        config.canPreview = false;
        config.requestCode = 18;
        Intent intent = new Intent(context, ImageSelectorActivity.class);
        intent.putExtra("key_config", config);
        ((Activity) context).startActivityForResult(intent, 18);
    }
}
