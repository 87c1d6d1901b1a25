/*
 * Shows a tag's detail screen: a gradient toolbar drawn over the status bar, a one-time guide
 * overlay, a banner pager, and dialling, map and web actions taken from viewModel.detail. onCreate
 * sizes the toolbar first because the guide's hole and title position read its enlarged height.
 * viewModel.detail is shared state: onActivityResult replaces it with a returned TagDetail and
 * calls updateState, while onTelPhone, onOpenMap and the menu read it. Startup work either waits
 * behind a confirmation dialog or runs as an IO task when ActivityHelper.isPermissionGranted
 * passes.
 */
package com.garlador.client.ui.device.tag;

import app.dispatch.ActionConsumer;
import app.dispatch.DispatchObserver;
import app.dispatch.ResultConsumer;

import post.ui.NavigationClickListener;
import post.ui.DataTaskHandler;

import app.businesscard.ViewClickDispatcher;

import app.util.DeviceIdProvider;

import app.tag.AnimationStartListener;
import app.tag.DragTouchListener;

import vip.CallbackDispatcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ActivityHelper;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.databinding.ActivityTagMainBinding;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.BannersActivity;
import com.garlador.client.ui.web.WebViewActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

public class TagMainActivity extends BannersActivity<ActivityTagMainBinding, TagViewModel> {
    public static final int initialIndex = 0;

    @Override
    public final Class<TagViewModel> getViewModelClass() {
        return TagViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tag_main;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 422 returning result 200 carries a JSON TagDetail under "params". Other
        // results are left to the base class.
        if (requestCode == 422 && resultCode == 200) {
            String json = data.getStringExtra("params");
            TagDetail tagDetail = (TagDetail) JsonUtils2.fromJson(json, TagDetail.class);
            // 只有变更了才更新
            if (!tagDetail.isSameTag(viewModel.detail)) {
                viewModel.detail = tagDetail;
                viewModel.updateState();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        initWindow();
        GradientDrawable gd = new GradientDrawable();
        //int[]数组用于指定渐变的颜色 - 从上到下，黑色半透明逐渐变为透明
        int[] colors = {Color.argb(61, 0, 0, 0), Color.argb(15, 0, 0, 0),
                Color.argb(5, 0, 0, 0), Color.argb(0, 0, 0, 0)};
        // 自Android 10(Q, API 29)开始新增了两个setColors()重载方法，可以设置渐变点位置。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With these offsets, the fade from alpha 61 to alpha 15 spans the first 60% of the
            // height. Older versions space the four colors evenly at thirds.
            gd.setColors(colors, new float[]{0, 0.6f, 0.85f, 1f});
        } else {
            gd.setColors(colors);
        }
        //顶部Padding为状态栏的高度
        binding.toolbar.setPadding(0, DeviceIdProvider.getStatusBarHeight(), 0, 0);
        //设置高度是正常的高度+状态栏的高度
        ViewGroup.LayoutParams params = binding.toolbar.getLayoutParams();
        // The same LayoutParams object is changed in place. For example, a 56 px toolbar with a 24
        // px status bar becomes 80 px tall, matching the top padding set above.
        params.height = params.height + DeviceIdProvider.getStatusBarHeight();
        //将渐变设置为toolbar的背景
        binding.toolbar.setBackground(gd);

        // The guide shows whenever the cached flag is anything other than 1.
        int scanHistoryGuide = DataCache.getInstance().getInt("guide_tag_scan_history_1");
        if (scanHistoryGuide != 1) {
            // 显示引导页
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.guideView.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);

            // 计算圆形空洞的位置和大小
            float left = DeviceIdProvider.getStatusBarHeight();
            // cY adds the status bar height to half the action bar height, which places the hole
            // at the vertical middle of the toolbar row. For a 24 px status bar and a 56 px action
            // bar, cY = 24 + 28 = 52 px.
            float right = DeviceIdProvider.getActionBarHeight() / 2f;
            // 圆心
            float cY = (left + right);
            // The hole is centred 24 dp in from the right screen edge with an 18 dp radius, so it
            // spans from 6 dp to 42 dp from that edge.
            float cX = DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(24);
            float radius = DisplayUtils.dpToPx(18); // 圆的半径
            Path historyHole = new Path();
            historyHole.addCircle(cX, cY, radius, Path.Direction.CW);
            // The guide view receives a read-only list holding a single hole.
            binding.guideView.setHoles(Collections.unmodifiableList(Collections.singletonList(historyHole)));
            binding.guideView.setOnClickListener(new NavigationClickListener(2));

            // calculate title position
            android.view.ViewGroup.LayoutParams lp = binding.toolbar.getLayoutParams();
            // This toolbar height already includes the status bar added above, so the guide title
            // starts just below the toolbar.
            int pos = lp.height;
            ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
            lp2.topMargin = pos;

            binding.subtitleText.setOnClickListener(new ViewClickDispatcher(this, 4));
        }

        // The inherited viewPager field is filled from the binding before setupPager() is called.
        this.viewPager = binding.viewPager;

        setupPager();

        // Error events from the view model are routed back into this activity through
        // DispatchObserver.
        viewModel.errorEvent.observe(this, new DispatchObserver(this, 27));

        if (DisplayUtils.isNarrowScreen()) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.iconView.getLayoutParams();
            // "H,2:1" makes ConstraintLayout derive the icon's height from its width at a 2:1
            // ratio, so a 1000 px wide icon becomes 500 px tall.
            lp.dimensionRatio = "H,2:1";
        }
        if (!ActivityHelper.isPermissionGranted(this)) {
            // When the check fails, the confirmation dialog with CallbackDispatcher takes over and
            // the IO task below is not started. Its two buttons are then relabelled on the
            // returned dialog.
            AlertDialog dialog = DialogHelper.showConfirmDialog(this, "", getResources().getString(R.string.device_tag_nfc_turn_on_waring), new CallbackDispatcher(this, 5));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.action_sure_okay);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.action_sure_cancel);
        } else {
            // DataTaskHandler runs on the IO scheduler. Its outcome is delivered on the main
            // thread to ActionConsumer, or to ResultConsumer on error. The subscription is held in
            // the view model's disposables.
            viewModel.addDisposable(Single.create(new DataTaskHandler(9)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActionConsumer(this, 25), new ResultConsumer(16)));
        }
        binding.rootLayout.setOnTouchListener(new DragTouchListener(this));

        AndroidUtils.applyPaddingInsets(binding.scrollView);

        // Below Android 10 the method ends here, so the scroll view keeps clipping to its padding.
        // From Android 10 on, content can draw into the inset padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        binding.scrollView.setClipToPadding(false);
    }

    /**
     * Used as a click handler. When the tag is unbindable, the view shakes and
     * AnimationStartListener receives the view while it is still disabled. Otherwise the stored
     * phone number is dialled at once.
     */
    public void onAction(View view) {
        // The view is disabled first and is re-enabled here only after dialling.
        view.setEnabled(false);

        if (viewModel.unbindable) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.shake);
            animation.setAnimationListener(new AnimationStartListener(0, this, view));
            view.startAnimation(animation);
        } else {
            onTelPhone(view);
            view.setEnabled(true);
        }
    }

    /**
     * Serialises the given detail to JSON and passes it as the "params" extra. The route is opened
     * with editable fixed to true and the unbindable flag appended, so passing false gives a query
     * ending in unbindable=false.
     */
    public static void openTagPage(boolean unbindable, DeviceDetailEntity initDetail) {
        String params = JsonUtils2.toJson(initDetail);
        String url = "https://www.garlador.com/app/device/id_tag/index?editable=true&unbindable=" + unbindable;
        UrlRouter.openUrl(url, "params", params, null);
    }

    /**
     * Expects viewModel.detail and its inner TagEntity to be loaded. The contact address is handed
     * to AndroidUtils.openMapQuery as the search text.
     */
    public void onOpenMap(View v) {
        String address = viewModel.detail.getDetail().getContactAddress();
        AndroidUtils.openMapQuery(this, address);
    }

    /**
     * Reads the contact phone from the same loaded detail and hands it to AndroidUtils.dialPhone.
     */
    public void onTelPhone(View v) {
        String phone = viewModel.detail.getDetail().getContactPhone();
        AndroidUtils.dialPhone(this, phone);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources inflate into the same menu, so its items come from tag_main followed
        // by tag_main_m1.
        getMenuInflater().inflate(R.menu.tag_main, menu);
        getMenuInflater().inflate(R.menu.tag_main_m1, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.menu_item_tag_main_map) {
            // With no detail loaded, the record page still opens and receives Gson's JSON for a
            // null entity.
            TagEntity tagEntity = viewModel.detail != null ? viewModel.detail.getDetail() : null;
            UrlRouter.openAnimatedUrl("https://www.garlador.com/app/device/record", "params", JsonUtils2.gson.toJson(tagEntity), binding.toolbar);
            return false;
        } else if (itemId == R.id.menu_item_tag_main_web) {
            // Nothing opens when detail is missing or has no web URL.
            if (viewModel.detail != null && viewModel.detail.getDetailUrl() != null) {
                WebViewActivity.openWebView(binding.toolbar, viewModel.detail.getDetailUrl(), "");
            }
            return false;
        }
        // Items not matched above go to the base class's handling.
        return super.onOptionsItemSelected(item);
    }


}
