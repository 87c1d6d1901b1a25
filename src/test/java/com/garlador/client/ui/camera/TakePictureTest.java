package com.garlador.client.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import app.config2.AppConfig;

import camera.CameraController;

import com.garlador.client.R;
import com.garlador.client.ui.AppTestBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Take a picture: the camera screen (/app/camera) opens the back camera through Camera2
 * (Robolectric's camera shadows) once its preview surface exists; the shutter's tap asks for the
 * picture, the camera's JPEG arrives in the screen's image reader, and the screen saves it to the
 * photo folder, announces it to the gallery and shows it with OK (keeps it) and Cancel (deletes it);
 * the sound button opens the sound menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TakePictureTest.JpegFrame.class)
public class TakePictureTest extends AppTestBase {

    /** The JPEG the camera writes into the reader's buffer (Robolectric's reader gives no planes). */
    static byte[] jpeg;

    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class JpegFrame extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject Object image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int format, long usage) throws ReflectiveOperationException {
            Class<?> type = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            // The plane's own constructor (its image, row and pixel strides, buffer), picked by its
            // parameters: Robolectric's instrumented class has one more, and the JVM lists them in no fixed order.
            Constructor<?> plane = type.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
            plane.setAccessible(true);
            Object planes = Array.newInstance(type, 1);
            Array.set(planes, 0, plane.newInstance(image, 0, 0, ByteBuffer.wrap(jpeg)));
            return planes;
        }
    }

    /** The phone's back camera: 640x480 pictures and previews, sensor turned 90 degrees. */
    private static void backCamera() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // 0x21 is the HAL's BLOB (JPEG) format, 0x22 its IMPLEMENTATION_DEFINED (preview surfaces).
        StreamConfiguration[] outputs = {new StreamConfiguration(0x21, 640, 480, false), new StreamConfiguration(0x22, 640, 480, false)};
        StreamConfigurationDuration[] durations = {new StreamConfigurationDuration(0x21, 640, 480, 33333333L),
                new StreamConfigurationDuration(0x22, 640, 480, 33333333L)};
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(outputs, durations,
                new StreamConfigurationDuration[0], null, null, null, null, null, null, null, null, null, null, null, null, null, null, false));
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", back);
    }

    /** The camera controller is one for the process, made with the first camera screen's app. */
    @Before
    @After
    public void forgetCamera() {
        CameraController.instance = null;
    }

    @Test
    public void memberTakesAPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        backCamera();
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        jpeg = picture.toByteArray();

        CameraActivity.open(new View(Robolectric.buildActivity(Activity.class).setup().get()));
        CameraActivity screen = startedScreen(CameraActivity.class);
        CameraPreview preview = screen.binding.cameraPreview;
        assertTrue(await(() -> preview.surfaceView != null));
        // The window makes the preview's surface (Robolectric's surface view has none): the camera
        // opens and its session starts.
        SurfaceHolder window = new ShadowSurfaceView.FakeSurfaceHolder() {
            final Surface surface = new Surface();

            @Override
            public Surface getSurface() {
                return surface;
            }
        };
        for (SurfaceHolder.Callback callback : shadowOf(preview.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(window);
        }
        CameraController camera = preview.camera;
        // The open sequence ends (the lock is given back) once the preview is running.
        assertTrue(await(() -> camera.captureSession != null && camera.cameraOpenCloseLock.availablePermits() == 1));

        assertEquals(View.GONE, screen.binding.layout.getVisibility()); // no photo to keep yet
        File saved = shoot(screen, camera);
        assertEquals(new File(AppConfig.photoDir), saved.getParentFile());
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(64, written.getWidth());
        assertEquals(48, written.getHeight());
        // The scan is sent off the main thread after the path is set, before the show is posted.
        assertTrue(await(() -> screen.binding.photoView.getDrawable() != null));
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());

        // Shown with OK and Cancel: Cancel drops the photo, OK keeps the next one.
        assertEquals(View.VISIBLE, screen.binding.layout.getVisibility());
        tap(screen, R.string.control_cancel, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.GONE, screen.binding.layout.getVisibility());
        assertFalse(saved.exists());
        File kept = shoot(screen, camera);
        // The photo shows once the main thread runs the screen's show (the path is set before it).
        assertTrue(await(() -> screen.binding.layout.getVisibility() == View.VISIBLE));
        tap(screen, R.string.control_ok, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.GONE, screen.binding.layout.getVisibility());
        assertTrue(kept.exists());

        tap(screen, R.string.control_background_sound, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(screen.soundMenu.isShowing());
    }

    /** The shutter's tap; the camera's still picture lands in the screen's image reader and is saved. */
    private static File shoot(CameraActivity screen, CameraController camera) throws InterruptedException {
        String before = screen.imagePath;
        screen.findViewById(R.id.shotBtn).performClick();
        assertEquals(1, camera.state); // focusing for the picture
        Surface reader = camera.imageReader.getSurface();
        reader.unlockCanvasAndPost(reader.lockCanvas(new Rect()));
        assertTrue(await(() -> screen.imagePath != null && !screen.imagePath.equals(before)));
        return new File(screen.imagePath);
    }

    /** Taps the screen's shown control with this word (its text or its description). */
    private static void tap(Activity screen, int word, int where) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(word), where);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }
}
