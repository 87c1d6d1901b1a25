/*
 * Starts the preview only when a camera has been set and surfaceCreated is true. Whichever of
 * setCamera or surfaceChanged comes last therefore starts it. previewing records a successful
 * startPreview and gates the torch switching and isActive. surfaceChanged restarts the preview on
 * every surface change, and surfaceDestroyed stops it.
 */
package scan;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * Camera preview surface of the scanner view. It starts the preview once both the camera and the
 * surface are there, keeps continuous focus where the camera offers it, and switches the torch.
 */
public class CameraFlashController extends SurfaceView implements SurfaceHolder.Callback {

    /** Told when a preview has started. */
    public interface Delegate {
        void onStartPreview();
    }

    public Camera camera;
    public boolean previewing;
    public boolean surfaceCreated;
    public boolean touchFocusing;
    public float oldDistance;
    public Delegate delegate;

    public CameraFlashController(Context context) {
        super(context);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public boolean isPreviewing() {
        return camera != null && previewing && surfaceCreated;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        if (camera != null) {
            startCameraPreview();
        }
    }

    public void startCameraPreview() {
        if (camera == null || !surfaceCreated) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            // The orientation is fixed at 90 degrees, so the preview shows in portrait whatever
            // the display rotation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFocusModes();
            // Continuous focus is set only when the camera lists it; otherwise the camera keeps
            // its current focus mode.
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.startPreview();
            previewing = true;
            // Reached only if startPreview returned normally. On an exception the delegate is not
            // told, and previewing keeps its old value.
            if (delegate != null) {
                delegate.onStartPreview();
            }
        } catch (Exception e) {
            Log.e("CameraFlashController", "start preview failed", e);
        }
    }

    public void stopCameraPreview() {
        if (camera == null) {
            return;
        }
        try {
            // The flags are cleared before the camera calls, so they read as stopped even when one
            // of those calls throws.
            touchFocusing = false;
            previewing = false;
            camera.cancelAutoFocus();
            // Dropping the one-shot callback stops a pending frame from reaching the scanner after
            // the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        } catch (Exception e) {
            Log.e("CameraFlashController", "stop preview failed", e);
        }
    }

    /** Whether the torch is on. */
    public boolean isActive() {
        if (camera == null || !previewing) {
            return false;
        }
        return Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null || !previewing) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // A mode the camera does not list is ignored, so switching the torch on a camera without
        // one does nothing.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to show the preview on, so no restart is attempted.
        if (holder.getSurface() == null) {
            return;
        }
        stopCameraPreview();
        startCameraPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
        stopCameraPreview();
    }
}
