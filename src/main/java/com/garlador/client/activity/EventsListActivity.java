/*
 * Hosts the paged events list and offers two static helpers. showAvatars stacks small hexagon
 * avatars inside a FrameLayout, and open navigates to the events index page. onCreate moves the
 * toolbar below the top inset and applies inset padding to the list. On Android 10 and later it
 * also lets list rows draw into that padding.
 */
package com.garlador.client.activity;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.OptIn;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.ExperimentalPagingApi;

import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.util3.AndroidUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.ActivityEventsListBinding;
import com.garlador.client.core.ToolBarActivity;

import app.util.DeviceIdProvider;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class EventsListActivity extends ToolBarActivity<ActivityEventsListBinding, EventsListViewModel> {

    /**
     * Rebuilds the avatar stack from scratch: existing children are removed first, so a null array
     * leaves the parent empty. Each 16 dp view sits 6 dp further right than the one before it, so
     * three avatars start at 0, 6 and 12 dp and overlap by 10 dp. Null entries show the default
     * avatar, and the others load from the configured image base URL with a 150x150 suffix.
     */
    public static void showAvatars(FrameLayout parent, String[] ossImages){
        parent.removeAllViews();

        if (ossImages == null) {
            return;
        }

        // The shape, stroke colour and sizes are built once and shared by every avatar view.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(parent.getContext(), R.style.ShapedHexagon, 0).build();
        ColorStateList strokeColor = ColorStateList.valueOf(AndroidUtils.getColor(R.color.background));
        int strokeWidth = DisplayUtils.dpToPx(2);
        int size = DisplayUtils.dpToPx(16);
        int parentCenterX = DisplayUtils.dpToPx(6);

        for (int i = 0; i < ossImages.length; i++) {
            ShapeableImageView imageView = new ShapeableImageView(parent.getContext());
            imageView.setShapeAppearanceModel(shapeAppearanceModel);
            imageView.setStrokeColor(strokeColor);
            imageView.setStrokeWidth(strokeWidth);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size,size);
            params.leftMargin = i * parentCenterX;
            imageView.setLayoutParams(params);

            // Views are added in array order, so in the FrameLayout later avatars draw on top of
            // earlier ones.
            parent.addView(imageView);

            String image = ossImages[i];
            if (image == null) {
                imageView.setImageResource(R.drawable.avatar_default_1);
                continue;
            }

            ((RequestBuilder) Glide.with(imageView).load(AppConfig.ossBaseUrl + image + "_150x150")
                    .placeholder(R.drawable.avatar_default_1))
                    .into(imageView);

        }

    }

    public static void open(View view){
        UrlRouter.openAnimated(view,"https://www.garlador.com/app/events/index");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_events_list;
    }

    @Override
    public Class<EventsListViewModel> getViewModelClass() {
        return EventsListViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        params.topMargin = DeviceIdProvider.getTopInset();

        AndroidUtils.applyPaddingInsets(binding.eventsList);

        // Below Android 10, clipping is left as the layout sets it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        // With clipping off, rows scroll under the inset padding instead of being cut off at its
        // edge.
        binding.eventsList.setClipToPadding(false);
    }

}
