/*
 * A Runnable with two jobs chosen by the constructor used. One passes a slot configuration to an
 * AdSlotHandler and then makes a sampled preference write. The other copies the first plane of a
 * captured Image into a JPEG file and reports the saved path, or a failure, to the CameraActivity
 * in target. The fields are shared by both jobs, so their types depend on mode.
 */
package app.media.ads;

import android.content.Context;
import android.media.Image;
import android.util.Log;

import app.dispatch.DispatchRunnable;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.garlador.client.ui.camera.CameraActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Random;

/**
 * Mode 0 hands an ad slot configuration to its handler; mode 1 writes an {@link Image} to disk as JPEG.
 */
public final class ImageSaver implements Runnable {

    /**
     * 0 for the slot job, 1 for the image job; run treats any value other than 0 as the image job.
     */
    public final int mode;
    /**
     * Slot configuration in mode 0, the Image in mode 1; extra likewise holds the Context or the
     * destination path.
     */
    public final Object source;
    public final Object extra;
    /**
     * AdSlotHandler in mode 0. The image constructor leaves it null, so a CameraActivity must be
     * assigned before run for any callback to happen; while it is null, the save still runs.
     */
    public Object target;

    public ImageSaver(AdSlotHandler handler, MediationAdSlotValueSet configuration, Context context) {
        this.mode = 0;
        this.target = handler;
        this.source = configuration;
        this.extra = context;
    }

    public ImageSaver(Image image, String path) {
        this.mode = 1;
        this.source = image;
        this.extra = path;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((AdSlotHandler) this.target).handleSlot((MediationAdSlotValueSet) this.source);
                Context context = (Context) this.extra;
                Class clazz = ImageSaver.class;
                // extra must be non-null here, because getApplicationContext is called before
                // saveSampledPref can check for null.
                AdThreadUtils.saveSampledPref(clazz.getName(), context.getApplicationContext());
                return;
            default:
                Image img = (Image) this.source;
                File file = new File((String) this.extra);
                // A directory path gets a generated name made of the millisecond time, an
                // underscore and a random 0–999, e.g. time 123456 and 42 give 123456_42.jpg; any
                // other path is used as the file itself.
                if (file.isDirectory()) {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    long timestamp = System.currentTimeMillis();
                    int random = new Random().nextInt(1000);
                    StringBuilder sb = new StringBuilder();
                    sb.append(timestamp);
                    sb.append("_");
                    sb.append(random);
                    sb.append(".jpg");
                    file = new File(file, sb.toString());
                } else {
                    File parent = file.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                }
                try {
                    // Only plane 0 is read, which for JPEG-format images holds the whole encoded
                    // data, so the bytes are written unchanged.
                    ByteBuffer buffer = img.getPlanes()[0].getBuffer();
                    byte[] data = new byte[buffer.remaining()];
                    buffer.get(data);
                    try {
                        saveJpeg(data, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        CameraActivity activity = (CameraActivity) this.target;
                        if (activity != null) {
                            activity.runOnUiThread(new DispatchRunnable(activity, 14));
                        }
                    }
                    // The Image is closed after an IOException from saveJpeg as well as after a
                    // successful write.
                    img.close();
                    return;
                } catch (Exception e2) {
                    e2.getStackTrace();
                    CameraActivity cameraActivity = (CameraActivity) this.target;
                    if (cameraActivity != null) {
                        cameraActivity.runOnUiThread(new DispatchRunnable(cameraActivity, 14));
                    }
                }
                return;
        }
    }

    /**
     * Writes the bytes in one call and, on success, passes the path to the activity. Open or write
     * failures are caught and reported on the UI thread, so an IOException reaches the caller only
     * when a close fails.
     */
    public final void saveJpeg(byte[] bytes, File destination) throws IOException {
        Log.i("JpegSaver", "save");
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(destination);
            outputStream.write(bytes);
            outputStream.close();
            // The path is handed over only after the stream is closed, so the activity sees a
            // complete file.
            CameraActivity activity = (CameraActivity) this.target;
            if (activity != null) {
                activity.setImagePath(destination.getPath());
            }
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
            CameraActivity cameraActivity = (CameraActivity) this.target;
            if (cameraActivity != null) {
                cameraActivity.runOnUiThread(new DispatchRunnable(cameraActivity, 14));
            }
            if (outputStream == null) {
                return;
            }
            outputStream.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            CameraActivity cameraActivity = (CameraActivity) this.target;
            if (cameraActivity != null) {
                cameraActivity.runOnUiThread(new DispatchRunnable(cameraActivity, 14));
            }
            if (outputStream == null) {
                return;
            }
            outputStream.close();
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }
}
