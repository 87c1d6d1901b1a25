/*
 * Activity for the tag replacement screen, built on the banner ad base class: it supplies its
 * layout id, its view model class and the layout that receives the ad, while open routes to the
 * screen's address with an animation.
 */
package com.garlador.client.activity.replacement;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.garlador.client.activities.databinding.ActivityTagReplacementBinding;
import com.garlador.client.ui.BannerAdActivity;

import app.analytics.UrlRouter;

public class TagReplacementActivity extends BannerAdActivity<ActivityTagReplacementBinding, TagReplacementViewModel> {

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/tag_replacement");
    }

    @Override
    public final int getLayoutId() {
        return 2131558573;
    }

    @Override
    public final LinearLayoutCompat createAdContainer() {
        return binding.tagLayout;
    }

    @Override
    public final Class getViewModelClass() {
        return TagReplacementViewModel.class;
    }
}
