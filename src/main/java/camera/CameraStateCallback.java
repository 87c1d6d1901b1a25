/*
 * Handles device open, disconnect and error events for CameraController. A disconnected or failed
 * device is closed and cleared, which makes captureStillPicture return early, and the open lock is
 * released. An opened device is stored and the capture session is started, with the lock released
 * here only if that throws CameraAccessException.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Semaphore;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraController controller;

    public CameraStateCallback(CameraController cameraController) {
        controller = cameraController;
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        camera.close();
        CameraController controller_local = controller;
        controller_local.cameraDevice = null;
        Semaphore cameraOpenCloseLock = controller_local.cameraOpenCloseLock;
        cameraOpenCloseLock.release();
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        camera.close();
        CameraController controller_local = controller;
        controller_local.cameraDevice = null;
        Semaphore cameraOpenCloseLock = controller_local.cameraOpenCloseLock;
        cameraOpenCloseLock.release();
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        CameraController controller_local = controller;
        try {
            controller_local.cameraDevice = camera;
            // On success the lock stays held until SessionStateCallback finishes.
            CameraController.createCaptureSession(controller_local);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            Semaphore cameraOpenCloseLock = controller_local.cameraOpenCloseLock;
            cameraOpenCloseLock.release();
        }
    }
}
