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
 * The edit badge on a set avatar: opens the picture picker to replace the small photo, uploaded by EditBusinessCardActivity under request code 18.
 * value is the form's view model, set by the binding.
 */
public final class EditBusinessCardDialogClickListener implements View.OnClickListener {
    public EditBusinessCardViewModel value;

    @Override
    public void onClick(View view) {
        openPicker(view, value, 18);
    }

    /**
     * Opens the single-picture picker from the form's activity under requestCode; nothing is
     * picked while an upload is still running.
     */
    static void openPicker(View view, EditBusinessCardViewModel value, int requestCode) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || Boolean.TRUE.equals(value.busy.getValue())) {
            return;
        }
        RequestConfig config = new RequestConfig();
        config.useCamera = true;
        config.isSingle = true;
        config.canPreview = false;
        config.requestCode = requestCode;
        Intent intent = new Intent(context, ImageSelectorActivity.class);
        intent.putExtra("key_config", config);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
