package com.garlador.client.ui.core;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.ToolBarActivity;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.entry.RequestConfig;

/**
 * Activity that launches the image selector UI using a predefined configuration.
 * This class is designed to be extended by any Activity that requires image selection functionality.
 * <p>
 * It launches different selector Activities (with or without crop) based on `RequestConfig`.
 *
 * @param <V>  ViewDataBinding type used in the layout
 * @param <VM> ViewModel type used in the activity
 */
public abstract class ImageSelectorActivity<V extends ViewDataBinding, VM extends BasicViewModel> extends ToolBarActivity<V, VM> {

    /**
     * Builds a fixed single-image request with camera and preview enabled, then starts the
     * selector. The result comes back through onActivityResult with request code 17.
     */
    public final void launchImageSelector() {
        // Create an ImageSelector configuration
        RequestConfig config = new RequestConfig();

        // Use camera or not
        config.useCamera = true;

        config.isSingle = true;

        config.canPreview = true;

        // Set request code for onActivityResult
        config.requestCode = 17;

        // If "onlyTakePhoto" is enabled, force useCamera to true
        if (config.onlyTakePhoto) {
            config.useCamera = true;
        }

        // Use appropriate Activity based on whether cropping is enabled
        if (config.isCrop) {
            // isCrop is never set here, so the branch taken depends on the RequestConfig default.
            Intent intent = new Intent(this, ClipImageActivity.class);
            intent.putExtra("key_config", config);
            // The code passed here matches config.requestCode, so either selector reports under
            // the same code.
            startActivityForResult(intent, 17);
        } else {
            Intent intent = new Intent(this, com.alrilin.imageselector.ImageSelectorActivity.class);
            intent.putExtra("key_config", config);
            startActivityForResult(intent, 17);
        }
    }
}
