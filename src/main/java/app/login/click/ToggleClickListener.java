/*
 * On click, flips the agreement flag, revalidates the login form against the new value, and
 * notifies property 15.
 */
package app.login.click;

import android.view.View;

import com.garlador.client.ui.login.MobileLoginViewModel;

public final class ToggleClickListener implements View.OnClickListener {
    public MobileLoginViewModel viewModel;

    @Override
    public void onClick(View v) {
        var vm = viewModel;
        vm.agreed = !vm.agreed;
        vm.validateInput();
        vm.notifyChange(15);
    }
}
