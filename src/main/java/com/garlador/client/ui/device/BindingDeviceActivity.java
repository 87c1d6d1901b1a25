/*
 * Screen for binding a device that only supplies its layout and view model class to the toolbar
 * base activity; the view model reads the serial number and device JSON from saved-state
 * arguments.
 */
package com.garlador.client.ui.device;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityBindingDeviceBinding;

public class BindingDeviceActivity extends ToolBarActivity<ActivityBindingDeviceBinding, BindingDeviceViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_binding_device;
    }

    @Override
    public final Class<BindingDeviceViewModel> getViewModelClass() {
        return BindingDeviceViewModel.class;
    }
}
