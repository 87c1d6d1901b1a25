/*
 * Shows a weekly walk report under a toolbar, with a seven-column grid and a bare line chart, and
 * lets the user share it. Choosing the setting menu item draws the whole scroll view over a
 * gradient into a bitmap, saves it as a JPEG and uploads it on an IO thread. The view model's
 * loading flag is raised before the upload starts. Two share consumers handle the upload's success
 * and its failure back on the main thread.
 */
package com.garlador.client.ui.walk;

import app.util.DeviceIdProvider;

import app.walk.callbacks.WalkReportShareConsumer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util3.AndroidUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.telroVo.R;
import com.garlador.client.telroVo.databinding.ActivityWalkWeekReportBinding;

import app.config2.AppConfig;

import app.analytics.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class WalkWeekReportActivity extends ToolBarActivity<ActivityWalkWeekReportBinding, WalkWeekReportViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_walk_week_report;
    }

    @Override
    public final Class getViewModelClass() {
        return WalkWeekReportViewModel.class;
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // Pushes the toolbar down by the status bar height so it starts below the status bar area.
        layoutParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        // Create and apply GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        LineChart chart = binding.chart;
        // The chart is display only: dragging, scaling and pinch zoom are off, and the
        // description, legend, all axes and markers are hidden, leaving just the plotted line.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        chart.getDescription().enabled = false;
        chart.getLegend().enabled = false;
        chart.getXAxis().enabled = false;
        chart.getAxisLeft().enabled = false;
        chart.getAxisRight().enabled = false;
        chart.setDrawMarkers(false);

        AndroidUtils.applyPaddingInsets(binding.scrollView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_walk_week_report, menu);

        MenuItem item = menu.findItem(R.id.setting);
        Drawable background = item.getIcon();
        if (background != null) {
            // mutate() gives this icon its own drawable state, so the red tint does not also
            // change other uses of the same icon resource.
            background.mutate().setColorFilter(getColor(R.color.red), PorterDuff.Mode.SRC_IN);
            item.setIcon(background);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.setting) {
            // 获取 NestedScrollView 的完整高度和宽度
            NestedScrollView scrollView = binding.scrollView;
            // The height is summed from the children rather than read from the scroll view,
            // because a NestedScrollView's own height is only its visible window, while the bitmap
            // must hold the full content.
            int scrollViewHeight = 0;
            int scrollViewWidth = scrollView.getWidth();

            // 计算所有子视图的高度并相加
            for (int i = 0; i < scrollView.getChildCount(); i++) {
                scrollViewHeight += scrollView.getChildAt(i).getHeight();
            }

            // 获取 padding 值（转换为像素）
            int padding = DisplayUtils.dpToPx(10.0F);

            // 加上上下 padding 和顶部内边距
            scrollViewHeight += padding * 2 + scrollView.getPaddingTop();

            // 创建一个适合完整高度的 Bitmap
            Bitmap bitmap = Bitmap.createBitmap(scrollViewWidth, scrollViewHeight, Bitmap.Config.ARGB_8888);
            // Example: children totalling 2000 px, a padding of 30 px and a top padding of 60 px
            // give a bitmap 2000 + 60 + 60 = 2120 px tall and as wide as the scroll view.
            // Bitmap.createBitmap throws if either size is zero, for instance before the view has
            // been laid out.
            Canvas canvas = new Canvas(bitmap);

            // 设置渐变效果
            LinearGradient shader = new LinearGradient(0, 0, 0, scrollViewHeight, 0xFFFFE6B5, 0xFFE3EBFF, Shader.TileMode.CLAMP);
            // The shader spans the full bitmap height, so the gradient runs from the top colour to
            // the bottom colour across the whole image, and CLAMP holds the end colours outside
            // that range.
            Paint paint = new Paint();
            paint.setShader(shader);

            // 在整个画布上绘制渐变背景
            canvas.drawRect(0, 0, scrollViewWidth, scrollViewHeight, paint);

            // 画布下移 padding
            canvas.translate(0, padding);

            // 在画布上绘制 NestedScrollView
            scrollView.draw(canvas);

            int sortMode = AppConfig.sortMode;
            // The image is compressed as a JPEG at quality 85 into a file, and the upload below
            // sends that file.
            File file = DeviceIdProvider.saveBitmapToFile(bitmap, Bitmap.CompressFormat.JPEG, 85);
            WalkWeekReportViewModel model = viewModel;
            NestedScrollView shareView = binding.scrollView;
            model.loading.setValue(Boolean.TRUE);
            // The upload runs on the IO scheduler and its result is delivered on the main thread.
            // The first consumer handles success and the second handles errors, and the
            // subscription is handed to the model's addDisposable.
            model.addDisposable(UploadRepository.getInstance().uploadFile(file, "6")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new WalkReportShareConsumer(model, shareView, 0),
                            new WalkReportShareConsumer(model, shareView, 1)));

            // Returning false ends handling here without passing the setting item to the
            // superclass.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

}
