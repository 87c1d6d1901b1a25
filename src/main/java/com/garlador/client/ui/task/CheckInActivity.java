/*
 * Runs the check-in screen. onCreate places the toolbar and title below the status bar, and styles
 * the toolbar's first image button. It lays out the day grid and the task list, and positions and
 * scales the lucky-spin view relative to screen width. It also paints the title with a vertical
 * gold gradient and connects the view model's check-in and spin results to observers. The static
 * open method reaches the screen through UrlRouter instead of an explicit intent.
 */
package com.garlador.client.ui.task;

import app.dispatch.TypedPopup;

import app.util.DeviceIdProvider;

import app.checkin.CheckInObserver;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.OptIn;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

import app.dispatch2.SwitchListener;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityCheckInBinding;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class CheckInActivity extends ToolBarActivity<ActivityCheckInBinding, CheckInViewModel> {

    public TypedPopup toolbarHelper;

    @Override
    public final int getLayoutId() {
        return 2131558454;
    }

    @Override
    public final Class getViewModelClass() {
        return CheckInViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setDarkStatusBar();
        ConstraintLayout.LayoutParams topLayoutLayoutParams = (ConstraintLayout.LayoutParams) binding.toolbarLayout.getLayoutParams();
        // Pushes the toolbar down by the status bar height so it sits below the status bar.
        topLayoutLayoutParams.topMargin = DeviceIdProvider.getStatusBarHeight();
        // Only the first ImageButton child is restyled, because the loop breaks after it: 40 dp
        // square, 7 dp elevation, 16 dp start margin and half opacity.
        for (int i = 0; i < binding.toolbarLayout.getChildCount(); i++) {
            View btn = binding.toolbarLayout.getChildAt(i);
            if (btn instanceof ImageButton) {
                ImageButton back = ((ImageButton) btn);
                int size = DisplayUtils.dpToPx(40);
                back.setElevation(DisplayUtils.dpToPx(7));
                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) back.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                layoutParams.setMarginStart(DisplayUtils.dpToPx(16));
                back.setBackgroundResource(2131231213);
                back.setAlpha(0.5f);
                break;
            }
        }
        // Seven day cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        binding.rvDays.setLayoutManager(layoutManager);

        ConstraintLayout.LayoutParams headerLayoutParams = (ConstraintLayout.LayoutParams) binding.luckySpinView.getLayoutParams();
        int headerHeight = DisplayUtils.dpToPx(86) + DeviceIdProvider.getStatusBarHeight();
        // Scales the header offset with screen width against a 414 dp reference. At density 1 with
        // a 24 px status bar, the height is 110; on a 414 px screen the margin is 110, and on an
        // 828 px screen it is 220. The multiplication runs before the integer division, so
        // truncation happens only once.
        headerLayoutParams.topMargin = headerHeight * DisplayUtils.displayMetrics.widthPixels / DisplayUtils.dpToPx(414);
        // Shrinks the spin view to fit the screen width less 26 dp, and never enlarges it. For
        // example, 1080 px wide at density 3 with a layout width of 1100 gives 1002 / 1100, about
        // 0.91.
        float scale = Math.min(1f, (DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(26)) / (float) headerLayoutParams.width);
        binding.luckySpinView.setScaleX(scale);
        binding.luckySpinView.setScaleY(scale);
        binding.rvTasks.setLayoutManager(new LinearLayoutManager(this));
        viewModel.checkInSuccess.observe(this, new CheckInObserver(this, 0));

        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
        titleLayoutParams.topMargin = DeviceIdProvider.getStatusBarHeight() + DisplayUtils.dpToPx(17);
        int startColor = Color.rgb(255, 251, 239);
        int endColor = Color.rgb(235, 175, 1);
        // The gradient runs from the top of a line to its line height and repeats, so each line of
        // the title gets the same fade from pale to gold.
        LinearGradient linearGradient =
                new LinearGradient(0, 0, 0,
                        binding.titleText.getLineHeight(),
                        startColor,
                        endColor,
                        Shader.TileMode.REPEAT);
        binding.titleText.getPaint().setShader(linearGradient);
        // The shader supplies the fill colours; the white text colour keeps the paint fully
        // opaque.
        binding.titleText.setTextColor(Color.WHITE);

        viewModel.luckySpinViewModel.spinResult.observe(this, new CheckInObserver(this, 1));
        binding.luckySpinView.setDrawListener(new SwitchListener(this, 4));
    }

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/check_in");
    }
}
