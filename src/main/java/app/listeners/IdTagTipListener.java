package app.listeners;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.device.AllDevicesActivity;
import com.garlador.client.ui.device.tag.IDTagTipViewModel;

/**
 * Device button of the ID tag tip screen: opens the list of all devices and finishes the tip. The
 * view's context must be an Activity.
 */
public final class IdTagTipListener implements View.OnClickListener {

    public IDTagTipViewModel viewModel;

    @Override
    public void onClick(View view) {
        AllDevicesActivity.open(view);
        ((Activity) view.getContext()).finish();
    }
}
