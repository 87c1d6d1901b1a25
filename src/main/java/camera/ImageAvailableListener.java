/*
 * Default listener for the controller's JPEG ImageReader: each image is taken from the reader and
 * posted, with the controller's outputPath, to the background handler inside an ImageSaver, then
 * the shutter sound plays.
 */
package camera;

import android.media.ImageReader;
import android.os.Handler;

import app.media.ads.ImageSaver;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final CameraController controller;

    public ImageAvailableListener(CameraController cameraController) {
        controller = cameraController;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        CameraController controller_local = controller;
        Handler handler = controller_local.backgroundHandler;
        ImageSaver imageSaver = new ImageSaver(reader.acquireNextImage(), controller_local.outputPath);
        handler.post(imageSaver);
        controller_local.shutterSound.play(0);
    }
}
