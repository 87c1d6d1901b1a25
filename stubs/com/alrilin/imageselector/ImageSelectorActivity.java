/*
 * Stand-in for ImageSelectorActivity of a renamed open-source image selector library (not served by
 * any registry): a grid of the device's images grouped into folders, with an optional camera cell,
 * single or multiple selection, preview, and a confirm button. The chosen paths are returned under
 * "select_result". Its views are built in code; the image scan runs through the project's MultiTask.
 */
package com.alrilin.imageselector;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilin.imageselector.adapter.ImageAdapter;
import com.alrilin.imageselector.entry.RequestConfig;

import java.util.ArrayList;

import ad.async.MultiTask;
import app.chat.BindingCallback;
import imagepicker.ActivityHolder;
import imagepicker.DismissClickListener;
import imagepicker.ImageScrollListener;
import imagepicker.ImageSelectorClickListener;
import imagepicker.ImageSelectorPopulateTask;
import imagepicker.PermissionDialogClickListener;
import imagepicker.PermissionSettingsClickListener;
import imagepicker.VisibilityAnimatorListener;
import model.ImageFolder;
import model.ImageItem;

public class ImageSelectorActivity extends AppCompatActivity {
    /** Request code of this screen's own permission and preview requests. */
    public static int REQUEST_CODE = 18;
    /** Request code of the camera capture. */
    public static int classMarker = 16;

    private static final int PERMISSION_REQUEST_CODE = 17;

    public ArrayList<ImageFolder> folders;
    public boolean foldersLoaded;
    public boolean folderListShown;
    public boolean overlayShown;
    public boolean settingsOpened;
    public boolean settingsOpenedWithFlag;
    /** Whether the first ("all images") folder offers the camera cell. */
    public boolean firstFolderValue;
    public boolean isSingle;
    public int maxCount;
    public ArrayList<String> preselectedPaths;
    public ImageAdapter imageAdapter;
    public RecyclerView folderRecyclerView;
    public View folderMaskView;
    /** Floating label with the date of the images being scrolled past. */
    public TextView overlayView;

    private RequestConfig config;
    private RecyclerView imageRecyclerView;
    private GridLayoutManager layoutManager;
    private TextView confirmView;
    private TextView folderNameView;
    private Uri cameraUri;
    private final Runnable hideOverlay = new ImageSelectorPopulateTask(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getIntent().getParcelableExtra("key_config");
        if (config == null) {
            config = new RequestConfig();
        }
        isSingle = config.isSingle;
        maxCount = config.maxSelectCount;
        firstFolderValue = config.useCamera;
        preselectedPaths = config.selected;
        buildViews();
        if (config.onlyTakePhoto) {
            openCamera();
        } else {
            checkPermissionAndLoadImages();
        }
    }

    private void buildViews() {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new FrameLayout.LayoutParams(-1, -1));

        LinearLayout topBar = new LinearLayout(this);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0xFF373C3D);
        topBar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("\u2190");
        back.setTextColor(Color.WHITE);
        back.setOnClickListener(v -> finish());
        topBar.addView(back);
        folderNameView = new TextView(this);
        folderNameView.setTextColor(Color.WHITE);
        folderNameView.setPadding(pad, 0, pad, 0);
        folderNameView.setOnClickListener(new ImageSelectorClickListener(this, 1));
        topBar.addView(folderNameView, new LinearLayout.LayoutParams(0, -2, 1f));
        confirmView = new TextView(this);
        confirmView.setTextColor(Color.WHITE);
        confirmView.setOnClickListener(new ImageSelectorClickListener(this, 0));
        topBar.addView(confirmView);
        column.addView(topBar, new LinearLayout.LayoutParams(-1, -2));

        FrameLayout content = new FrameLayout(this);
        column.addView(content, new LinearLayout.LayoutParams(-1, 0, 1f));
        imageRecyclerView = new RecyclerView(this);
        layoutManager = new GridLayoutManager(this, 4);
        imageRecyclerView.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter(this, maxCount, isSingle, config.canPreview);
        imageAdapter.listener = new BindingCallback(this, 0);
        imageRecyclerView.setAdapter(imageAdapter);
        imageRecyclerView.addOnScrollListener(new ImageScrollListener(this));
        content.addView(imageRecyclerView, new FrameLayout.LayoutParams(-1, -1));

        overlayView = new TextView(this);
        overlayView.setBackgroundColor(0xCC000000);
        overlayView.setTextColor(Color.WHITE);
        overlayView.setPadding(pad, pad / 2, pad, pad / 2);
        overlayView.setAlpha(0f);
        content.addView(overlayView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));

        folderMaskView = new View(this);
        folderMaskView.setBackgroundColor(0x80000000);
        folderMaskView.setVisibility(View.GONE);
        folderMaskView.setOnClickListener(new ImageSelectorClickListener(this, 2));
        content.addView(folderMaskView, new FrameLayout.LayoutParams(-1, -1));

        folderRecyclerView = new RecyclerView(this);
        folderRecyclerView.setVisibility(View.GONE);
        folderRecyclerView.setBackgroundColor(Color.WHITE);
        content.addView(folderRecyclerView, new FrameLayout.LayoutParams(-1, (int) (getResources().getDisplayMetrics().heightPixels * 0.6f), Gravity.TOP));

        setContentView(root, new ViewGroup.LayoutParams(-1, -1));
        updateSelectedCount(0);
    }

    private String readPermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private void checkPermissionAndLoadImages() {
        if (ContextCompat.checkSelfPermission(this, readPermission()) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{readPermission()}, PERMISSION_REQUEST_CODE);
        }
    }

    /** Scans the device's images on a worker thread; the folders arrive through ImageSelectorPopulateTask. */
    private void loadImages() {
        new Thread(new MultiTask(1, new ActivityHolder(this), this)).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (granted) {
                loadImages();
            } else {
                showPermissionDialog(false);
            }
        } else if (requestCode == REQUEST_CODE) {
            if (granted) {
                openCamera();
            } else {
                showPermissionDialog(true);
            }
        }
    }

    private void showPermissionDialog(boolean camera) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(camera ? "Camera permission is needed to take a photo."
                        : "Storage permission is needed to show your images.")
                .setNegativeButton(android.R.string.cancel, camera ? new DismissClickListener() : new PermissionDialogClickListener(this, 1))
                .setPositiveButton("Settings", new PermissionSettingsClickListener(this, camera))
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (settingsOpened) {
            settingsOpened = false;
            checkPermissionAndLoadImages();
        }
        if (settingsOpenedWithFlag) {
            settingsOpenedWithFlag = false;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }
    }

    /** Opens the camera, asking for its permission first. */
    public void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage("Camera permission is needed to take a photo.")
                    .setNegativeButton(android.R.string.cancel, new DismissClickListener())
                    .setPositiveButton(android.R.string.ok, new PermissionDialogClickListener(this, 0))
                    .show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraUri == null || intent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, classMarker);
    }

    /** Shows folder's images and its name. */
    public void selectFolder(ImageFolder folder) {
        if (folder == null || imageAdapter == null) return;
        folderNameView.setText(folder.name);
        imageRecyclerView.scrollToPosition(0);
        imageAdapter.refresh(folder.images, folder.value);
    }

    /** Switches to the folder chosen in the folder list. */
    public void setFolder(ImageFolder folder) {
        selectFolder(folder);
    }

    public void closeFolder() {
        hideFolderList();
    }

    /** Slides the folder list up out of view and hides the mask. */
    public void hideFolderList() {
        if (!folderListShown) return;
        folderMaskView.setVisibility(View.GONE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(folderRecyclerView, "translationY", 0.0f, -folderRecyclerView.getHeight()).setDuration(300L);
        animator.addListener(new VisibilityAnimatorListener(this, 1));
        animator.start();
        folderListShown = false;
    }

    public void updateSelectedCount(int count) {
        if (count == 0) {
            confirmView.setEnabled(false);
            confirmView.setText("OK");
        } else {
            confirmView.setEnabled(true);
            confirmView.setText(isSingle ? "OK" : (maxCount > 0 ? "OK(" + count + "/" + maxCount + ")" : "OK(" + count + ")"));
        }
    }

    public void onConfirmClick() {
        confirm();
    }

    /** Returns the chosen paths to the caller and closes. */
    public void confirm() {
        if (imageAdapter == null) return;
        ArrayList<String> paths = new ArrayList<>();
        for (ImageItem image : imageAdapter.selectedImages) {
            paths.add(image.path);
        }
        finishWith(paths, false);
    }

    private void finishWith(ArrayList<String> paths, boolean cameraImage) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("select_result", paths);
        intent.putExtra("is_camera_image", cameraImage);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** Shows the date of the first visible image in the overlay and fades it out shortly after. */
    public static void onListScrolled(ImageSelectorActivity activity) {
        if (activity.imageAdapter == null) return;
        int first = activity.layoutManager.findFirstVisibleItemPosition();
        ImageItem image = activity.imageAdapter.getImage(Math.max(first, 0));
        if (image == null) return;
        long millis = image.addTime < 10_000_000_000L ? image.addTime * 1000 : image.addTime;
        activity.overlayView.setText(DateFormat.format("yyyy/MM", millis));
        if (!activity.overlayShown) {
            ObjectAnimator.ofFloat(activity.overlayView, "alpha", 0.0f, 1.0f).setDuration(300L).start();
            activity.overlayShown = true;
        }
        activity.overlayView.removeCallbacks(activity.hideOverlay);
        activity.overlayView.postDelayed(activity.hideOverlay, 1500L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data != null && data.getBooleanExtra("is_confirm", false)) {
                confirm();
            } else if (imageAdapter != null) {
                imageAdapter.notifyDataSetChanged();
                updateSelectedCount(imageAdapter.selectedImages.size());
            }
        } else if (requestCode == classMarker) {
            if (resultCode == RESULT_OK && cameraUri != null) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(pathOf(cameraUri));
                finishWith(paths, true);
            } else {
                if (cameraUri != null) {
                    getContentResolver().delete(cameraUri, null, null);
                }
                if (config.onlyTakePhoto) {
                    finish();
                }
            }
        }
    }

    private String pathOf(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) return path;
            }
        } catch (RuntimeException ignored) {
            // Providers without a DATA column fall back to the Uri text below.
        }
        return uri.toString();
    }
}
