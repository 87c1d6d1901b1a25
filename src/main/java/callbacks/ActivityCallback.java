package callbacks;

import com.garlador.client.ui.camera.ImageUpdateActivity;

/**
 * Runs a screen step once its precondition has been checked. Kind 2 opens the image upload
 * screen's pet chooser popup.
 */
public final class ActivityCallback implements Runnable {
    public final Object activity;
    public final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ImageUpdateActivity) activity).showPetPopup();
    }
}
