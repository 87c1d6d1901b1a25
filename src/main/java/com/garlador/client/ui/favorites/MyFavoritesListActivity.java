/*
 * Shows the favorites screen and, whenever its view model posts a clicked view to clickEvent, pops
 * up a menu anchored on that view. The popup is built and measured only once, and its size is kept
 * in menuHeight and menuWidth for every later click. Before showing, the offsets are flipped
 * upward or leftward when the menu would run past the bottom or right edge of the display.
 */
package com.garlador.client.ui.favorites;

import app.dispatch.TypedPopup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityMyFavoritesListBinding;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

public class MyFavoritesListActivity extends ToolBarActivity<ActivityMyFavoritesListBinding, MyFavoritesListViewModel> {

    public static final int NONE = 0;

    /**
     * Navigation goes through UrlRouter with a fixed address, passing the calling view along.
     */
    public static void open(View view) {
        UrlRouter.openUrl("https://www.garlador.com/app/favorites", null, null, view);
    }

    @Override
    public final int getLayoutId() {
        return 2131558513;
    }

    @Override
    public final Class<MyFavoritesListViewModel> getViewModelClass() {
        return MyFavoritesListViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing with the activity as owner ties the subscription to its lifecycle, and each
        // view posted by onItemBound reaches showMenuOption.
        viewModel.clickEvent.observe(this, this::showMenuOption);
    }

    public TypedPopup popupMenu;
    public int menuHeight;
    public int menuWidth;

    public void showMenuOption(View view) {
        if (null == popupMenu) {
            popupMenu =
                    new TypedPopup(this, viewModel, 13);
            popupMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupMenu.setAnimationStyle(2132082703);
            popupMenu.setElevation(DisplayUtils.dpToPx(1));
            // Measuring with UNSPECIFIED in both directions gives the WRAP_CONTENT content its
            // natural size before it is ever shown, so the edge checks below have real numbers.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final View contentView = popupMenu.getContentView();
            contentView.measure(spec, spec);
            menuHeight = contentView.getMeasuredHeight();
            menuWidth = contentView.getMeasuredWidth();

        }

        // A popup that is already open makes the call a no-op instead of re-anchoring it.
        if (popupMenu.isShowing()) {
            return;
        }

        //获取view在当前编辑窗口的位置
        int[] location = new int[2];
        view.getLocationInWindow(location);

        // xOffset starts the menu at the anchor's horizontal center.
        int xOffset = view.getWidth() / 2;
        int yOffset = view.getHeight() - DisplayUtils.dpToPx(10);

        // Example: an anchor at y=1800 with height 100 and dpToPx(10)=30 gives yOffset 70 and
        // realY 1870. With menuHeight 400 on a 2000px display, 2270 >= 2000, so yOffset becomes
        // 70-400 = -330.
        int realY = location[1] + yOffset;
        if (realY + menuHeight >= DisplayUtils.displayMetrics.heightPixels) {
            // 超出屏幕底部时向上弹出
            yOffset = yOffset - menuHeight;
        }

        // Example: an anchor at x=900 with width 200 gives xOffset 100 and realX 1000. With
        // menuWidth 300 on a 1080px display, 1300 >= 1080, so xOffset becomes -200 and the menu's
        // right edge lands at the anchor's center.
        int realX = location[0] + xOffset;
        if (realX + menuWidth
                >= DisplayUtils.displayMetrics.widthPixels) {
            // 超出屏幕右侧时向左弹出
            xOffset = xOffset - menuWidth;
        }

        popupMenu.showAsDropDown(view, xOffset, yOffset);
    }
}
