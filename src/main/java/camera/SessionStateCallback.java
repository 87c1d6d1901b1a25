/*
 * Completes the open sequence for CameraController once the capture session is configured or
 * fails: on success it builds and starts the repeating preview request, and in each handled
 * outcome it releases the cameraOpenCloseLock taken in openCamera.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import java.util.concurrent.Semaphore;

public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    public final CameraController controller;

    public SessionStateCallback(CameraController cameraController) {
        controller = cameraController;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        CameraController controller_local = controller;
        Semaphore cameraOpenCloseLock = controller_local.cameraOpenCloseLock;
        cameraOpenCloseLock.release();
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        CameraDevice cameraDevice;
        CameraController controller_local = controller;
        cameraDevice = controller_local.cameraDevice;
        Semaphore cameraOpenCloseLock = controller_local.cameraOpenCloseLock;
        // The device may have been cleared by a disconnect or error callback before configuration
        // ended; then no preview is started.
        if (cameraDevice == null) {
            cameraOpenCloseLock.release();
            return;
        }
        controller_local.captureSession = session;
        if (session == null) {
            cameraOpenCloseLock.release();
            return;
        }
        try {
            Surface previewSurface;
            // Template 1 is TEMPLATE_PREVIEW; the request targets only the preview surface, with
            // continuous-picture autofocus (4) and the current flash mode.
            controller_local.requestBuilder = cameraDevice.createCaptureRequest(1);
            previewSurface = controller_local.previewSurface;
            controller_local.requestBuilder.addTarget(previewSurface);
            controller_local.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
            controller_local.applyFlashMode(controller_local.requestBuilder);
            // A single mode-0 MeteringCallback is created on first configuration and reused for
            // the preview and the metering captures.
            if (controller_local.captureCallback == null) {
                CameraController context = controller_local;
                MeteringCallback mc = new MeteringCallback(context, 0);
                controller_local.captureCallback = mc;
            }
            // The built request is kept so the mode-1 MeteringCallback can restart preview after a
            // still capture.
            controller_local.previewRequest = controller_local.requestBuilder.build();
            CameraCaptureSession captureSession = controller_local.captureSession;

            MeteringCallback captureCallback = controller_local.captureCallback;
            Handler backgroundHandler = controller_local.backgroundHandler;
            CaptureRequest previewRequest = controller_local.previewRequest;
            captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Reached after either caught exception too, so a failed preview start still frees the
        // lock.
        cameraOpenCloseLock.release();
    }
}
