/*
 * Shows a tag's scan record list under a toolbar offset by the status bar. On first visits it
 * fills a guide card with a sample record. The sample is a TagScanRecordItemModel built without a
 * view model and switched into location mode, so it resolves its own address. On Android 10 and
 * later, the list's padding follows the window insets.
 */
package com.garlador.client.ui.device.tag;

import app.businesscard.ViewClickDispatcher;

import app.util.DeviceIdProvider;

import app.tag.InsetsPaddingConsumer;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.ActivityTagScanRecordBinding;
import com.garlador.client.db.entity.TagRecordEntity;

public class TagScanRecordActivity extends ToolBarActivity<ActivityTagScanRecordBinding, TagScanRecordViewModel> {
    public static final int initialIndex = 0;

    @Override
    public final Class<TagScanRecordViewModel> getViewModelClass() {
        return TagScanRecordViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tag_scan_record;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        lp.topMargin = DeviceIdProvider.getStatusBarHeight();

        binding.recordList.setLayoutManager(new LinearLayoutManager(this));

        int scanHistoryGuide = DataCache.getInstance().getInt("guide_tag_scan_history_2");
        // Any cached flag other than 1 shows the guide views.
        if (scanHistoryGuide != 1) {
            // 显示引导页
            binding.divider.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.typeIcon.setVisibility(View.VISIBLE);
            binding.timeText.setVisibility(View.VISIBLE);
            // set this view can be clicked
            binding.timeText.setTag(1);
            binding.timeText.setOnClickListener(new ViewClickDispatcher(this, 5));

            TagRecordEntity tagRecordEntity = new TagRecordEntity();
            DataCache dataCache = DataCache.getInstance();
            Double lat = dataCache.getObject("location_lat", Double.class);
            Double lng = dataCache.getObject("location_lng", Double.class);
            // Both cached coordinates are needed. If either is missing, both are replaced with a
            // fixed fallback pair. That pair is non-zero, so with it the sample qualifies for an
            // address lookup.
            if (lat == null || lng == null) {
                lat = 33.953226;
                lng = -118.213246;
            }
            tagRecordEntity.setLat(lat);
            tagRecordEntity.setLng(lng);
            tagRecordEntity.setGpsType(1);
            // The sample is stamped with the current time.
            tagRecordEntity.setTime(System.currentTimeMillis());
            tagRecordEntity.setNickName(getString(R.string.device_time_address));

            // viewModel.getImageUrl() fills the item model's id argument, and no view model is
            // passed. Enabling location on the next line starts the reverse geocode inside
            // setLocationEnabled.
            TagScanRecordItemModel itemModel = new TagScanRecordItemModel(viewModel.getImageUrl(), tagRecordEntity, null);
            itemModel.setLocationEnabled(true);
            binding.recordBinding.setVariable(0, itemModel);
        }

        // Below Android 10, setup stops here and the list's padding is not adjusted for insets.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        // The list's layout padding is captured first and passed to InsetsPaddingConsumer as its
        // base. Setting clipToPadding to false then lets rows scroll through that padding.
        int left = binding.recordList.getPaddingLeft();
        int top = binding.recordList.getPaddingTop();
        int right = binding.recordList.getPaddingRight();
        int bottom = binding.recordList.getPaddingBottom();
        AndroidUtils.setWindowInsetsListener(binding.recordList,
                new InsetsPaddingConsumer(this, left, top, right, bottom, 0));
        binding.recordList.setClipToPadding(false);
    }
}
