package scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the code scanner views: a camera preview (cameraPreview) under a scan box
 * (scanBoxView). While spotEnabled is set, preview frames go one at a time to processData on a
 * worker thread; a decoded text goes to the delegate on the main thread, otherwise the next frame
 * is requested.
 */
public abstract class ScanView extends RelativeLayout implements Camera.PreviewCallback, CameraFlashController.Delegate {
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    public Camera camera;
    public CameraFlashController cameraPreview;
    public ArtDetailHolder scanBoxView;
    public ScanDelegate delegate;
    /** Frames are decoded only while this is set. */
    public boolean spotEnabled;
    /** Set while a frame is being decoded. */
    public boolean scanning;
    public int cameraId;
    /** Camera.CameraInfo facing of the open camera. */
    public int cameraFacing;
    public int decodeMode;
    public long lastPreviewFrameTime;
    public long lastRecordTime;
    public int recordIndex;
    public Paint cornerPaint;
    /** Corner points of the last decoded code in view pixels, drawn when the box asks for it. */
    public PointF[] resultPoints;

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Decodes one NV21 preview frame; null when it holds no code. Runs on a worker thread. */
    public abstract ScanResult processData(int width, int height, byte[] data);

    public void setDelegate(ScanDelegate delegate) {
        this.delegate = delegate;
    }

    public ArtDetailHolder getScanBoxView() {
        return scanBoxView;
    }

    /** Opens the back camera (the first one when there is none) and starts its preview. */
    public void startCamera() {
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        try {
            Camera.getCameraInfo(id, info);
            cameraId = id;
            cameraFacing = info.facing;
            camera = Camera.open(id);
            cameraPreview.setCamera(camera);
        } catch (Exception e) {
            Log.e("ScanView", "open camera failed", e);
            camera = null;
        }
    }

    public void stopCamera() {
        spotEnabled = false;
        if (camera == null) {
            return;
        }
        cameraPreview.stopCameraPreview();
        cameraPreview.camera = null;
        camera.release();
        camera = null;
    }

    @Override
    public void onStartPreview() {
        if (spotEnabled && camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera frameCamera) {
        if (!spotEnabled || scanning || data == null || frameCamera == null) {
            return;
        }
        final Camera.Size size;
        try {
            size = frameCamera.getParameters().getPreviewSize();
        } catch (Exception e) {
            return;
        }
        scanning = true;
        lastPreviewFrameTime = System.currentTimeMillis();
        final int width = size.width;
        final int height = size.height;
        DECODER.execute(new Runnable() {
            @Override
            public void run() {
                ScanResult result = null;
                try {
                    result = processData(width, height, data);
                } catch (Exception e) {
                    Log.e("ScanView", "decode failed", e);
                }
                final ScanResult decoded = result;
                post(new Runnable() {
                    @Override
                    public void run() {
                        onDecoded(decoded);
                    }
                });
            }
        });
    }

    /** Main thread: hands a decoded text on, or asks for the next frame. */
    public void onDecoded(ScanResult result) {
        scanning = false;
        if (!spotEnabled) {
            return;
        }
        if (result != null && !TextUtils.isEmpty(result.text)) {
            spotEnabled = false;
            if (delegate != null) {
                delegate.onScanResult(result.text);
            }
        } else if (camera != null && cameraPreview.isPreviewing()) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Degrees a preview frame must be turned by to stand upright on the current display.
     */
    public int getCameraRotationDegrees() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int displayRotation = manager == null ? Surface.ROTATION_0 : manager.getDefaultDisplay().getRotation();
        int degrees = displayRotation * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + degrees) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Maps a point of a preview frame (or of its crop at frameRect) to view pixels. The preview
     * is shown turned by 90 degrees when the display is upright (rotation 0 or 2).
     */
    public PointF transformPoint(float x, float y, int previewWidth, int previewHeight, boolean isFrontCamera, int rotation, RectF frameRect) {
        if (frameRect != null) {
            x += frameRect.left;
            y += frameRect.top;
        }
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float viewX;
        float viewY;
        if (rotation == 0 || rotation == 2) {
            viewX = (previewHeight - y) * viewWidth / (float) previewHeight;
            viewY = x * viewHeight / (float) previewWidth;
        } else {
            viewX = x * viewWidth / (float) previewWidth;
            viewY = y * viewHeight / (float) previewHeight;
        }
        if (isFrontCamera) {
            viewX = viewWidth - viewX;
        }
        return new PointF(viewX, viewY);
    }

    /**
     * Zooms in one step when the found code is small against the scan box. Returns true when it
     * zoomed, so that frame's result is dropped and the next, larger frame is decoded.
     */
    public boolean handleAutoZoom(PointF[] points, String text) {
        if (camera == null || scanBoxView == null || scanBoxView.framingRect == null || points == null || points.length < 2) {
            return false;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported()) {
                return false;
            }
            float dx = points[0].x - points[1].x;
            float dy = points[0].y - points[1].y;
            double codeSize = Math.sqrt(dx * dx + dy * dy);
            int boxWidth = scanBoxView.framingRect.width();
            int zoom = parameters.getZoom();
            int maxZoom = parameters.getMaxZoom();
            if (codeSize > boxWidth / 4f || zoom >= maxZoom) {
                return false;
            }
            parameters.setZoom(Math.min(maxZoom, zoom + Math.max(1, maxZoom / 4)));
            camera.setParameters(parameters);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        PointF[] points = resultPoints;
        if (points == null || cornerPaint == null || scanBoxView == null || !scanBoxView.showLocationPoint) {
            return;
        }
        float radius = Math.max(4f, scanBoxView.cornerSize * 2f);
        for (PointF point : points) {
            canvas.drawCircle(point.x, point.y, radius, cornerPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCamera();
        super.onDetachedFromWindow();
    }
}
