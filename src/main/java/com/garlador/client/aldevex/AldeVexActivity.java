/*
 * Main pet-sitting screen. `open` routes to it through UrlRouter. `onCreate` pushes the scan card
 * below the status bar and, on Android 10 (Q) and later, installs a window-insets listener on the
 * list. The toolbar menu leads to the records and guide screens. Each `onResume` starts a new
 * RxJava Single from `MultiModeCallback` on the io scheduler, delivers its value on the main
 * thread to `AldeVexTickConsumer` with `INITIAL_TAB`, sends errors to `ActionConsumer`, and hands
 * the subscription to the view model.
 */
package com.garlador.client.aldevex;

import app.util.DeviceIdProvider;

import app.walk.callbacks.ActionConsumer;

import app.obtario.GameInsetsConsumer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.util3.AndroidUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.aldevex.databinding.ActivityAldeVexBinding;

import app.reactive.MultiModeCallback;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.AldeVexTickConsumer;

import app.analytics.UrlRouter;

public class AldeVexActivity
    extends ToolBarActivity<ActivityAldeVexBinding, AldeVexViewModel> {

  public static final int INITIAL_TAB = 0;
  public Disposable disposable;

  public static void open(View view) {
    UrlRouter.openAnimated(view, "https://www.garlador.com/app/pet/sitting/index");
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pet_sitting;
  }

  @Override
  public Class<AldeVexViewModel> getViewModelClass() {
    return AldeVexViewModel.class;
  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 动态设置 scanCardView 的 topMargin
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                binding.scanCardView.getLayoutParams();
        // The params object is changed in place without `setLayoutParams`, so the new margin is
        // only read when the view is first laid out after `onCreate`.
        params.topMargin = DeviceIdProvider.getStatusBarHeight();
        // Below Q the method stops here, so older devices get the margin but no insets listener.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            return;
        }
        // All eight paddings are read before the listener is installed, so `GameInsetsConsumer`
        // receives the layout's own values rather than ones already changed by insets.
        int listPaddingLeft = binding.recyclerView.getPaddingLeft();
        int listPaddingTop = binding.recyclerView.getPaddingTop();
        int listPaddingRight = binding.recyclerView.getPaddingRight();
        int listPaddingBottom = binding.recyclerView.getPaddingBottom();

        int fabPaddingLeft = binding.fab.getPaddingLeft();
        int fabPaddingTop = binding.fab.getPaddingTop();
        int fabPaddingRight = binding.fab.getPaddingRight();
        int fabPaddingBottom = binding.fab.getPaddingBottom();

        AndroidUtils.setWindowInsetsListener(binding.recyclerView,
                new GameInsetsConsumer(this, listPaddingLeft, listPaddingTop, listPaddingRight, listPaddingBottom, fabPaddingLeft, fabPaddingTop, fabPaddingRight, fabPaddingBottom, 1));
    }

    @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    // Both menus inflate into the same `Menu`, with `menu_main` first, so the pet-sitting items
    // are added after the main ones.
    getMenuInflater().inflate(R.menu.menu_pet_sitting, menu);

    // 处理图标着色
    MenuItem orderMenuItem = menu.findItem(R.id.action_pet_sitting_guide);
    Drawable orderIcon = orderMenuItem.getIcon();
    if (orderIcon != null) {
      // 获取 Drawable 的可变版本（如果尚未可变）
      Drawable wrappedDrawable = DrawableCompat.wrap(orderIcon).mutate();
      // 为 Drawable 设置颜色
      int color = ContextCompat.getColor(this, R.color.md_theme_onSurface);
      DrawableCompat.setTint(wrappedDrawable, color);
      // 将更改后的 Drawable 设置回 MenuItem
      orderMenuItem.setIcon(wrappedDrawable);
    }
    // Returning true makes the menu show.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Both items pass `scanCardView` as the view `open` starts from and return true to mark the
    // click handled; any other id goes to the superclass.
    if (item.getItemId() == R.id.action_pet_sitting_records) {
      AldeVexRecordsActivity.open(binding.scanCardView);
      return true;
    } else if (item.getItemId() == R.id.action_pet_sitting_guide) {
      AldeVexGuideActivity.open(binding.scanCardView);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

    @Override
    public void onPause() {
        super.onPause();
        // Only the `disposable` field is released here, while the subscription made in `onResume`
        // is held by the view model. Nulling the field makes a later pause skip it.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
      public void onResume() {
          super.onResume();

          // A new subscription is added on every resume, so each return to the screen runs the
          // Single again.
          viewModel.addDisposable(Single.create(new MultiModeCallback(2))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                          new AldeVexTickConsumer(this, INITIAL_TAB),
                          new ActionConsumer(26)
                  ));
      }
  }
