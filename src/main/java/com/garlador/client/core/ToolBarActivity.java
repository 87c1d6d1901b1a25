/*
 * Activity base that installs a Toolbar as the support action bar and colors its icons. onCreate
 * runs the base setup first, then takes the view with the fixed id as the Toolbar, turns on the up
 * arrow and title, and logs how long each stage took. The home item is sent through the
 * back-pressed dispatcher. The icon methods either force white through a SRC_IN filter or clear
 * the filters again. Each one looks the toolbar up afresh, so it must already be in the view
 * hierarchy when they run.
 */
package com.garlador.client.core;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolBarActivity<V extends ViewDataBinding, VM extends BasicViewModel>
        extends BindEnableActivity<V, VM> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // elapsedRealtime is monotonic, so the logged costs are millisecond gaps that wall-clock
        // changes cannot skew.
        long marker1 = SystemClock.elapsedRealtime();

        String name = getClass().getSimpleName();

        Log.d("xxx", name + " ToolBarActivity onCreate start");

        super.onCreate(savedInstanceState);

        // cost is the time the base onCreate took: a marker of 1000 and a clock of 1045 logs
        // cost=45.
        Log.d(
                "xxx",
                name + " ToolBarActivity after super, cost=" + (SystemClock.elapsedRealtime() - marker1));

        // 将自定义的 Toolbar 设置为 ActionBar
        Toolbar toolbar = findViewById(2131363636);
        setSupportActionBar(toolbar);

        // 配置 ActionBar 显示返回按钮和标题
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // 显示返回箭头
        actionBar.setDisplayShowTitleEnabled(true); // 显示标题文字

        Log.d(
                "xxx",
                name + " ToolBarActivity onCreate finish, cost=" + (SystemClock.elapsedRealtime() - marker1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // This is the up arrow enabled in onCreate; going through OnBackPressedDispatcher lets any
        // registered back callbacks run before the default back action.
        if (id == android.R.id.home) {
            // 当点击返回按钮时，返回上一级页面
            getOnBackPressedDispatcher().onBackPressed(); // 返回上一级Activity
            return true; // 表示点击事件已经处理，不需要继续执行默认行为
        }

        return super.onOptionsItemSelected(item); // 让父类处理其他菜单项的点击事件
    }

    /**
     * Screens with a dark header show white toolbar icons; called once the toolbar is set up.
     */
    public final void initToolbar() {
        tintToolbarIcons();
    }

    /**
     * Same as initToolbar; both only turn the icons white.
     */
    public final void setupToolbar() {
        tintToolbarIcons();
    }

    /**
     * Tints again after the menu changed, so newly shown menu icons are white too.
     */
    public final void refreshToolbar() {
        tintToolbarIcons();
    }

    /**
     * White toolbar icons, over a dark header.
     */
    public final void applyLightToolbarIcons() {
        tintToolbarIcons();
    }

    /**
     * The toolbar icons' own colors, over a light header.
     */
    public final void applyDarkToolbarIcons() {
        // The navigation and menu icons are cleared first, then the overflow icon, which
        // clearToolbarIconFilters does not touch.
        clearToolbarIconFilters();
        Toolbar toolbar = findViewById(2131363636);
        if (toolbar.getOverflowIcon() != null) {
            toolbar.getOverflowIcon().clearColorFilter();
        }
    }

    /**
     * Light status bar icons, matching applyLightToolbarIcons.
     */
    public final void applyLightStatusBar() {
        setDarkStatusBar();
    }

    /**
     * Dark status bar icons, matching applyDarkToolbarIcons.
     */
    public final void applyDarkStatusBar() {
        setLightStatusBar();
    }

    /**
     * Removes the color filter from the navigation icon and from each icon now in the menu,
     * restoring their own colors.
     */
    public final void clearToolbarIconFilters() {
        Toolbar toolbar = findViewById(2131363636);

        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().clearColorFilter();
        }

        Menu menu = toolbar.getMenu();
        // Only items present now are reset; items added later keep whatever filter their drawables
        // already carry.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() != null) {
                item.getIcon().clearColorFilter();
            }
        }
    }

    public final void tintToolbarIcons() {
        Toolbar toolbar = findViewById(2131363636);

        if (toolbar.getNavigationIcon() != null) {
            // mutate gives this toolbar its own drawable state, so the white filter does not
            // spread to other users of the same drawable; setting it back makes the toolbar show
            // the mutated copy.
            Drawable navIcon = toolbar.getNavigationIcon().mutate();
            navIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationIcon(navIcon);
        }

        // The overflow icon is tinted the same way, with SRC_IN keeping its shape and painting it
        // solid white.
        if (toolbar.getOverflowIcon() != null) {
            Drawable overflowIcon = toolbar.getOverflowIcon().mutate();
            overflowIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            toolbar.setOverflowIcon(overflowIcon);
        }

        // Icons are tinted as they are now; a menu that is changed later needs another call, which
        // refreshToolbar makes.
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() != null) {
                Drawable icon = item.getIcon().mutate();
                icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                item.setIcon(icon);
            }
        }
    }

    /**
     * Unlike tintToolbarIcons, the filters go straight onto the drawables as returned, with no
     * mutate and without setting them back.
     */
    public final void tintToolbarIconsDirect() {
        Toolbar toolbar = findViewById(2131363636);

        // 设置返回箭头（导航图标）的颜色
        toolbar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        // 设置右侧菜单图标的颜色
        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }

        // 遍历菜单项并为每个图标设置颜色
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
    }
}
