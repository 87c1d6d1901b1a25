/*
 * Keeps two waste bag switches mutually exclusive and maps their state to a view model mode. When
 * checked, the mode 0 listener sets mode 1 and clears checkSwitch, while the other sets mode 2 and
 * clears enableSwitch. Turning a switch off sets mode 0 only when the other switch is also off.
 */
package app.waste;

import android.widget.CompoundButton;

import com.garlador.client.databinding.ActivityWasteBagSettingBinding;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingViewModel;

public final class WasteBagSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final WasteBagSettingActivity activity;

    public WasteBagSwitchListener(WasteBagSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        WasteBagSettingActivity act = activity;
        WasteBagSettingViewModel vm;
        switch (mode) {
        case 0:
            int index = WasteBagSettingActivity.defaultMode;
            ActivityWasteBagSettingBinding binding = act.binding;
            if (isChecked) {
                vm = act.viewModel;
                vm.setMode(1);
                // Clearing the other switch may fire its own listener with false; the guard in the
                // off branch keeps the mode from dropping to 0 while a switch is still on.
                binding.checkSwitch.setChecked(false);
            } else if (!binding.checkSwitch.isChecked()) {
                vm = act.viewModel;
                vm.setMode(0);
            }
            break;

        default:
            int modeIndex = WasteBagSettingActivity.defaultMode;
            binding = act.binding;
            if (isChecked) {
                vm = act.viewModel;
                vm.setMode(2);
                binding.enableSwitch.setChecked(false);
            } else if (!binding.enableSwitch.isChecked()) {
                vm = act.viewModel;
                vm.setMode(0);
            }
            break;
        }

    }
}
