/*
 * Drives a single Camera2 camera for preview and JPEG still capture, shared through one lazily
 * created instance. chooseOutputSize picks the camera and sizes, setPreviewSurface supplies the
 * preview target, and openCamera opens the device on a background HandlerThread.
 * CameraStateCallback and SessionStateCallback then build the capture session and start the
 * repeating preview. Still pictures go through captureStillPicture, with MeteringCallback moving
 * the state field through focus and exposure steps and restarting preview afterwards. The
 * one-permit cameraOpenCloseLock is taken in openCamera and handed back by whichever callback ends
 * the open sequence, so a second openCamera waits, up to 2.5 seconds, until that sequence ends.
 */
package camera;

import util.ObjectComparator;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.media.MediaActionSound;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class CameraController {

    public static volatile CameraController instance;

    /**
     * Taken from FLASH_INFO_AVAILABLE in chooseOutputSize; when false, applyFlashMode leaves
     * requests untouched.
     */
    public boolean flashSupported;
    public boolean frontFacing;
    public int minPreviewHeight;
    public int minPreviewWidth;
    public Class surfaceClass;
    public final CameraManager cameraManager;
    public final MediaActionSound shutterSound;
    public final Display display;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public Size previewSize;
    public Size captureSize;
    public Surface previewSurface;
    public SurfaceHolder surfaceHolder;
    public String cameraId;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public int sensorOrientation;
    public ImageReader imageReader;
    public CaptureRequest.Builder requestBuilder;
    public CaptureRequest previewRequest;
    public MeteringCallback captureCallback;
    public SessionStateCallback sessionCallback;
    public CameraStateCallback stateCallback;
    /**
     * One permit: openCamera takes it, and it is released when opening throws, the device
     * disconnects or errors, the preview surface is missing, or session configuration ends.
     */
    public final Semaphore cameraOpenCloseLock = new Semaphore(1);
    public boolean ready = false;
    /**
     * Destination handed to each ImageSaver by the default ImageAvailableListener, read when each
     * image arrives.
     */
    public String outputPath;
    /**
     * Optional replacement for the default ImageAvailableListener; openCamera reads it when it
     * builds the reader, so it must be set before that call.
     */
    public ImageReader.OnImageAvailableListener imageListener;
    /**
     * Step of the metering sequence read by MeteringCallback: 1 waits on autofocus, 2 and 3 on
     * auto-exposure precapture, 4 marks the still capture as issued, and 0 is plain preview with
     * no metering.
     */
    public int state = 0;
    /**
     * Three-way flash setting read by applyFlashMode: null for auto flash, false for off, true for
     * always on.
     */
    public Boolean flashEnabled = null;

    /**
     * Maps Surface rotation 0 to 3 to degrees for the JPEG orientation formula in
     * captureStillPicture.
     */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    
    static {
        ORIENTATIONS.append(0, 90);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);
    }

    /**
     * Sound 0 is MediaActionSound.SHUTTER_CLICK; loading it here lets ImageAvailableListener play
     * it when an image arrives.
     */
    public CameraController(Context context) {
        cameraManager = (CameraManager) context.getSystemService("camera");
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        shutterSound = new MediaActionSound();
        shutterSound.load(0);
    }

    /**
     * Issues one still capture into the ImageReader, built from the still-capture template (2)
     * with continuous-picture autofocus (4) and the current flash setting. Returns quietly when no
     * device is open; access and state errors are printed and swallowed.
     */
    public static void captureStillPicture(CameraController controller) {
        try {
            CameraDevice cameraDevice = controller.cameraDevice;
            if (cameraDevice == null) {
                return;
            }
            CaptureRequest.Builder requestBuilder = cameraDevice.createCaptureRequest(2);
            ImageReader imageReader = controller.imageReader;
            requestBuilder.addTarget(imageReader.getSurface());
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
            controller.applyFlashMode(requestBuilder);
            CaptureRequest.Key jpegOrientation = CaptureRequest.JPEG_ORIENTATION;
            int rotation = controller.display.getRotation();
            SparseIntArray sensorOrientations = ORIENTATIONS;
            // Example: display rotation 0 maps to 90; with a sensor at 90 the result is (90 + 90 +
            // 270) % 360 = 90, and at rotation 1 it is (0 + 90 + 270) % 360 = 0.
            int get_orientation = (sensorOrientations.get(rotation) + controller.sensorOrientation + 270) % 360;
            requestBuilder.set(jpegOrientation, get_orientation);
            // Mode 1 makes the callback, on completion, cancel the autofocus trigger, reset state
            // to 0 and restart the stored preview request.
            MeteringCallback meteringCallback = new MeteringCallback(controller, 1);
            // The repeating preview and any in-flight captures are cleared first so the still
            // request runs alone.
            controller.captureSession.stopRepeating();
            controller.captureSession.abortCaptures();
            controller.captureSession.capture(requestBuilder.build(), meteringCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from CameraStateCallback.onOpened while cameraOpenCloseLock is held. Without a
     * preview surface it gives the lock back and builds no session; otherwise the lock stays held
     * until SessionStateCallback reports the outcome.
     */
    public static void createCaptureSession(CameraController controller) throws CameraAccessException {
        if (controller.previewSurface == null) {
            Semaphore semaphore = controller.cameraOpenCloseLock;
            semaphore.release();
            return;
        }
        if (controller.sessionCallback == null) {
            controller.sessionCallback = new SessionStateCallback(controller);
        }
        CameraDevice cameraDevice = controller.cameraDevice;
        // Both surfaces are registered now because a request may only target outputs of its
        // session: the preview request uses the first, captureStillPicture the second.
        List outputs_jf = Arrays.asList(controller.previewSurface, controller.imageReader.getSurface());
        SessionStateCallback sessionCallback = controller.sessionCallback;
        Handler backgroundHandler = controller.backgroundHandler;
        cameraDevice.createCaptureSession(outputs_jf, sessionCallback, backgroundHandler);
    }

    /**
     * Double-checked locking on a volatile field; only the first caller's Context is used, later
     * ones are ignored.
     */
    public static CameraController getInstance(Context context) {
        if (instance == null) {
            synchronized (CameraController.class) {
                if (instance == null) {
                    instance = new CameraController(context);
                }
            }
        }
        return instance;
    }

    /**
     * Picks the camera, the JPEG capture size and the preview size, and returns the preview size
     * in display orientation. ready is set only when all steps succeed. With no camera of the asked
     * facing it throws CameraAccessException and keeps the camera chosen before.
     */
    public final Size chooseOutputSize(boolean facing_camera, int min_width, int min_height, Class surface_class) throws CameraAccessException {
        Size size_custom, preview_size;
        String matchingId = null;
        boolean orientation_swap = false;
        this.frontFacing = facing_camera;
        this.minPreviewWidth = min_width;
        this.minPreviewHeight = min_height;
        this.surfaceClass = surface_class;

        // LENS_FACING_FRONT is 0 and LENS_FACING_BACK is 1; the first camera id in the list with
        // the wanted value is taken.
        int i = this.frontFacing ? 0 : 1;
        CameraManager cameraManager = this.cameraManager;

        String[] idList = cameraManager.getCameraIdList();
        int length_array = idList.length;
        int j = 0;
        while (true) {
            if (j < length_array) {
                String id = idList[j];
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == i) {
                    matchingId = id;
                    break;
                }
                j++;
            } else {
                break;
            }
        }
        String cameraId = matchingId;
        if (cameraId == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "No camera faces the asked way");
        }
        this.cameraId = cameraId;
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
        StreamConfigurationMap streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        int image_format = ImageFormat.JPEG;
        Size[] sizes_array =  streamConfigurationMap.getOutputSizes(image_format);
        // The capture size is the maximum JPEG output size under ObjectComparator(12).
        size_custom = Collections.max(Arrays.asList(sizes_array), new ObjectComparator(12));
        this.captureSize = size_custom;

        if (surface_class != null) {
            Size[] choices = streamConfigurationMap.getOutputSizes(surface_class);
            Size capture_size = this.captureSize;
            ArrayList bigEnough = new ArrayList();
            ArrayList notBigEnough = new ArrayList();
            int captures_width = capture_size.getWidth();
            int height_capture = capture_size.getHeight();
            for (Size option : choices) {
                // Keeps sizes within 1920x1080 whose aspect ratio equals the capture size's, using
                // integer math. With capture 4000x3000, 1440x1080 passes (1440 * 3000 / 4000 =
                // 1080) and 1920x1080 fails (it gives 1440).
                if (option.getWidth() <= 1920 && option.getHeight() <= 1080 && option.getHeight() == (option.getWidth() * height_capture) / captures_width) {
                    if (option.getWidth() >= min_width && option.getHeight() >= min_height) {
                        bigEnough.add(option);
                    } else {
                        notBigEnough.add(option);
                    }
                }
            }
            // Prefers the smallest option meeting the minimums, then the largest one below them,
            // and falls back to the first listed size when no option had the right ratio and
            // bounds.
            if (!bigEnough.isEmpty()) {
                preview_size = (Size) Collections.min(bigEnough, new ObjectComparator(12));
            } else {
                if (!(!notBigEnough.isEmpty())) {
                    Log.e("j7.e", "Couldn't find any suitable preview size");
                    preview_size = choices[0];
                } else {
                    preview_size = (Size) Collections.max(notBigEnough, new ObjectComparator(12));
                }
            }
            this.previewSize = preview_size;
        } else {
          // Without a surface class the preview uses the full capture size.
          this.previewSize = size_custom;
        }
        SurfaceHolder surfaceHolder = this.surfaceHolder;
        if (surfaceHolder != null) {
            // Applies the size now if setPreviewSurface ran earlier; otherwise setPreviewSurface
            // applies it when it is called.
            surfaceHolder.setFixedSize(this.previewSize.getWidth(), this.previewSize.getHeight());
        }

        this.sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
        int rotation = this.display.getRotation();
        // Swap width and height when the sensor is turned a quarter against the display
        if (rotation != 0) {
            if (rotation == 1) {
                if (this.sensorOrientation == 0 || this.sensorOrientation == 180) {
                    orientation_swap = true;
                }
            } else if (rotation == 2) {
                if (this.sensorOrientation == 90 || this.sensorOrientation == 270) {
                    orientation_swap = true;
                }
            } else if (rotation != 3) {
                Log.e("j7.e", "Display rotation is invalid: " + rotation);
            } else {
                if (this.sensorOrientation == 0 || this.sensorOrientation == 180) {
                    orientation_swap = true;
                }
            }
        } else {
            if (this.sensorOrientation == 90 || this.sensorOrientation == 270) {
                orientation_swap = true;
            }
        }
        // Example: a display at rotation 0 with a sensor at 90 turns a 1440x1080 preview into
        // 1080x1440; rotation 3 is treated like rotation 1, and an invalid rotation only logs and
        // keeps the order.
        if (orientation_swap) {
            size_custom = new Size(this.previewSize.getHeight(), this.previewSize.getWidth());
        }  else {
            size_custom = new Size(this.previewSize.getWidth(), this.previewSize.getHeight());
        }
        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing FLASH_INFO_AVAILABLE entry counts as no flash.
        this.flashSupported = available == null ? false : available.booleanValue();
        this.ready = true;
        return size_custom;
    }

    /**
     * Needs chooseOutputSize first for captureSize and cameraId. The background thread and state
     * callback are made once and reused, while a new ImageReader is built on every call.
     */
    public final void openCamera() throws CameraAccessException {
        if (this.backgroundThread == null) {
            this.backgroundThread = new HandlerThread("Camera2_Background");
            this.backgroundThread.start();
            this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
        }
        if (this.stateCallback == null) {
            this.stateCallback = new CameraStateCallback(this);
        }
        Size size = this.captureSize;
        // Format 256 is ImageFormat.JPEG; at most two images can be held from the reader at once.
        this.imageReader = ImageReader.newInstance(size.getWidth(), this.captureSize.getHeight(), 256, 2);
        if (this.imageListener != null) {
            this.imageReader.setOnImageAvailableListener(this.imageListener, this.backgroundHandler);
        } else {
            ImageAvailableListener imageL = new ImageAvailableListener(this);
            this.imageReader.setOnImageAvailableListener(imageL, this.backgroundHandler);
        }
        try {
            // Waits up to 2500 ms for the permit; once taken it stays held after this method
            // returns and is released by a callback.
            if (!this.cameraOpenCloseLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            try {
                this.cameraManager.openCamera(this.cameraId, this.stateCallback, this.backgroundHandler);
            } catch (CameraAccessException | RuntimeException e) {
                this.cameraOpenCloseLock.release();
                throw e;
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only touches the builder when flash is supported. null sets auto-exposure with auto flash;
     * false sets FLASH_MODE 0 (off) and leaves the exposure mode as the builder had it; true sets
     * auto-exposure with flash always on.
     */
    public final void applyFlashMode(CaptureRequest.Builder builder) {
        if (this.flashSupported) {
            Boolean bool = this.flashEnabled;
            if (bool == null) {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                return;
            } else if (!bool.booleanValue()) {
                builder.set(CaptureRequest.FLASH_MODE, 0);
                return;
            } else {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
            }
        }
    }

    /**
     * Must run before the device opens, since createCaptureSession reads previewSurface and builds
     * no session without it.
     */
    public final void setPreviewSurface(SurfaceHolder holder) {
        this.previewSurface = holder.getSurface();
        this.surfaceHolder = holder;
        Size size = this.previewSize;
        if (size != null) {
            holder.setFixedSize(size.getWidth(), this.previewSize.getHeight());
        }
    }
}
