/*
 * Filtered posts screen built on BasicPostsActivity. It places the toolbar below the status bar,
 * shows the title only when a post id filter is set, and pads the content area for window insets.
 * A static helper opens either a user's or a pet's posts page.
 */
package com.garlador.client.ui.post;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import app.analytics.UrlRouter;

import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.post.R;
import com.garlador.client.post.databinding.ActivityFilterPostsBinding;

public class FilterPostsActivity extends BasicPostsActivity<ActivityFilterPostsBinding, FilterPostsViewModel> {

    public static final int DEFAULT_TAB_INDEX3 = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();

        // 设置是否显示标题
        getSupportActionBar().setDisplayShowTitleEnabled(viewModel.postIdFilter != null);

        // Unlike the API 29 check in the base class, this padding is applied on every API level.
        AndroidUtils.applyPaddingInsets(binding.contentArea);
    }

    @Override
    public final Class<FilterPostsViewModel> getViewModelClass() {
        return FilterPostsViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter_posts;
    }

    /**
     * 用户不为空时打开用户帖子页，否则打开宠物帖子页
     */
    public static void openShareLink(View view, UserEntity user, PostPetTagsEntity pet) {
        if (user != null) {
            String userJson = JsonUtils2.gson.toJson(user);
            UrlRouter.openAnimatedUrl("https://www.garlador.com/app/post/user", "params", userJson, view);
        } else {
            String tagJson = JsonUtils2.gson.toJson(pet);
            UrlRouter.openAnimatedUrl("https://www.garlador.com/app/post/pet", "params", tagJson, view);
        }
    }
}
