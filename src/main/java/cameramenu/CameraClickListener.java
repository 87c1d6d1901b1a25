package cameramenu;

import android.content.Intent;
import android.view.View;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.entry.RequestConfig;
import com.garlador.client.ui.camera.CameraActivity;

/**
 * Click listener of the camera screen's two picture entries, told apart by id. Id 0 opens the image
 * selector for editing (its result comes back to onActivityResult under request code 17); id 1 opens
 * the system picker whose result the activity's registered launcher hands to the upload screen.
 */
public final class CameraClickListener implements View.OnClickListener {

    public final CameraActivity activity;
    public final int id;

    public CameraClickListener(CameraActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (this.id) {
            case 0:
                // Multiple selection of up to 9 images, with preview on and the camera off.
                RequestConfig config = new RequestConfig();
                config.useCamera = false;
                config.isSingle = false;
                config.canPreview = true;
                config.maxSelectCount = 9;
                config.requestCode = 17;
                Intent intent = new Intent(activity, ImageSelectorActivity.class);
                intent.putExtra("key_config", config);
                activity.startActivityForResult(intent, 17);
                return;
            default:
                activity.pickImagesLauncher.launch("image/*");
                return;
        }
    }
}
