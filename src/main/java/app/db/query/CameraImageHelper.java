/*
 * Wraps one of four setups behind the same fields: a database, a Context for camera control, a
 * GPUImage filter with its renderer for offscreen rendering, or an image ByteBuffer with Glide
 * header parsers for metadata reads. Which constructor ran decides what source, filter and options
 * hold, and each method casts them to the types it expects. A method therefore works only on an
 * instance built by the matching constructor. The camera methods change Camera.Parameters and then
 * write them back. The buffer methods rewind the shared buffer before each read so that calls can
 * come in any order.
 */
package app.db.query;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.load.ImageHeaderParser;
import com.garlador.client.db.AppDatabase_Impl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.util.ByteBufferUtil;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import app.image.io.ImageMetaReader;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class CameraImageHelper implements ImageMetaReader {
    // The database its actions run on; callers read it under this name.
    public AppDatabase_Impl database;


    /**
     * Holds the GPUImageFilter in the renderer setup, the ImageHeaderParser list in the buffer
     * setup and an adapter in the database setup.
     */
    public Object filter;
    /**
     * The only final slot: it holds the database, the Context, the GPUImageRenderer or the image
     * ByteBuffer, depending on the constructor.
     */
    public final Object source;
    /**
     * Cast to ArrayPool by getOrientation, to Point by configurePreview and to Bitmap by
     * renderBitmap, so it must hold the type the called method expects.
     */
    public Object options;

    /**
     * Stores the database both in database and in source, so source is not a Context or buffer on
     * this path.
     */
    public CameraImageHelper(AppDatabase_Impl database) {
        this.database = database;
        this.source = database;
        this.filter = new MultiEntityInsertAdapter(18);
        this.options = new MultiEntityInsertAdapter(19);
    }

    /**
     * Picks the first flash mode the camera supports for the requested state, then writes the
     * parameters back. Any exception, such as a camera already released, is caught and shown as a
     * short toast.
     */
    public void setTorch(boolean turnOn, Camera mCamera) {
        try {
            Camera.Parameters para = mCamera.getParameters();
            String flashMode = null;
            if (turnOn) {
                List<String> supportedFlashModes = para.getSupportedFlashModes();
                // Order sets the preference: "torch" wins over "on" when both are supported.
                String[] candidates = {"torch", "on"};
                if (supportedFlashModes != null) {
                    for (int i = 0; i < 2; i++) {
                        String candidate = candidates[i];
                        if (supportedFlashModes.contains(candidate)) {
                            flashMode = candidate;
                            break;
                        }
                    }
                }
            } else {
                List<String> supportedFlashModes = para.getSupportedFlashModes();
                String[] candidates = {"off"};
                if (supportedFlashModes != null) {
                    String candidate = candidates[0];
                    if (supportedFlashModes.contains(candidate)) {
                        flashMode = candidate;
                    }
                }
            }
            // With no supported candidate, or a null supported list, the flash mode is left as it
            // was, but the parameters are still written back.
            if (flashMode != null) {
                para.setFlashMode(flashMode);
            }
            mCamera.setParameters(para);
        } catch (Exception e) {
            // The toast uses source as its Context, so this path needs the Context constructor.
            Toast.makeText((Context) this.source, "Failed. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options decodeOptions) {
        // Rewinds first, so every decode reads the whole buffer from its start, whatever earlier
        // calls read.
        ByteBuffer byteBuffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
        InputStream is = ByteBufferUtil.toStream(byteBuffer);
        return BitmapFactory.decodeStream(is, null, decodeOptions);
    }

    @Override
    public void release() {
    }

    @Override
    public int getOrientation() throws IOException {
        // Asks each parser in list order and returns the first answer other than -1. A null buffer
        // or an empty list gives -1.
        ByteBuffer byteBuffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
        ArrayPool byteArrayPool = (ArrayPool) this.options;
        if (byteBuffer != null) {
            ArrayList parsers = (ArrayList) this.filter;
            int length = parsers.size();
            for (int i = 0; i < length; i++) {
                ImageHeaderParser next = (ImageHeaderParser) parsers.get(i);
                int orientation;
                try {
                    orientation = next.getOrientation(byteBuffer, byteArrayPool);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                if (orientation != -1) {
                    return orientation;
                }
            }
        }
        return -1;
    }

    /**
     * Renders the held bitmap through the filter into an offscreen pbuffer surface and returns the result.
     */
    public Bitmap renderBitmap() {
        // Built as key/value pairs for the pbuffer surface, with width and height taken from the
        // bitmap being rendered.
        int[] surfaceAttributes = new int[5];
        surfaceAttributes[0] = 12375;
        Bitmap bitmap = (Bitmap) this.options;
        // A new renderer around the shared filter, so the source renderer is only touched again at
        // the end.
        GPUImageRenderer renderer = new GPUImageRenderer((GPUImageFilter) this.filter);
        GPUImageRenderer sourceRenderer = (GPUImageRenderer) this.source;
        renderer.setRotation(Rotation.NORMAL);
        int width = bitmap.getWidth();
        surfaceAttributes[1] = width;
        surfaceAttributes[2] = 12374;
        int height = bitmap.getHeight();
        surfaceAttributes[3] = height;
        surfaceAttributes[4] = 12344;

        int[] version = new int[2];
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, version);

        int[] localConfigSpec = { 12325, 0, 12326, 0, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344 };
        int[] result = new int[1];
        // First pass with a null array only counts the matching configs into result[0]. The second
        // pass fills an array of that size, and the first config is used.
        egl.eglChooseConfig(display, localConfigSpec, null, 0, result);
        int configCount = result[0];
        EGLConfig[] configs = new EGLConfig[configCount];
        egl.eglChooseConfig(display, localConfigSpec, configs, configCount, result);
        EGLConfig eglConfig = configs[0];

        int[] contextAttributes = { 12440, 2, 12344 };
        EGLContext noContext = EGL10.EGL_NO_CONTEXT;
        EGLContext eglContext = egl.eglCreateContext(display, eglConfig, noContext, contextAttributes);
        EGLSurface eglSurface = egl.eglCreatePbufferSurface(display, eglConfig, surfaceAttributes);
        // Makes the new context current on this thread, which every following renderer GL call
        // relies on.
        egl.eglMakeCurrent(display, eglSurface, eglSurface, eglContext);
        GL10 gl10 = (GL10) eglContext.getGL();
        String threadName = Thread.currentThread().getName();

        if (!Thread.currentThread().getName().equals(threadName)) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        } else {
            renderer.onSurfaceCreated(gl10, eglConfig);
            renderer.onSurfaceChanged(gl10, width, height);
        }
        renderer.setImageBitmap(bitmap, false);

        Bitmap output;
        if (!Thread.currentThread().getName().equals(threadName)) {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
            output = null;
        } else {
            // Drawn twice so the frame is complete before it is read back
            renderer.onDrawFrame(gl10);
            renderer.onDrawFrame(gl10);
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Copies the rendered pixels into the new ARGB_8888 bitmap of the same size as the
            // input.
            GPUImageNativeLibrary.adjustBitmap(output);
        }

        ((GPUImageFilter) this.filter).destroy();
        renderer.deleteImage();
        renderer.onDrawFrame(gl10);
        renderer.onDrawFrame(gl10);

        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
        // Detaches the context first, then destroys the surface and the context, then terminates
        // the display.
        egl.eglMakeCurrent(display, noSurface, noSurface, noContext);
        egl.eglDestroySurface(display, eglSurface);
        egl.eglDestroyContext(display, eglContext);
        egl.eglTerminate(display);

        // Gives the filter back to the source renderer and restores its bitmap if one is set.
        GPUImageFilter imageFilter = (GPUImageFilter) this.filter;
        sourceRenderer.setFilter(imageFilter);
        Bitmap currentBitmap = (Bitmap) this.options;
        if (currentBitmap != null) {
            sourceRenderer.setImageBitmap(currentBitmap, false);
        }
        return output;
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        ByteBuffer byteBuffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
        return ImageHeaderParserUtils.getType((ArrayList) this.filter, byteBuffer);
    }

    /**
     * Applies the preview size, the fps range closest to 60 fps and the display orientation.
     */
    public void configurePreview(Camera mCamera) {
        // Needs options to be a Point and source to be a Context.
        Camera.Parameters para = mCamera.getParameters();
        Point previewSize = (Point) this.options;
        para.setPreviewSize(previewSize.x, previewSize.y);

        // Camera fps ranges are in thousandths of a frame per second, so 60 fps becomes 60000.
        int targetFps = (int) (60f * 1000);
        int[] closestRange = null;
        int smallestDiff = Integer.MAX_VALUE;

        List<int[]> supportedRanges = mCamera.getParameters().getSupportedPreviewFpsRange();

        for (int[] range : supportedRanges) {
            int minFps = targetFps - range[0];
            int maxFps = targetFps - range[1];

            // Sums the distances of both ends from the target. Range [15000, 30000] scores 45000 +
            // 30000 = 75000, and [30000, 60000] scores 30000 + 0 = 30000, so the second is chosen.
            int diff = Math.abs(minFps) + Math.abs(maxFps);

            // Strict less-than keeps the earlier range on a tie.
            if (diff < smallestDiff) {
                closestRange = range;
                smallestDiff = diff;
            }
        }

        if (closestRange != null) {
            para.setPreviewFpsRange(closestRange[0], closestRange[1]);
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        // Sensor orientation and facing are read for camera id 0.
        Camera.getCameraInfo(0, info);

        WindowManager windowManager = (WindowManager) ((Context) this.source).getSystemService(Context.WINDOW_SERVICE);

        int degrees = 0;

        // Without a WindowManager the display orientation stays at 0 degrees.
        if (windowManager != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();

            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }

            // Front example: sensor 270 and display 0 give (360 - 270) % 360 = 90.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera preview is mirrored
                degrees = (360 - (info.orientation + degrees) % 360) % 360;
            } else {
                // Back example: sensor 90 and display 90 give (90 - 90 + 360) % 360 = 0. Adding
                // 360 keeps the value non-negative before the modulo.
                degrees = (info.orientation - degrees + 360) % 360;
            }
        }

        mCamera.setDisplayOrientation(degrees);
        mCamera.setParameters(para);
    }

    /**
     * Kind 3 keeps only the Context for the camera methods, leaving filter and options null. Any
     * other kind builds the GPU setup.
     */
    public CameraImageHelper(Context context, int kind) {
        switch (kind) {
            case 3:
                this.source = context;
                return;
            default: {
                // Stops before any GL objects are made when the device reports an OpenGL ES
                // version below 2.0.
                if (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo().reqGlEsVersion < 0x00020000) {
                    throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
                }
                // The renderer and this object share one filter instance, which renderBitmap later
                // hands back.
                GPUImageFilter imageFilter = new GPUImageFilter();
                this.filter = imageFilter;
                this.source = new GPUImageRenderer(imageFilter);
                return;
            }
        }
    }

    /**
     * Metadata setup: source is the image bytes, filter the parser list and options the array pool
     * used by getOrientation.
     */
    public CameraImageHelper(ByteBuffer byteBuffer, ArrayList arrayList, ArrayPool options) {
        this.source = byteBuffer;
        this.filter = arrayList;
        this.options = options;
    }
}
