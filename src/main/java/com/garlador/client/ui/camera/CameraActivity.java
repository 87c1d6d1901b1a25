/*
 * Screen that takes a photo, shows it for accept or cancel, and hosts a sound-picker popup. The
 * shutter handler sends a capture through the shared CameraController; frames reach
 * onImageAvailable, which hands each image to an ImageSaver on this activity's own background
 * HandlerThread, with the activity as the saver's target. setImagePath records the path, asks the
 * media scanner to index the file and schedules run() on the main thread, which shows the result
 * layout and loads the file through Glide with this activity as listener. The sound menu's
 * MediaPlayer is stopped in onPause, prepared and restarted in onRestart, and released in
 * onDestroy.
 */
package com.garlador.client.ui.camera;

import app.animation.AnimationUpdateListener;

import events.EventBus;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.databinding.ActivityCameraBinding;
import com.garlador.client.meitu.ui.MeituMainActivity;

import com.bumptech.glide.request.RequestListener;

import camera.CameraController;

import cameramenu.CameraClickListener;
import cameramenu.SoundMenuPopup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

import app.media.ads.ImageSaver;
import app.config2.AppConfig;

public class CameraActivity extends BindEnableActivity<ActivityCameraBinding, CameraViewModel> implements Runnable,
        ImageReader.OnImageAvailableListener, RequestListener {

    public static final int DEFAULT_VALUE = 0;

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/camera");
    }

    /**
     * Created in onCreate before this activity registers itself as the image listener;
     * onImageAvailable posts every save to it.
     */
    public Handler backgroundHandler;

    public HandlerThread backgroundThread;

    public SoundMenuPopup soundMenu;

    /**
     * Flipped on each onOpenSoundMenu call, which then shows or dismisses the popup according to
     * the new value.
     */
    public boolean soundMenuOpen;

    /**
     * Set by setImagePath; run() and onTakePictureCancel read it, so they depend on a photo having
     * been saved first.
     */
    public String imagePath;

    public ActivityResultLauncher<String> pickImagesLauncher;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public final Class<CameraViewModel> getViewModelClass() {
        return CameraViewModel.class;
    }

    public void onTakePicture(View view) {
        // A request is built and sent only when the controller already has a capture session,
        // using the controller's own callback and background handler; a CameraAccessException logs
        // and returns before the event is posted.
        try {
            CameraController camera = CameraController.getInstance(null);
            if (camera.captureSession != null) {
                camera.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, 1);
                camera.state = 1;
                camera.captureSession.capture(camera.requestBuilder.build(), camera.captureCallback,
                        camera.backgroundHandler);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return;
        }
        // This event is posted even when no capture was sent.
        EventBus.getDefault().post(7, null);
    }

    public void onTakePictureCancel(View view) {

        binding.layout.setVisibility(View.GONE);

        // Delete image
        File file = new File(this.imagePath);
        file.delete();
    }

    public void onTakePictureOk(View view) {
        // Accepting only hides the result layout and keeps the file at imagePath, whereas cancel
        // also deletes it.
        binding.layout.setVisibility(View.GONE);

    }


    public final void setImagePath(String path) {
        // Only the path and the scanner broadcast happen here; view work goes through
        // runOnUiThread, which runs run() at once on the main thread and queues it otherwise.
        this.imagePath = path;

        // Make image visible
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File toFile = new File(path);
        Uri contentUri = Uri.fromFile(toFile);
        // A file Uri in the scanner broadcast asks the system to index the new photo so gallery
        // apps can list it.
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);

        // 主线程中加载图片
        runOnUiThread(this);
    }

    @Override
    public final void run() {

        // Activity instance may free from memory
        if (isDestroyed() || isFinishing() || binding == null) {
            return;
        }

        // Reached through runOnUiThread from setImagePath, so the views and Glide are touched on
        // the main thread.
        binding.layout.setVisibility(View.VISIBLE);
        // Passing this as the listener routes the load result to onResourceReady or onLoadFailed.
        Glide.with(this).load(new File(this.imagePath)).
                listener(this).into(binding.photoView);
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        Drawable drawable = (Drawable) resource;
        // Animates from 0.1 to 1 over 300 ms with an ease-in-out curve; each frame's value goes to
        // AnimationUpdateListener.
        ValueAnimator animator = ValueAnimator.ofFloat(0.1F, 1.0F);
        animator.addUpdateListener(new AnimationUpdateListener(this, 4));
        animator.setDuration(300L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();

        // Returning false lets Glide still put the drawable into photoView; returning true would
        // stop that.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's normal target handling.
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEdgeToEdgeLayout();
        setDarkStatusBar();

        binding.settingsLayout.setOnClickListener(new CameraClickListener(this, DEFAULT_VALUE));

        binding.imageView.setOnClickListener(new CameraClickListener(this, 1));

        // A dedicated thread keeps image saving off the main thread; the handler has to exist
        // before the listener is set two lines below, because onImageAvailable posts to it.
        backgroundThread = new HandlerThread("Save_Image_Background");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        binding.cameraPreview.setCustomOnImageAvailableListener(this);

        applyWindowInsetPadding();
    }

    public CameraActivity() {
        // registerForActivityResult must be called before the activity reaches the started state,
        // which the constructor ensures.
        this.pickImagesLauncher = this.registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), new DataCallbackHolder(this, 2));
        soundMenuOpen = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 125 with result 200 reloads moments through the view model; request 17 with data
        // carries picked file paths under select_result.
        if (125 == requestCode && resultCode == 200) {
            viewModel.loadMoments(binding.getRoot());
        } else if (requestCode == 17 && data != null) {
            //图片选择结果回调

            // 将选中的图片路径转换为uri
            ArrayList<String> pathList =
                    data.getStringArrayListExtra("select_result");
            ArrayList<Uri> uriList = new ArrayList<Uri>();
            // Each path becomes a file Uri, so two selected paths give a two-item list handed to
            // MeituMainActivity as images.
            for (int i = 0, s = pathList.size(); i < s; i++) {
                uriList.add(Uri.fromFile(new File(pathList.get(i))));
            }

            // 跳转美颜
            Intent intent = new Intent(this, MeituMainActivity.class);
            intent.putParcelableArrayListExtra("images", uriList);
            startActivity(intent);
        }

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (backgroundThread != null) {
            // quitSafely lets saves already queued on the handler run before the thread stops.
            backgroundThread.quitSafely();
        }
        if (this.soundMenu != null) {
            this.soundMenu.dismiss();
            MediaPlayer player = this.soundMenu.mediaPlayer;
            if (player != null) {
                player.stop();
                // Nulling the field after release keeps later code from touching a released
                // player.
                this.soundMenu.mediaPlayer.release();
                this.soundMenu.mediaPlayer = null;
            }
        }
    }


    public int soundMenuWidth;
    public int soundMenuHeight;

    @Override
    public final void onPause() {
        super.onPause();

        if (this.soundMenu != null) {
            MediaPlayer player = this.soundMenu.mediaPlayer;
            if (player != null) {
                SoundItemModel selected = this.soundMenu.selectedItem;
                // The playing flag stays set after stop, which is how onRestart knows to resume
                // this sound.
                if (selected != null && selected.playing) {
                    player.stop();
                }
            }
        }

    }

    @Override
    public final void onRestart() {
        super.onRestart();

        if (this.soundMenu != null) {
            MediaPlayer player = this.soundMenu.mediaPlayer;
            if (player != null) {
                SoundItemModel selected = this.soundMenu.selectedItem;
                if (selected != null && selected.playing) {
                    try {
                        // A stopped MediaPlayer must be prepared again before start; if prepare
                        // fails the error is only logged and the sound stays off.
                        player.prepare();
                        this.soundMenu.mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 必须保存当前一个镜头中的数据，以便在需要时可以读取并保存。
     */
    @Override
    public final void onImageAvailable(ImageReader reader) {
        Image image = null;
        try {
            // 下一张图像可用时，调用该方法。请记住关闭图像，否则事情会停滞。必须是非空的。
            image = reader.acquireNextImage();
        } catch (IllegalStateException e) {
            // acquireNextImage throws IllegalStateException when the reader already has its
            // maximum images acquired; that frame is then dropped without saving.
            return;
        }

        String photoDir = AppConfig.photoDir;
        File path = new File(photoDir);
        // The photo directory from AppConfig is created on demand before each save.
        if (!path.exists()) {
            path.mkdirs();
        }
        ImageSaver imageSaver = new ImageSaver(image, photoDir);
        imageSaver.target = this;
        backgroundHandler.post(imageSaver);
    }

    public void onOpenSoundMenu(View view) {
        // Open menu
        this.soundMenuOpen = !this.soundMenuOpen;

        // Lazy init
        if (this.soundMenu == null) {
            this.soundMenu = new SoundMenuPopup(this);
            // Measuring with UNSPECIFIED yields the content's natural size, needed to place the
            // popup before it has ever been shown; this runs only on first open.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            View contentView = this.soundMenu.getContentView();
            contentView.measure(measureSpec, measureSpec);
            this.soundMenuHeight = contentView.getMeasuredHeight();
            this.soundMenuWidth = contentView.getMeasuredWidth();
        }

        // Is playing ?
        ImageView iconView = (ImageView) ((FrameLayout) view).getChildAt(0);
        // While the menu is open the icon has no background; after closing, the wave background
        // appears only if the selected sound is playing.
        if (!this.soundMenuOpen) {
            if (this.soundMenu.selectedItem != null && this.soundMenu.selectedItem.playing) {
                iconView.setBackgroundResource(R.drawable.ic_wave_playing_28dp);
            } else {
                iconView.setBackground((Drawable) null);
            }
        } else {
            iconView.setBackground((Drawable) null);
        }

        // Set icon
        RequestManager requestManager = Glide.with(view);
        int iconRes;
        // The icon follows the same three states: menu open, closed with a playing sound, or
        // closed otherwise.
        if (this.soundMenuOpen) {
            iconRes = 2131232041;
        } else if (this.soundMenu.selectedItem != null && this.soundMenu.selectedItem.playing) {
            iconRes = 2131232243;
        } else {
            iconRes = 2131232040;
        }

        requestManager.load(iconRes).into(iconView);

        // Show sound menu?
        if (this.soundMenuOpen) {
            // showAsDropDown places the popup below the anchor, so the y offset lifts it by the
            // icon height, its own height and 22dp to sit above the icon; the x offset centres it,
            // e.g. a 96px icon and 300px menu give (96-300)/2 = -102.
            this.soundMenu.showAsDropDown(iconView, (iconView.getWidth() - this.soundMenuWidth) / 2, -iconView.getHeight() - this.soundMenuHeight - DisplayUtils.dpToPx(22.0F));
        } else {
            this.soundMenu.dismiss();
        }
    }
}
