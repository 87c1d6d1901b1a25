package ui.meitu.share;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.entry.RequestConfig;
import com.garlador.client.ui.meitu.CalleRixShareActivity;

/**
 * Observers of the share screen. Kind 0 follows locationLiveData: a true value starts a location
 * lookup as a tap on the address would. Kind 1 follows imageLiveData: the add button's view
 * arrives and the image picker opens for one photo, answered in onActivityResult.
 */
public final class CalleRixShareObserver implements Observer {
    public final CalleRixShareActivity activity;
    public final int kind;

    public CalleRixShareObserver(CalleRixShareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            if (Boolean.TRUE.equals(value)) {
                activity.onClick(activity.binding.counterText);
            }
            return;
        }
        if (!(value instanceof View)) {
            return;
        }
        activity.uploadView = (View) value;
        RequestConfig config = new RequestConfig();
        config.useCamera = true;
        config.isSingle = true;
        config.canPreview = false;
        config.requestCode = 9975864;
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra("key_config", config);
        activity.startActivityForResult(intent, 9975864);
    }
}
