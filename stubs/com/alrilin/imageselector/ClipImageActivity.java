/*
 * Stand-in for ClipImageActivity of a renamed open-source image selector library (not served by any
 * registry): lets the user pick one image (through ImageSelectorActivity), shows it under a clip frame
 * of the requested ratio, and on OK returns the clipped image's path under "select_result" (the saving
 * is done by the project's ActionClickListener).
 */
package com.alrilin.imageselector;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrilin.imageselector.entry.RequestConfig;
import com.alrilin.imageselector.view.ClipImageView;

import java.util.ArrayList;

import app.ui.handlers2.ActionClickListener;

public class ClipImageActivity extends AppCompatActivity {
    private static final int PICK_REQUEST = 19;
    /** ActionClickListener's kind for this screen's OK button (its default branch). */
    private static final int OK_CLICK_KIND = 28;

    public ClipImageView clipImageView;
    public TextView okButton;
    /** Whether the clipped image was just taken with the camera. */
    public boolean isCameraImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestConfig config = getIntent().getParcelableExtra("key_config");
        if (config == null) {
            config = new RequestConfig();
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        clipImageView = new ClipImageView(this);
        clipImageView.setRatio(config.cropRatio);
        root.addView(clipImageView, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xCC373C3D);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("\u2190");
        back.setTextColor(Color.WHITE);
        back.setOnClickListener(v -> finish());
        bar.addView(back, new LinearLayout.LayoutParams(0, -2, 1f));
        okButton = new TextView(this);
        okButton.setText("OK");
        okButton.setTextColor(Color.WHITE);
        okButton.setOnClickListener(new ActionClickListener(this, OK_CLICK_KIND));
        bar.addView(okButton);
        root.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        setContentView(root);

        if (savedInstanceState == null) {
            RequestConfig pick = new RequestConfig();
            pick.isSingle = true;
            pick.useCamera = config.useCamera;
            pick.onlyTakePhoto = config.onlyTakePhoto;
            pick.canPreview = config.canPreview;
            pick.maxSelectCount = 1;
            pick.requestCode = PICK_REQUEST;
            Intent intent = new Intent(this, ImageSelectorActivity.class);
            intent.putExtra("key_config", pick);
            startActivityForResult(intent, PICK_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) return;
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra("select_result");
        if (resultCode != RESULT_OK || paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        isCameraImage = data.getBooleanExtra("is_camera_image", false);
        Bitmap bitmap = BitmapFactory.decodeFile(paths.get(0));
        if (bitmap == null) {
            finish();
            return;
        }
        clipImageView.setImageBitmap(bitmap);
    }
}
