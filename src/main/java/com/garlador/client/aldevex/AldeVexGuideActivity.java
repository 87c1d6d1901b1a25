/*
 * Tabbed guide screen opened by URL. `onCreate` moves the toolbar below the status bar and sets a
 * `PagerFragmentAdapter` on the ViewPager2. It then links the TabLayout to the pager through a
 * `TabLayoutMediator` whose tab setup comes from `MultiModeCallback(3)`.
 */
package com.garlador.client.aldevex;

import app.dispatch2.PagerFragmentAdapter;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.aldevex.databinding.ActivityAldeVexGuideBinding;

import app.reactive.MultiModeCallback;

import app.analytics.UrlRouter;

public class AldeVexGuideActivity
    extends ToolBarActivity<ActivityAldeVexGuideBinding, AldeVexGuideViewModel> {

  public static final int INITIAL_TAB = 0;

  public static void open(View view) {
    UrlRouter.openAnimated(view, "https://www.garlador.com/app/pet/sitting/guide");
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pet_sitting_guide;
  }

  @Override
  public Class<AldeVexGuideViewModel> getViewModelClass() {
    return AldeVexGuideViewModel.class;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 动态设置 binding.toolbar 的 topMargin
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
        binding.toolbar.getLayoutParams();
    // The params object is edited in place before the first layout pass, so the margin is picked
    // up without a `setLayoutParams` call.
    params.topMargin = DeviceIdProvider.getStatusBarHeight();

    // 设置 PagerAdapter
    binding.viewPager.setAdapter(new PagerFragmentAdapter(
        getSupportFragmentManager(),
        getLifecycle(),
        5));

    // 绑定 TabLayout 和 ViewPager, 并定义 TabLayout 的标签
    TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
        new MultiModeCallback(3));
    // This has to follow `setAdapter`, because `TabLayoutMediator.attach()` throws
    // `IllegalStateException` when the pager has no adapter; it then builds one tab per page.
    mediator.attach(); // 必须调用 attach() 来连接 Mediator
  }
}
