/*
 * On click, flips the login agreement flag, re-validates the form so validity sees the new value,
 * then notifies property 15.
 */
package app.login.click;

import android.view.View;

import com.garlador.client.ui.login.MobileLoginViewModel;

public final class AgreementToggleClickListener implements View.OnClickListener {
    public MobileLoginViewModel viewModel;

    @Override
    public void onClick(View v) {
        var vm = viewModel;
        vm.agreed = !vm.agreed;
        vm.validateInput();
        vm.notifyChange(15);
    }
}
