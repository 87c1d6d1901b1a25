/*
 * Holds the image selector activity; the populate task sets an instance as the folder adapter's
 * listener.
 */
package imagepicker;

import com.alrilin.imageselector.ImageSelectorActivity;

public final class ActivityHolder {
    public final ImageSelectorActivity activity;

    public ActivityHolder(ImageSelectorActivity imageSelectorActivity) {
        this.activity = imageSelectorActivity;
    }
}
