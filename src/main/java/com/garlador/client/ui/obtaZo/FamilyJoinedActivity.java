/*
 * Activity for a family reached from the list when its member id differs from the current user's;
 * it shows the family's pets through FamilyJoinedViewModel. onCreate stretches the toolbar under
 * the status bar the same way as the invite screen. It also observes the view model's dataEvent
 * and applies inset padding to the list. The operate menu item builds a popup once, bound to the
 * view model, and shows it at the root view's top-left corner; onClose dismisses it.
 */
package com.garlador.client.ui.obtaZo;

import app.dispatch.TypedPopup;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityFamilyJoinedBinding;
import com.garlador.client.databinding.DialogObtaZoOperateBinding;

public class FamilyJoinedActivity extends ToolBarActivity<ActivityFamilyJoinedBinding, FamilyJoinedViewModel> {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Created on the first menu tap and reused afterwards, so its text and icon are set only once.
     */
    public TypedPopup operatePopup;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_family_joined;
    }

    @Override
    public final Class<FamilyJoinedViewModel> getViewModelClass() {
        return FamilyJoinedViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View toolbar = binding.toolbar;
        int statusHeight = DeviceIdProvider.getStatusBarHeight();
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());

        ViewGroup.LayoutParams toolbarParams = toolbar.getLayoutParams();
        toolbarParams.height += statusHeight;

        viewModel.dataEvent.observe(this, new SwitchObserver(this, 5));

        AndroidUtils.applyPaddingInsets(binding.recyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_family_joined, menu);
        return true;
    }

    /**
     * Does nothing when the popup was never created.
     */
    public void onClose(View v) {
        if (operatePopup != null) {
            operatePopup.dismiss();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.family_operate) {
            if (operatePopup == null) {
                operatePopup = new TypedPopup(this, viewModel);
                ((DialogObtaZoOperateBinding) operatePopup.binding).operateText.setText(2132018160);
                ((DialogObtaZoOperateBinding) operatePopup.binding).operateText
                        .setCompoundDrawablesWithIntrinsicBounds(2131231926, 0, 0, 0);
            }
            // Top and start gravity with zero offsets place the popup at the root view's top-left
            // corner in a left-to-right layout.
            operatePopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);

            // Returning false leaves the item unconsumed after the popup is shown.
            return false;
        }

        return super.onOptionsItemSelected(item);
    }
}
