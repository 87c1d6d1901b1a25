/*
 * Hosts the photo editor. It loads the picked or cached image, shows the tool fragments in a nav
 * host, and saves, returns or forwards the result. The toolbar tool buttons navigate to the crop,
 * filter, text or sticker fragment and show the action bar. Returning to the start destination
 * hides the action bar again. Saving branches on the view model: edited images are exported off
 * the main thread, and unedited ones are returned to the caller, sent to the AI page or processed.
 * Several paths first require the image to be square, 4:3 or 3:4; otherwise they open crop. The
 * view model's property callbacks are registered in onCreate and removed in onDestroy.
 */
package com.garlador.client.meitu.ui;

import app.meitu.list.StickerExporter;
import app.meitu.list.MainResultConsumer;
import app.meitu.list.MainPropertyCallback;
import app.meitu.list.BitmapListener;
import app.meitu.list.MainAnimatorUpdateListener;

import app.editor.EditorToolbarListener;

import post.ui.BackPressCallback;

import app.util.DeviceIdProvider;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.databinding.ActivityMeituMainBinding;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.entry.RequestConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import app.config2.AppConfig;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

public class MeituMainActivity extends BindEnableActivity<ActivityMeituMainBinding, MeituViewModel> implements EditorToolbarListener, com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener {

    public static final int MODE_NONE = 0;
    public BackPressCallback backPressedCallback;

    /**
     * Disables this activity's own back callback so the dispatcher passes the press on to the next
     * enabled handler, or to its default behavior. The finally block turns interception back on
     * even if that handling throws.
     */
    public void handleBack() {
        backPressedCallback.setEnabled(false);
        try {
            getOnBackPressedDispatcher().onBackPressed();
        } finally {
            backPressedCallback.setEnabled(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meitu_main;
    }

    @Override
    public Class<MeituViewModel> getViewModelClass() {
        return MeituViewModel.class;
    }

    public RectF imageRect;
    public final RectF scratchRect = new RectF();
    public Matrix imageMatrix;
    public Rect cropBounds;
    public NavController navController;
    /**
     * Holds the pop-in animator started by setupViews.
     */
    public ValueAnimator animator;
    /**
     * Set by onGo2AI. Afterwards, unedited saves in a mode other than 1 go to the AI page, and
     * crop is opened with the op 462 argument.
     */
    public boolean aiRequested = false;
    public final MainPropertyCallback propertyChangedCallback = new MainPropertyCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressedCallback = new BackPressCallback(this, 7);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        ((ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        binding.customToolBar.setPadding(0, DeviceIdProvider.getStatusBarHeight(), 0, 0);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // mutate() lets the white tint change only this icon instance, not other users of the same
        // drawable.
        Drawable upArrow = binding.toolbar.getNavigationIcon().mutate();
        upArrow.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);

        binding.toolbar.setNavigationIcon(upArrow);

        Menu menu = binding.toolbar.getMenu();

        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon().mutate();
            drawable.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);
            menu.getItem(i).setIcon(drawable);
        }

        // Starts hidden; each tool method shows it again when it navigates.
        getSupportActionBar().hide();
        binding.customToolBar.setEventListener(this);
        setupViews();
        setupNavigation();

        // Needs the nav host fragment, which setupNavigation has already looked up.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        binding.zoomView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        binding.zoomView.setZoomView(binding.leftIcon);


        // Runs before the property callback below is registered, so this activity's own callback
        // does not receive a notification that loadInitialImage raises.
        loadInitialImage();

        viewModel.addOnPropertyChangedCallback(propertyChangedCallback);


        AppConfig.cachePath = getFilesDir() + "/stickers/";
        binding.stickerView.G = true;
        binding.stickerView.postInvalidate();
        binding.stickerView.setClipToPadding(false);
        binding.stickerView.setClipChildren(false);
        binding.stickerView.setClipToOutline(false);
        binding.zoomView.setOnMatrixChangeListener(new StickerExporter(this));
        binding.stickerView.H = this;
        setupStickers();
        // Without an "images" extra, the image picker opens in single-select mode with no camera
        // and no preview. Its result comes back to onActivityResult under request code 17.
        ArrayList<Uri> list = getIntent().getParcelableArrayListExtra("images");
        if (list == null) {
            RequestConfig config = new RequestConfig();
            config.useCamera = false;
            config.isSingle = true;
            config.canPreview = false;
            config.requestCode = 17;

            if (config.onlyTakePhoto) {
                config.useCamera = true;
            }

            if (config.isCrop) { //单选时，可以进行剪切
                Intent intent = new Intent(this, ClipImageActivity.class);
                intent.putExtra("key_config", config);
                startActivityForResult(intent, config.requestCode);
            } else {
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                intent.putExtra("key_config", config);
                startActivityForResult(intent, config.requestCode);
            }
        }
    }

    /** The AI entry icon pops in: it scales from 0 to full size over 300 ms. */
    public void setupViews() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new MainAnimatorUpdateListener(this, 0));
        animator.setDuration(300);
        animator.start();
    }

    /** Back on the start page of the nav host, the action bar that a tool showed hides again. */
    public void setupNavigation() {
        NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        controller.addOnDestinationChangedListener((c, destination, args) -> {
            if (destination.getId() == c.getGraph().getStartDestinationId() && getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        });
    }

    /** Until the image matrix first changes (StickerExporter), stickers stay over the image view once it is laid out. */
    public void setupStickers() {
        binding.stickerView.post(() -> {
            binding.stickerView.K = binding.zoomView.getLeft();
            binding.stickerView.L = binding.zoomView.getTop();
            binding.stickerView.M = binding.zoomView.getRight();
        });
    }

    public void loadInitialImage() {
        // A cached bitmap means nothing needs loading; only a property change is raised. Otherwise
        // Glide decodes currentUri into the image view, and BitmapListener receives the result.
        Bitmap cachedBitmap = viewModel.getCachedBitmap();
        if (cachedBitmap != null) {
            viewModel.notifyPropertyChanged(127);
            return;
        }
        Glide.with(binding.leftIcon)
                .asBitmap()
                .load(viewModel.currentUri)

                .listener(new BitmapListener(this, 0))
                .into(binding.leftIcon);
    }

    public void navigateToAi() {
        // A pendingName, when set, is used instead of the path of the current URI. saveImage uses
        // the same choice.
        String path = viewModel.pendingName == null ? viewModel.currentUri.getPath() : viewModel.pendingName;
        UrlRouter.openAnimated(binding.getRoot(), "https://www.garlador.com/app/photo/ai/index?img=" + path);
        Analytics.logEvent("event_photo_to_ai");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the request code set in onCreate. A null intent ends the editor, since there is no
        // image to edit.
        if (requestCode == 17) {
            if (data != null) {
                final ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                if (paths != null && !paths.isEmpty()) {
                    ArrayList<Uri> imageList = new ArrayList<>();
                    for (int i = 0, j = paths.size(); i < j; i++) {
                        imageList.add(Uri.fromFile(new File(paths.get(i))));
                    }

                    if (!imageList.equals(viewModel.imageList)) {
                        viewModel.imageList = imageList;
                        // The first picked image becomes current before the view model reloads its
                        // pages and refreshes.
                        viewModel.currentUri = viewModel.imageList.get(0);
                        viewModel.notifyPropertyChanged(194);
                        viewModel.notifyPropertyChanged(420);
                        viewModel.loadPages();
                        viewModel.refresh();

                    }
                }
            } else {
                finish();
            }
        }
    }

    @SuppressLint("CheckResult")
    public void saveImage(View view) {
        if (viewModel.changed) {
            viewModel.setLoading(true);

            // Edits are exported on an IO thread. The first consumer gets the result on the main
            // thread and the second gets any error.
            Observable.create(new StickerExporter(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainResultConsumer(this, view, 0),
                    new MainResultConsumer(this, view, 1));
        } else {
            if (viewModel.mode == 1) {
                ViewGroup.LayoutParams bounds = binding.leftIcon.getLayoutParams();
                int w = bounds.width;
                int h = bounds.height;
                // Checks whether w:h is square, 4:3 or 3:4 to within 2 units. For example, 800x600
                // gives 3*800 - 4*600 = 0, so it passes. 1000x600 gives differences of 400, 600
                // and 2200, so it fails and crop opens instead.
                if (Math.abs(w - h) >= 3 && Math.abs(w * 3 - h * 4) >= 3 && Math.abs(w * 4 - h * 3) >= 3) {
                    binding.customToolBar.findViewById(R.id.iv_crop).performClick();
                } else {
                    // In mode 1, a passing image goes back to the caller as "resultUrl" with
                    // RESULT_OK.
                    Intent result = new Intent();
                    String path = viewModel.pendingName == null ? viewModel.currentUri.getPath() : viewModel.pendingName;
                    result.putExtra("resultUrl", path);
                    setResult(RESULT_OK, result);
                    finish();
                }
                return;
            }
            if (aiRequested) {
                navigateToAi();
                return;
            }
            String path = viewModel.pendingName == null ? viewModel.currentUri.getPath() : viewModel.pendingName;
            // Other unedited images go to processPhoto with type 2 and the chosen path.
            viewModel.processPhoto(2, view, path);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the callback added in onCreate, so the view model no longer calls into this
        // activity once it is destroyed.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback);
        super.onDestroy();
    }

    public void onEmoticon(View view) {
    }

    @Override
    public void onCrop(View view) {
        Bundle arg = null;
        // Crop gets the op 462 argument in mode 1 or after an AI request. Otherwise it gets no
        // arguments.
        if ((1 == viewModel.mode) || aiRequested) {
            arg = new Bundle();
            arg.putInt("op", 462);
        }
        // When stickers exist, they are drawn onto a mutable ARGB copy of the preview, or of the
        // cached bitmap if there is no preview, and that copy becomes the thumbnail for crop.
        if (0 != binding.stickerView.getStickerCount()) {
            binding.stickerView.F = true;
            binding.stickerView.invalidate();
            Bitmap bmp = viewModel.previewBitmap == null ? viewModel.getCachedBitmap() : viewModel.previewBitmap;
            Bitmap bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            Rect bounds = viewModel.currentCropRect;
            if (bounds == null) {
                // With no crop rect, the whole bitmap counts as the bounds.
                bounds = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
            }

            Matrix matrix = new Matrix();
            // Maps sticker-view coordinates back into bitmap coordinates. The view is rotated back
            // by displayMode about its center, then moved so the bounds, centered in the view,
            // land at their place in the bitmap. For example, a 1080x1920 view and bounds
            // (100,200)-(900,1000) give a shift of 100-140 = -40 and 200-560 = -360.
            matrix.postTranslate(bounds.left - (binding.stickerView.getWidth() - bounds.width()) / 2f, bounds.top - (binding.stickerView.getHeight() - bounds.height()) / 2f);
            matrix.preRotate(-viewModel.displayMode, binding.stickerView.getWidth() / 2f, binding.stickerView.getHeight() / 2f);

            canvas.setMatrix(matrix);

            binding.stickerView.draw(canvas);

            // The thumbnail is replaced and announced only when the new bitmap differs from the
            // stored one.
            if ((bitmap != null || viewModel.thumbnail != null) && (bitmap == null || !bitmap.equals(viewModel.thumbnail))) {
                viewModel.thumbnail = bitmap;
                viewModel.notifyPropertyChanged(227);
            }
            binding.stickerView.F = false;
            binding.stickerView.invalidate();
        }
        navController.navigate(R.id.crop_fragment, arg != null ? arg : null);
        getSupportActionBar().show();
        Analytics.logEvent("event_photo_crop");
    }

    @Override
    public void onFilter(View view) {
        navController.navigate(R.id.filter_fragment);
        getSupportActionBar().show();
    }

    @Override
    public void onText(View view) {
        navController.navigate(R.id.text_fragment);
        getSupportActionBar().show();
    }

    @Override
    public void onSticker(View view) {
        navController.navigate(R.id.sticker_fragment);
        getSupportActionBar().show();
    }

    @Override
    public void onClose(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void onGo2AI(View view) {
        // Measures the crop rect if there is one, otherwise the image view's laid-out size.
        Rect bounds = viewModel.currentCropRect;
        int w;
        int h;
        if (bounds != null) {
            w = bounds.width();
            h = bounds.height();
        } else {
            ViewGroup.LayoutParams lp = binding.leftIcon.getLayoutParams();
            w = lp.width;
            h = lp.height;
        }

        // Set before saveImage runs, so an unedited image outside mode 1 goes to navigateToAi. If
        // the size fails the ratio test, crop opens instead.
        aiRequested = true;
        if (Math.abs(w - h) < 3 || Math.abs(w * 3 - h * 4) < 3 || Math.abs(w * 4 - h * 3) < 3) {
            saveImage(binding.getRoot());
            return;
        }
        binding.customToolBar.findViewById(R.id.iv_crop).performClick();
    }

    public void onShare(View view) {
        saveImage(view);
        Analytics.logEvent("event_photo_edit_type");
    }

    // 监听工具栏的 返回箭头
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // handle close button click here
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
