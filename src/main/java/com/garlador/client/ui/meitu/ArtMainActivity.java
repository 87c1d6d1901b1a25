/*
 * Hosts a screen that only sets up its toolbar. onCreate inflates the layout and requires the
 * toolbar child. It installs the toolbar as the support action bar, below the status bar, hides
 * the title and tints the up icon. onOptionsItemSelected turns the up item into a back press. open
 * does not start this activity itself: it passes a fixed web address and the anchor view to
 * UrlRouter.openAnimated.
 */
package com.garlador.client.ui.meitu;

import app.util.DeviceIdProvider;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.analytics.UrlRouter;

import com.garlador.client.core.BasicActivity;

public class ArtMainActivity extends BasicActivity {

    public static void open(View anchor) {
        UrlRouter.openAnimated(anchor, "https://www.garlador.com/app/art/index");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558440, null, false);
        // Failing here reports a layout without the toolbar as an error that names the missing
        // view, instead of a later unexplained NullPointerException.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131363637);
        if (toolbar == null) {
            String resourceName = root.getResources().getResourceName(2131363637);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) root);
        // setSupportActionBar must come before getSupportActionBar below, so that the bar returned
        // is backed by this toolbar.
        setSupportActionBar(toolbar);
        ((ConstraintLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        // 获取 ActionBar
        ActionBar actionBar = getSupportActionBar();

        // 设置返回按钮
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // 修改主页的 Icon 和颜色
        toolbar.getNavigationIcon().mutate().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // 检查是否是返回主页的 item
        int id = item.getItemId();
        // The up item is routed to the back dispatcher so it acts like system back, and returning
        // true stops the superclass handling it as well.
        if (id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
