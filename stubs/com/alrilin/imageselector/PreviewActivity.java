/*
 * Stand-in for PreviewActivity of a renamed open-source image selector library (not served by any
 * registry): pages through the images handed over in the static lists, shows "n/total", lets the user
 * select or unselect the shown image within the limits, and returns with "is_confirm" set when the
 * confirm button closed it. Its views are built in code.
 */
package com.alrilin.imageselector;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alrilin.imageselector.adapter.ImagePagerAdapter;

import java.util.ArrayList;

import app.chat.BindingCallback;
import imagepicker.PreviewClickListener;
import imagepicker.PreviewFinishClickListener;
import imagepicker.PreviewPageChangeListener;
import model.ImageItem;

public class PreviewActivity extends AppCompatActivity {
    /** The images to page through, handed over by the selector. */
    public static ArrayList images;
    /** The selection, shared with the selector. */
    public static ArrayList selectedImages;
    /** Images shared for preview without a selector behind them. */
    public static ArrayList sharedImages;

    /** The root view; its background turns black while the bars are hidden. */
    public View d;
    /** The top bar container, hidden with the bars. */
    public View i;
    public View topBar;
    public View bottomBar;
    public TextView indexTextView;
    public boolean barVisible = true;
    /** Set when the confirm button closes the preview. */
    public boolean closeRequested;

    private TextView selectView;
    private TextView confirmView;
    private boolean isSingle;
    private int maxCount;
    private ImageItem currentImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (images == null) {
            images = sharedImages != null ? sharedImages : new ArrayList();
        }
        if (selectedImages == null) {
            selectedImages = new ArrayList();
        }
        Intent intent = getIntent();
        maxCount = intent.getIntExtra("max_select_count", 0);
        isSingle = intent.getBooleanExtra("is_single", false);
        int position = Math.max(0, intent.getIntExtra("position", 0));

        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        d = root;
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));

        LinearLayout top = new LinearLayout(this);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0xCC373C3D);
        top.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("\u2190");
        back.setTextColor(Color.WHITE);
        back.setOnClickListener(v -> finish());
        top.addView(back);
        indexTextView = new TextView(this);
        indexTextView.setTextColor(Color.WHITE);
        indexTextView.setPadding(pad, 0, pad, 0);
        top.addView(indexTextView, new LinearLayout.LayoutParams(0, -2, 1f));
        confirmView = new TextView(this);
        confirmView.setTextColor(Color.WHITE);
        confirmView.setOnClickListener(new PreviewFinishClickListener(this));
        top.addView(confirmView);
        root.addView(top, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        topBar = top;
        i = top;

        LinearLayout bottom = new LinearLayout(this);
        bottom.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0xCC373C3D);
        bottom.setPadding(pad, pad, pad, pad);
        selectView = new TextView(this);
        selectView.setTextColor(Color.WHITE);
        selectView.setOnClickListener(new PreviewClickListener(this));
        bottom.addView(selectView);
        root.addView(bottom, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        bottomBar = bottom;
        setContentView(root);

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, images);
        adapter.listener = new BindingCallback(this, 0);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new PreviewPageChangeListener(this));
        if (!images.isEmpty()) {
            position = Math.min(position, images.size() - 1);
            pager.setCurrentItem(position, false);
            indexTextView.setText((position + 1) + "/" + images.size());
            updateCurrentImage((ImageItem) images.get(position));
        }
        updateSelectCount();
    }

    /** Makes image the shown one and reflects whether it is selected. */
    public void updateCurrentImage(ImageItem image) {
        currentImage = image;
        selectView.setText(selectedImages.contains(image) ? "\u2611 Selected" : "\u2610 Select");
    }

    /** Toggles the shown image's selection within the single / maximum-count limits. */
    @SuppressWarnings("unchecked")
    public void onSelectClick() {
        if (currentImage == null) return;
        if (selectedImages.contains(currentImage)) {
            selectedImages.remove(currentImage);
        } else if (isSingle) {
            selectedImages.clear();
            selectedImages.add(currentImage);
        } else if (maxCount <= 0 || selectedImages.size() < maxCount) {
            selectedImages.add(currentImage);
        }
        updateCurrentImage(currentImage);
        updateSelectCount();
    }

    private void updateSelectCount() {
        int count = selectedImages.size();
        confirmView.setEnabled(count > 0);
        confirmView.setText(count == 0 || isSingle ? "OK" : (maxCount > 0 ? "OK(" + count + "/" + maxCount + ")" : "OK(" + count + ")"));
    }

    /** Shows or hides the status bar along with the preview's bars. */
    public void setStatusBarVisible(boolean visible) {
        if (visible) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("is_confirm", closeRequested);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            images = null;
            selectedImages = null;
        }
    }
}
