/*
 * Hides the back button of the device button setting screen when the list is scrolled so its last
 * item is fully visible, and shows it otherwise. Positions come from the layout manager passed in,
 * which must be the one attached to the scrolled list.
 */
package app.collar.listeners;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.databinding.ActivityDeviceButtonSettingBinding;
import com.garlador.client.collar.ui.DeviceButtonSettingActivity;
import com.garlador.client.core.BindEnableActivity;

public final class ButtonListScrollListener extends RecyclerView.OnScrollListener {
    public final DeviceButtonSettingActivity activity;
    public final LinearLayoutManager layoutManager;

    public ButtonListScrollListener(DeviceButtonSettingActivity deviceButtonSettingActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = deviceButtonSettingActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        BindEnableActivity bindEnableActivity = this.activity;
        // Without a binding, scrolling leaves the button alone.
        if (bindEnableActivity.binding != null) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            // With ten items the last index is 9, so the button is gone only when item 9 is fully
            // in view. With no items both sides are -1, so the button is also gone.
            int findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            int itemCount = linearLayoutManager.getItemCount();
            ((ActivityDeviceButtonSettingBinding) bindEnableActivity.binding).backButton.setVisibility(findLastCompletelyVisibleItemPosition == itemCount + -1 ? View.GONE : View.VISIBLE);
        }
    }
}
