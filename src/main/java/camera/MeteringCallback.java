/*
 * Capture callback for CameraController with two roles chosen by mode. In mode 0, attached to the
 * repeating preview, every partial and complete result feeds processResult, which moves the shared
 * state field through autofocus and auto-exposure precapture and finally calls
 * captureStillPicture. In mode 1, used for the still capture, completion cancels the autofocus
 * trigger, sets state back to 0 and restarts the stored preview request. Both roles read and write
 * the controller's requestBuilder, captureSession and state.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;

public final class MeteringCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraController controller;
    /**
     * 0 for the preview state machine, any other value for the restore after a still capture.
     */
    public final int mode;

    public MeteringCallback(CameraController cameraController, int i) {
        mode = i;
        controller = cameraController;
    }


    /**
     * State 1 waits for autofocus to lock (AF state 4 or 5); a result with no AF state captures at
     * once. Once locked, an AE state that is missing or 2 (converged) captures directly, and any
     * other starts a precapture and moves to 2. State 2 moves to 3 once AE reports 5 (precapture)
     * or 4 (flash required), or reports nothing. State 3 captures once AE leaves 5. State 4 is set
     * before each capture so later results are ignored.
     */
    public void processResult(CaptureResult result) {
        CameraController controller_local = controller;
        int state = controller_local.state;
        Integer num;
        int num_in;
        if (state != 1) {
            if (state != 2) {
                if (state == 3) {
                    num = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (num == null || (num_in = num.intValue()) != 5) {
                        controller_local.state = 4;
                        CameraController.captureStillPicture(controller_local);
                    }
                }
                return;
            }
            num = result.get(CaptureResult.CONTROL_AE_STATE);
            if (num == null || (num_in = num.intValue()) == 5 || num_in == 4) {
                controller_local.state = 3;
                return;
            }
            return;
        }
        num = result.get(CaptureResult.CONTROL_AF_STATE);
        if (num == null) {
            CameraController.captureStillPicture(controller_local);
            return;
        }
        // Other AF states fall through, and the next result is checked again.
        if (4 == num || 5 == num) {
            num = result.get(CaptureResult.CONTROL_AE_STATE);
            if (num != null && (num_in = num.intValue()) != 2) {
                try {
                    CaptureRequest.Builder requestBuilder = controller_local.requestBuilder;
                    CaptureRequest.Key controlAePrecaptureTrigger = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                    int i2 = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START;
                    requestBuilder.set(controlAePrecaptureTrigger, i2);
                    // The trigger capture is sent once with the shared mode-0 callback, so its
                    // results come back here while state is 2.
                    controller_local.state = 2;
                    CameraCaptureSession captureSession = controller_local.captureSession;
                    CaptureRequest captureRequest = controller_local.requestBuilder.build();
                    MeteringCallback captureCallback = controller_local.captureCallback;
                    Handler backgroundHandler = controller_local.backgroundHandler;
                    captureSession.capture(captureRequest, captureCallback, backgroundHandler);
                    return;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                } 
            } else {
                controller_local.state = 4;
                CameraController.captureStillPicture(controller_local);
            }
        }
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        switch (mode) {
            case 0:
                processResult(result);
                return;
            default:
                CameraController controller_local = controller;
                try {
                    CaptureRequest.Builder requestBuilder = controller_local.requestBuilder;
                    CaptureRequest.Key controlAfTrigger = CaptureRequest.CONTROL_AF_TRIGGER;
                    int controlAfTriggerCancel = CaptureRequest.CONTROL_AF_TRIGGER_CANCEL;
                    // The cancel request is sent once, then state returns to 0 before the
                    // repeating preview restarts, so preview results no longer drive a capture.
                    requestBuilder.set(controlAfTrigger, controlAfTriggerCancel);
                    controller_local.applyFlashMode(controller_local.requestBuilder);
                    CameraCaptureSession captureSession = controller_local.captureSession;
                    CaptureRequest captureRequest = controller_local.requestBuilder.build();
                    MeteringCallback captureCallback = controller_local.captureCallback;
                    Handler backgroundHandler = controller_local.backgroundHandler;
                    captureSession.capture(captureRequest, captureCallback, backgroundHandler);
                    controller_local.state = 0;
                    CameraCaptureSession captureSession2 = controller_local.captureSession;
                    CaptureRequest previewRequest = controller_local.previewRequest;
                    MeteringCallback captureCallback2 = controller_local.captureCallback;
                    Handler backgroundHandler2 = controller_local.backgroundHandler;
                    captureSession2.setRepeatingRequest(previewRequest, captureCallback2, backgroundHandler2);
                    return;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        switch (mode) {
            case 0:
                // Partial results also advance the state, so the sequence can react before a frame
                // completes.
                processResult(partialResult);
                break;
            default:
                super.onCaptureProgressed(session, request, partialResult);
        } 
    }
}
