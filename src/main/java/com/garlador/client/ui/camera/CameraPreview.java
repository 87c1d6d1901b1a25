/*
 * Frame view that hosts the camera SurfaceView and drives the shared CameraController singleton,
 * which CameraActivity also uses. The constructor reads the front-camera preference from XML and
 * sets the controller's output folder and flash; adjustPreviewSize fits the surface to a capture
 * size, inserts it beneath the other children and registers this view as the holder callback. The
 * surface lifecycle then drives the device: surfaceCreated passes the holder and opens the camera,
 * and surfaceDestroyed closes the session, device and reader while holding the controller's
 * open/close semaphore.
 */
package com.garlador.client.ui.camera;

import post.ui.TaskRunnable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.media.ImageReader;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garlador.client.R;

import camera.CameraController;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.analytics.DisplayUtils;

public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback {

    public static final int DEFAULT_VALUE = 0;
    public final Context context;
    public final CameraController camera;
    public Boolean useFrontCamera = false;
    /**
     * Starts null; adjustPreviewSize does nothing while it is null.
     */
    public SurfaceView surfaceView = null;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        TypedArray arg = context.obtainStyledAttributes(attrs,
                R.styleable.CameraPreview);
        // Index 0 is the first attribute of the CameraPreview styleable; the array is recycled
        // straight after reading.
        useFrontCamera = arg.getBoolean(0,
                false);
        arg.recycle();

        this.context = context;
        camera = CameraController.getInstance(context);
        camera.outputPath = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera";
        camera.flashEnabled = false;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Deferred to the next pass of the message queue
        this.post(new TaskRunnable(this, 15));
    }

    public final void adjustPreviewSize(int width, int height) {

        if (this.surfaceView == null) {
            return;
        }

        // Detach surfaceView
        if (this.surfaceView.getParent() != null) {
            ((ViewGroup) this.surfaceView.getParent()).removeView(this.surfaceView);
        }

        // Fit to screen
        int finalWidth = this.getWidth();
        // The surface first takes the full view width with height scaled by height/width, and
        // falls back to the full view height if that is too tall; a 3x4 size in a 1080x1920 view
        // gives 1080x1440.
        int finalHeight = Math.round((float) height / (float) width * (float) finalWidth);

        if (finalHeight > getHeight()) {
            finalHeight = getHeight();
            finalWidth = Math.round((float) width / (float) height * (float) finalHeight);
        }

        int actualLeft = (this.getWidth() - finalWidth) / 2;
        int actualTop = (this.getHeight() - finalHeight) / 2;
        int offset = DisplayUtils.dpToPx(136.0F);
        // If centring leaves less than 136dp above the surface, it is pinned 136dp above the
        // bottom instead: at 3x density the offset is 408px, the centred top of 240px is too
        // small, so the top becomes 1920-1440-408 = 72.
        actualTop = actualTop < offset ? this.getHeight() - finalHeight - offset : actualTop;

        final LayoutParams layoutParams = new LayoutParams(finalWidth, finalHeight);
        layoutParams.leftMargin = actualLeft;
        layoutParams.topMargin = actualTop;

        // Attach surfaceView to view tree.
        surfaceView.setLayoutParams(layoutParams);
        // Index 0 puts the surface beneath the other children, such as the border, in drawing
        // order.
        this.addView(this.surfaceView, 0);

        final SurfaceHolder holder = this.surfaceView.getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);

        // 调整边框
        View border = findViewById(R.id.border);
        // The optional border child is given exactly the surface's rectangle.
        if (border != null) {
            LayoutParams borderParams = (LayoutParams) border.getLayoutParams();
            borderParams.height = finalHeight;
            borderParams.width = finalWidth;
            borderParams.leftMargin = actualLeft;
            borderParams.topMargin = actualTop;
            border.requestLayout();
        }

    }

    public Rect getContentLayoutRect() {
        // Reads back the margins and size set by adjustPreviewSize, so it needs that call to have
        // run and surfaceView to carry FrameLayout params.
        Rect rect = new Rect();
        LayoutParams params = (LayoutParams) this.surfaceView.getLayoutParams();
        rect.left = params.leftMargin;
        rect.top = params.topMargin;
        rect.right = rect.left + params.width;
        rect.bottom = rect.top + params.height;
        return rect;
    }

    /**
     * 自定义  OnImageAvailableListener
     *
     * @param imageListener 监听类
     */
    public void setCustomOnImageAvailableListener(ImageReader.OnImageAvailableListener imageListener) {
        camera.imageListener = imageListener;
    }

    public void setUseFrontCamera(Boolean frontFacing) {
        if (this.useFrontCamera == frontFacing) {
            return;
        }

        // Both the view's flag and the controller's flag are kept so a CameraAccessException can
        // roll both back.
        Boolean previous = this.useFrontCamera;
        boolean previousFacing = camera.frontFacing;
        this.useFrontCamera = frontFacing;
        try {
            // This copies the argument into the controller's flag, so it matches useFrontCamera; a
            // null (no view model yet) is the back camera.
            boolean facing = camera.frontFacing = Boolean.TRUE.equals(frontFacing);
            // A new output size is chosen only once the controller is ready; with no size the
            // preview keeps its current layout.
            Size outputSize = camera.ready ? camera.chooseOutputSize(facing, camera.minPreviewWidth, camera.minPreviewHeight, camera.surfaceClass) : null;
            if (outputSize != null) {
                adjustPreviewSize(outputSize.getWidth(), outputSize.getHeight());
            }
        } catch (CameraAccessException e) {
            this.useFrontCamera = previous;
            camera.frontFacing = previousFacing;
        }
    }


    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            // The controller receives the holder before openCamera is called; an access error is
            // rethrown unchecked.
            camera.setPreviewSurface(holder);
            camera.openCamera();
        } catch (CameraAccessException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Teardown holds the controller's open/close semaphore; if it cannot be taken within 2.5
        // s, or the wait is interrupted, a RuntimeException is thrown and nothing is closed.
        Semaphore lock = camera.cameraOpenCloseLock;
        try {
            // Wait camera thread finish.
            if (!lock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera closing.");
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // The session is closed before its device, then the reader, and each field is nulled so
        // the controller's later null checks treat them as closed.
        if (null != camera.captureSession) {
            camera.captureSession.close();
            camera.captureSession = null;
        }

        if (null != camera.cameraDevice) {
            camera.cameraDevice.close();
            camera.cameraDevice = null;
        }

        if (null != camera.imageReader) {
            camera.imageReader.close();
            camera.imageReader = null;
        }

        if (null != camera.surfaceHolder) {
            camera.surfaceHolder = null;
        }

        if (null != camera.previewSurface) {
            camera.previewSurface = null;
        }

        if (camera.backgroundThread != null) {
            // quitSafely followed by join waits for the controller's thread to end; the thread and
            // handler fields are cleared only after a successful join.
            camera.backgroundThread.quitSafely();
            try {
                camera.backgroundThread.join();
                camera.backgroundThread = null;
                camera.backgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Released after teardown so the semaphore is free for the next open or close.
        lock.release();
    }
}
