/*
 * Activity listing the user's families in a vertical list fed by FamiliesListViewModel. onCreate
 * places the toolbar under the status bar. Unless the cached value "guide_family_join" is 1, it
 * shows a guide overlay with a round hole near the toolbar's right end, together with header and
 * footer texts; otherwise all three are hidden. The add menu entry opens the code-entry screen,
 * and open starts this screen from a view through an animated route.
 */
package com.garlador.client.ui.obtaZo;

import post.ui.NavigationClickListener;

import app.businesscard.ViewClickDispatcher;

import app.util.DeviceIdProvider;

import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.ActivityFamiliesListBinding;

import java.util.Collections;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

public class FamiliesListActivity extends ToolBarActivity<ActivityFamiliesListBinding, FamiliesListViewModel> {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Opens this screen through UrlRouter's animated variant, anchored on the given view.
     */
    public static void open(View button) {
        UrlRouter.openAnimated(button, "https://www.garlador.com/app/obtaZo/list");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_families_list;
    }

    @Override
    public final Class<FamiliesListViewModel> getViewModelClass() {
        return FamiliesListViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.familyList.setLayoutManager(new LinearLayoutManager(this));

        int statusHeight = DeviceIdProvider.getStatusBarHeight();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        lp.topMargin = statusHeight;

        // Only the exact value 1 hides the guide; any other stored value shows it.
        if (DataCache.getInstance().getInt("guide_family_join") == 1) {
            binding.footerText.setVisibility(View.GONE);
            binding.guideView.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.GONE);
        } else {
            // guide target
            float menuHeight = DeviceIdProvider.getActionBarHeight();
            // The hole's centre sits 24 dp in from the right screen edge and halfway down the
            // action bar, below the status bar. If dpToPx scales by 3 on a 1080 px wide screen
            // with a 72 px status bar and a 168 px bar, the centre is (1008, 156) and the radius
            // is 54 px.
            float cornerX = DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(24);
            float cornerY = statusHeight + (menuHeight / 2f);
            float radius = DisplayUtils.dpToPx(18);
            Path menuHole = new Path();
            menuHole.addCircle(cornerX, cornerY, radius, Path.Direction.CW);
            binding.guideView.setHoles(Collections.singletonList(menuHole));
            binding.guideView.setOnClickListener(new NavigationClickListener(4));

            binding.footerText.setOnClickListener(new ViewClickDispatcher(this, 15));
        }

        AndroidUtils.applyPaddingInsets(binding.familyList);
        // On Android 10 and later the list also stops clipping to its padding, so items draw into
        // the padded area as they scroll; older versions keep the default clipping.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        binding.familyList.setClipToPadding( false );
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_families_list, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning false after opening the code screen reports the item as not consumed, so
        // normal menu processing continues.
        if (item.getItemId() == R.id.add_family) {
            ObtaZoCodeActivity.open(binding.toolbar);
            return false;
        }

        return super.onOptionsItemSelected(item);
    }
}
